/*
 * Center popup that lists hot short videos in a three-column grid, with go-back, watch-more and
 * close buttons. onCreate binds the views from dialog_recommend_short_video and gives each button
 * a PopupClickListener with its own action code. It then starts an RxJava request for hot shorts
 * on the io scheduler, with results delivered on the main thread to ResponseConsumer, and attaches
 * an adapter built over videoItems. The second activity given to the constructor is the one the
 * buttons finish and the item clicks use.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.ResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.TaskResponseConsumer;
import com.lxj.xpopup.core.CenterPopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.util.DialogManager$9$CoinVideoAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;


public final class ShortVideoPopup extends CenterPopupView {
    public static final int INITIAL_STATE;
    public DialogManager$9$CoinVideoAdapter adapter;
    public final Activity activity;
    public RecyclerView videoList;
    /**
     * Starts empty; onCreate builds the adapter over this list.
     */
    public final ArrayList videoItems = new ArrayList();
    public TextView videoTitle;
    public TextView goBackView;
    public TextView watchMoreView;
    public View closeView;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * The first activity becomes the popup's view context; the second is kept for finishing and
     * for item clicks.
     */
    public ShortVideoPopup(BaseActivity baseActivity, BaseActivity baseActivity2) {
        super(baseActivity);
        this.activity = baseActivity2;
    }

    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_recommend_short_video;
    }

    @Override
    public final void onCreate() {
        this.videoList = (RecyclerView) findViewById(R.id.videoList);
        this.videoTitle = (TextView) findViewById(R.id.videoTitle);
        this.goBackView = (TextView) findViewById(R.id.goBack);
        this.watchMoreView = (TextView) findViewById(R.id.watchMore);
        this.closeView = findViewById(R.id.close);
        this.goBackView.setOnClickListener(new PopupClickListener(this, 0));
        this.watchMoreView.setOnClickListener(new PopupClickListener(this, 1));
        this.closeView.setOnClickListener(new PopupClickListener(this, 2));
        // The request starts before the adapter exists, but observeOn(mainThread) posts results to
        // the main looper, so they arrive only after onCreate returns and the adapter is set.
        // Errors go to TaskResponseConsumer with mode 14.
        RepositoryHolder.repository.getApiService().getHotShort().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseConsumer(11, this, this.activity), new TaskResponseConsumer(14)).isDisposed();
        this.videoList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        DialogManager$9$CoinVideoAdapter dialogManager$9$CoinVideoAdapter = new DialogManager$9$CoinVideoAdapter(this, this.videoItems);
        this.adapter = dialogManager$9$CoinVideoAdapter;
        // Item clicks go to ItemClickAction, which receives both this popup and the activity.
        dialogManager$9$CoinVideoAdapter.setOnItemClickListener(new ItemClickAction(this, this.activity));
        this.videoList.setAdapter(this.adapter);
    }
}
