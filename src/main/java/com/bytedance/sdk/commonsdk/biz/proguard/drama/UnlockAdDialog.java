/*
 * Shows a centered popup that offers to unlock further episodes of a drama by watching an ad. It
 * keeps the drama, the unlock listener and the SDK unlock callback so that its two button
 * listeners can build the unlock request. Both buttons confirm an ad unlock, but only the close
 * button finishes the activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.lxj.xpopup.core.CenterPopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity;

public final class UnlockAdDialog extends CenterPopupView {
    public final DJXDrama drama;
    public final CSJShortVideoUnlockListener unlockListener;
    public final IDJXDramaUnlockListener.UnlockCallback unlockCallback;
    
    public UnlockAdDialog(CSJShortVideoUnlockListener listener, CSJShortVideoDetailActivity activity, DJXDrama drama, IDJXDramaUnlockListener.UnlockCallback callback) {
        super(activity);
        unlockListener = listener;
        this.drama = drama;
        unlockCallback = callback;
    }
    
    @Override
    public int getImplLayoutId() {
        return R.layout.layout_lock_ad_dialog;
    }
    
    @Override
    public void onCreate() {
        findViewById(R.id.close).setOnClickListener(new AdDialogCloseListener(this));
        TextView watchAd = (TextView) findViewById(R.id.watchAd);
        int episodeCount = unlockListener.activity.everyEpisodePage;
        // The count in this label is the same everyEpisodePage value that both buttons send as the
        // number of episodes to unlock.
        StringUtils2.appendAndSetText(new StringBuilder("看广告解锁后续"), episodeCount, "集", watchAd);
        findViewById(R.id.watchAd).setOnClickListener(new WatchAdClickListener(this));
    }
}
