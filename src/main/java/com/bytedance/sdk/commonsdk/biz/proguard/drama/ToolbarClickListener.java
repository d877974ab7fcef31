/*
 * Throttled toolbar click handler for VideoTypeListActivity: type 0 finishes the activity and any
 * other type shows a share popup. The popup is built only once, stored in the activity's observer
 * field, and shown again on later clicks, so its configuration and state carry over between
 * showings.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.VideoTypeListActivity;

public final class ToolbarClickListener extends ThrottledClickListener {
    public final int type;
    public final VideoTypeListActivity activity;

    public ToolbarClickListener(VideoTypeListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View v) {
        int type = this.type;
        VideoTypeListActivity activity = this.activity;
        switch (type) {
            case 0:
                activity.finish();
                break;
            default:
                // The PopupInfo sets a shadowed background, dismissal on back press or an outside
                // touch, a navigation bar in the night main color, and a maximum height equal to
                // the screen height.
                if (activity.observer == null) {
                    PopupInfo config = new PopupInfo();


                    config.hasShadowBg = true;
                    config.atView = null;
                    config.popupPosition = null;
                    // This 0 is overwritten further down by the themed color.
                    config.navigationBarColor = 0;
                    config.isRequestFocus = true;
                    config.dismissOnBackPressed = true;
                    config.dismissOnTouchOutside = true;
                    config.navigationBarColor = activity.getColor(R.color.main_color_night);
                    config.maxHeight = DensityUtils.getScreenHeight(activity);
                    ShareTaskPopup popup = new ShareTaskPopup(activity, activity, 0);
                    popup.popupInfo = config;

                    activity.observer = popup;
                }
                activity.observer.show();

                break;
        }
    }
}
