/*
 * Serves several buttons of the VIP short video activity, each instance choosing its action by the
 * type it was built with. Type 0 leaves the page unless a recommendation popup is shown, type 1
 * opens a full-width dialog popup, and type 2 forwards to the activity's detail click. Any other
 * type fetches the user info through the shared repository.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.DialogPopupView;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupManager;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity;

import org.slf4j.Logger;

public final class VipActivityClickListener extends ThrottledClickListener {
    public final int type;
    public final LocalVipShortVideoActivity activity;
    
    public VipActivityClickListener(LocalVipShortVideoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public void onThrottledClick(View v) {
        switch (type) {
            case 0: {
                Logger logger = PopupManager.LOG;
                // finish runs only when the popup manager reports that it showed no
                // recommendation, so a shown popup keeps the activity open.
                if (!PopupManager.showRecommendIfNeeded(activity)) {
                    activity.finish();
                }
                break;
            }
            case 1: {
                int i = LocalVipShortVideoActivity.DEFAULT_POSITION;
                LocalVipShortVideoActivity localVipShortVideo = activity;
                // The popup config is filled in by hand: shadow background, focus request, and
                // dismissal on back press and on outside touch are all enabled, with no anchor
                // view or position.
                PopupInfo popupConfig2 = new PopupInfo();
                Boolean valueOf = true;
                popupConfig2.hasShadowBg = valueOf;
                popupConfig2.atView = null;
                popupConfig2.popupPosition = null;
                popupConfig2.navigationBarColor = 0;
                popupConfig2.isRequestFocus = true;
                popupConfig2.dismissOnBackPressed = valueOf;
                popupConfig2.dismissOnTouchOutside = valueOf;
                // This overrides the navigationBarColor of 0 set a few lines above.
                popupConfig2.navigationBarColor = localVipShortVideo.getColor(R.color.main_color_night);
                Context context3 = localVipShortVideo;
                int width34 = DensityUtils.getScreenWidth(context3);
                // maxWidth equals the screen width, so the dialog may span the whole width.
                popupConfig2.maxWidth = width34;
                BasePopupView basePopupView5 = new DialogPopupView(localVipShortVideo, context3, 4);
                // The config is attached before show() so that the popup is built with these
                // settings.
                basePopupView5.popupInfo = popupConfig2;
                basePopupView5.show();
                break;
            }
            case 2: {
                activity.onDetailClick();
                break;
            }
            default: {
                Logger logger5 = RemoteRepository.logger;
                // The handler gets this listener and the fixed value 20 and serves as the callback
                // of the user-info request; the true argument is passed through unchanged.
                MultiCallbackHandler multiCallbackHandler = new MultiCallbackHandler(this, 20);
                RepositoryHolder.repository.fetchUserInfo(multiCallbackHandler, true);
                break;
            }
        }
    }
}
