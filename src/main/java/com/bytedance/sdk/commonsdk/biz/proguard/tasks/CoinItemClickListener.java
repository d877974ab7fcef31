package com.bytedance.sdk.commonsdk.biz.proguard.tasks;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.listen.CataloguePopupView;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayer;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.TaskResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.VideoDetailConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.VideoDetailBack;
import com.zalvoza.bbappyjjc.read.ui.CatalogueAdapter;
import com.zalvoza.bbappyjjc.read.ui.MyListPopup;
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Item clicks of the catalogues and lists built with a kind: the reader's catalogue (built with
 * the reader and its popup) opens the chapter clicked; kind 26, the listening catalogue, plays the
 * episode clicked. Each kind fixes the types of owner and item.
 */
public final class CoinItemClickListener implements OnItemClickListener {
    public final ReadBookActivity activity;
    public final MyListPopup popup;
    public final int kind;
    public final Object owner;
    public final Object item;

    public CoinItemClickListener(ReadBookActivity activity, MyListPopup popup) {
        this.activity = activity;
        this.popup = popup;
        this.kind = -1;
        this.owner = activity;
        this.item = popup;
    }

    public CoinItemClickListener(int kind, Object owner, Object item) {
        this.activity = null;
        this.popup = null;
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (kind) {
            case 26: {
                CataloguePopupView catalogue = (CataloguePopupView) owner;
                catalogue.dismiss();
                if (!ListenPlayer.canListen()) {
                    catalogue.activity.showPayDialog();
                    return;
                }
                ListenPlayer player = ListenPlayerHolder.INSTANCE;
                player.videoDetail = catalogue.activity.videoDetail;
                DetailBodyBean body = new DetailBodyBean();
                body.id = Integer.parseInt(catalogue.activity.movieId);
                body.typeId = catalogue.activity.typeId;
                body.episodeId = String.valueOf(((VideoDetailBack.EpisodeListDTO) adapter.getItem(position)).id);
                body.displayType = 1;
                RepositoryHolder.repository.getApiService().videoDetail(body).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VideoDetailConsumer(player, 3), new TaskResponseConsumer(0)).isDisposed();
                return;
            }
            default:
                activity.getViewModel().openChapter(((CatalogueAdapter) adapter).chapterIndex(position), 0);
                popup.dismiss();
        }
    }
}
