package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import android.view.View;

import com.lxj.xpopup.core.PopupInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.DialogPopupView;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.lxj.xpopup.core.BasePopupView;
import com.zalvoza.bbappyjjc.R$color;
import com.zalvoza.bbappyjjc.activity.setting.UserInfoActivity;

/**
 * One listener class serves several buttons of UserInfoActivity; the action code passed at
 * construction picks the behaviour, so each button needs its own instance.
 */
public final class UserInfoClickListener extends ThrottledClickListener {
    public final int action;
    public final UserInfoActivity activity;

    public UserInfoClickListener(UserInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View v) {
        final UserInfoActivity a = activity;
        // Action codes: 0 closes the screen, 1 opens the image picker, 2 saves, 3 opens SexDialog,
        // and any other value opens DialogPopupView with mode 1.
        switch (action) {
            case 0: {
                a.finish();
                break;
            }
            case 1: {
                UserInfoActivity.openImagePicker(a);
                break;
            }
            case 2: {
                UserInfoActivity.saveUserInfo(a);
                break;
            }
            case 3: {
                PopupInfo config = new PopupInfo();
                Boolean enabled = Boolean.TRUE;
                config.hasShadowBg = enabled;
                config.atView = null;
                config.popupPosition = null;
                // This is overwritten by the getColor call below, so only the later assignment
                // takes effect.
                config.navigationBarColor = 0;
                config.isRequestFocus = true;
                config.dismissOnBackPressed = enabled;
                config.dismissOnTouchOutside = enabled;
                config.navigationBarColor = a.getColor(R$color.main_text_color_night);
                BasePopupView popupView = new SexDialog(a, a);
                // The config must be attached before show() is called, or the popup is shown without
                // these settings.
                popupView.popupInfo = config;
                popupView.show();
                break;
            }
            default: {
                PopupInfo config = new PopupInfo();
                Boolean enabled = Boolean.TRUE;
                config.hasShadowBg = enabled;
                config.atView = null;
                config.popupPosition = null;
                config.navigationBarColor = 0;
                config.isRequestFocus = true;
                config.dismissOnBackPressed = enabled;
                config.dismissOnTouchOutside = enabled;
                config.navigationBarColor = a.getColor(R$color.main_text_color_night);
                BasePopupView popupView = new DialogPopupView(a, a, 1);
                popupView.popupInfo = config;
                popupView.show();
                break;
            }
        }
    }
}
