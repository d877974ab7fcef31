package com.bytedance.sdk.commonsdk.biz.proguard.tasks;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManager;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.WelfareRepairSignCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.CataloguePopupView;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayer;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.TaskResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.VideoDetailConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.home.VipSectionAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.VipBean;
import com.library.net.bean.WelfareBean;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;
import com.zalvoza.bbappyjjc.read.ui.CatalogueAdapter;
import com.zalvoza.bbappyjjc.read.ui.MyListPopup;
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Item clicks of the reader's catalogue: opens the chapter clicked and closes the catalogue. Built
 * with a kind, it serves other lists: 24 the welfare page's sign-in days, 25 a VIP column's titles,
 * 26 the listening catalogue, which plays the episode clicked.
 */
public final class CoinItemClickListener implements OnItemClickListener {
    /**
     * Set only by the two-argument constructor; when non-null, onItemClick handles the reader's
     * catalogue and ignores kind.
     */
    public final ReadBookActivity activity;
    public final MyListPopup popup;
    public final int kind;
    public final Object target;
    public final Object payload;

    public CoinItemClickListener(ReadBookActivity activity, MyListPopup popup) {
        this.activity = activity;
        this.popup = popup;
        this.kind = 0;
        this.target = null;
        this.payload = null;
    }

    /**
     * For the other lists; activity stays null so kind chooses the handler.
     */
    public CoinItemClickListener(int kind, Object target, Object payload) {
        this.activity = null;
        this.popup = null;
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (activity != null) {
            // The row is mapped to its chapter index before opening at position 0.
            activity.getViewModel().openChapter(((CatalogueAdapter) adapter).chapterIndex(position), 0);
            popup.dismiss();
            return;
        }
        // target and payload must match the kind, or the casts below throw; other kinds do
        // nothing.
        switch (kind) {
            case 24:
                MoneyFragment fragment = (MoneyFragment) target;
                WelfareBean sign = (WelfareBean) payload;
                // position indexes taskList directly, so the adapter must show that list in the
                // same order.
                WelfareBean.TaskBean day = sign.taskList.get(position);
                // Only a past day left unsigned can be made up, and only after a reward ad.
                if (day.number < sign.extraProgress && !day.isDone && !TaskHelper.isFastClick() && TaskHelper.checkLogin()) {
                    LoadingUtils.show(fragment.getContext());
                    AdManager.sharedLoader.loadAd(2, fragment.getActivity(), sign.taskNum + "", 0, 0, null, new WelfareRepairSignCallback(fragment, sign, position));
                }
                return;
            case 25:
                // A title of a VIP column (payload) opens through the shared detail routing.
                VipSectionAdapter vipSection = (VipSectionAdapter) target;
                TaskHelper.openDetail(vipSection.fragment.getActivity(), ((VipBean) payload).videoList.get(position));
                return;
            case 26: {
                CataloguePopupView catalogue = (CataloguePopupView) target;
                // The catalogue closes before the listen check, so it also closes when the pay
                // dialog opens instead.
                catalogue.dismiss();
                if (!ListenPlayer.canListen()) {
                    catalogue.activity.showPayDialog();
                    return;
                }
                ListenPlayer player = ListenPlayerHolder.INSTANCE;
                player.videoDetail = catalogue.activity.videoDetail;
                DetailBodyBean body = new DetailBodyBean();
                // movieId must be numeric text; anything else throws NumberFormatException here.
                body.id = Integer.parseInt(catalogue.activity.movieId);
                body.typeId = catalogue.activity.typeId;
                // The episode comes from the adapter's own item, unlike case 24, which reads
                // payload.
                body.episodeId = String.valueOf(((VideoDetailBack.EpisodeListDTO) adapter.getItem(position)).id);
                body.displayType = 1;
                // Network work runs on io; VideoDetailConsumer and TaskResponseConsumer run on the
                // main thread.
                RepositoryHolder.repository.getApiService().videoDetail(body).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VideoDetailConsumer(player, 3), new TaskResponseConsumer(0)).isDisposed();
                return;
            }
            default:
        }
    }
}
