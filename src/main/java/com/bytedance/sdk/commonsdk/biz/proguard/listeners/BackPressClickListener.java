/*
 * Looks up the activity behind a player overlay view and calls its onBackPressed when a click
 * arrives. The constructor's action picks the type the container is cast to: 0 for YJPrepareView,
 * 1 for YJTPView, and anything else for YJWatchAdView. Each branch reads only the container's
 * context and asks PlayerUtils.scanForActivity for the activity. When no activity is found, the
 * click does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.video.YJPrepareView;
import com.zalvoza.bbappyjjc.video.YJTPView;
import com.zalvoza.bbappyjjc.video.YJWatchAdView;

import xyz.doikki.videoplayer.util.PlayerUtils;

// Triggers the hosting activity's back action from one of the player overlay views.
public final class BackPressClickListener extends ThrottledClickListener {
    public final int action;
    /**
     * The container must be an instance of the type the action selects. A mismatch throws
     * ClassCastException at click time, not in the constructor.
     */
    public final ViewGroup container;

    public BackPressClickListener(ViewGroup viewGroup, int action) {
        this.action = action;
        this.container = viewGroup;
    }

    @Override
    public final void onThrottledClick(View view) {
        switch (this.action) {
            case 0:
                Activity activity = PlayerUtils.scanForActivity(((YJPrepareView) this.container).getContext());
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 1:
                Activity activity2 = PlayerUtils.scanForActivity(((YJTPView) this.container).getContext());
                if (activity2 != null) {
                    activity2.onBackPressed();
                    return;
                }
                return;
            default:
                Activity activity3 = PlayerUtils.scanForActivity(((YJWatchAdView) this.container).getContext());
                if (activity3 != null) {
                    activity3.onBackPressed();
                    return;
                }
                return;
        }
    }
}
