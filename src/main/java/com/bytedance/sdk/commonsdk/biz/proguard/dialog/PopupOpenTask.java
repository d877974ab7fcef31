/*
 * Runs a deferred action chosen by the type code. Types 0 and 1 build the same PopupInfo and show
 * a PrivacyPopup with variant 5 or 6. Any other type asks the repository for a version check
 * instead. The Context comes from the inherited helper field, which is cast on each use, so it
 * must hold a Context when flush() runs. The task itself is handed to each PrivacyPopup as its
 * first argument.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.PrivacyPopup;
import com.lxj.xpopup.core.PopupInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.storage2.BaseStore;
import com.lxj.xpopup.core.BasePopupView;
import com.zalvoza.bbappyjjc.R;

public final class PopupOpenTask extends BaseStore {
    public final int type;
    public final PopupManager owner;
    
    public PopupOpenTask(PopupManager view, int type) {
        super(6);
        this.type = type;
        this.owner = view;
    }

    @Override
    public final void flush() {
        switch (type) {
            case 0: {
                PopupInfo noviceConfig = new PopupInfo();
                noviceConfig.hasShadowBg = Boolean.TRUE;
                noviceConfig.atView = null;
                noviceConfig.popupPosition = null;
                noviceConfig.navigationBarColor = 0;
                noviceConfig.isRequestFocus = true;
                noviceConfig.dismissOnBackPressed = Boolean.TRUE;
                noviceConfig.dismissOnTouchOutside = Boolean.FALSE;
                // The navigation bar color and focus flag set above are overwritten here and on
                // the next line. The popup ends up with the main_color_night color and
                // isRequestFocus false.
                noviceConfig.navigationBarColor = ((Context) this.helper).getColor(R.color.main_color_night);
                noviceConfig.isRequestFocus = false;
                noviceConfig.hasShadowBg = Boolean.TRUE;

                // Only the last argument differs between the two popups (5 here, 6 in case 1);
                // their configs are field-for-field the same.
                BasePopupView noviceInfoPopup = new PrivacyPopup(this, (Context) this.helper, 5);
                // The config must be attached before show() shows the popup.
                noviceInfoPopup.popupInfo = noviceConfig;
                noviceInfoPopup.show();
                break;
            }
            case 1: {
                PopupInfo accountNoticeConfig = new PopupInfo();
                accountNoticeConfig.hasShadowBg = Boolean.TRUE;
                accountNoticeConfig.atView = null;
                accountNoticeConfig.popupPosition = null;
                accountNoticeConfig.navigationBarColor = 0;
                accountNoticeConfig.isRequestFocus = true;
                accountNoticeConfig.dismissOnBackPressed = Boolean.TRUE;
                accountNoticeConfig.dismissOnTouchOutside = Boolean.FALSE;
                accountNoticeConfig.navigationBarColor = ((Context) this.helper).getColor(R.color.main_color_night);
                accountNoticeConfig.isRequestFocus = false;
                accountNoticeConfig.hasShadowBg = Boolean.TRUE;

                BasePopupView accountNoticePopup = new PrivacyPopup(this, (Context) this.helper, 6);
                accountNoticePopup.popupInfo = accountNoticeConfig;
                accountNoticePopup.show();
                break;
            }
            default:
                // Every type other than 0 and 1, including negative values, reaches this version
                // check with false as its second argument.
                RepositoryHolder.repository.checkVersion((Context) this.helper, false);
        }
    }
}
