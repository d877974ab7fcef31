/*
 * Handles a version-check response. It closes the loading indicator, compares the server version
 * number with the installed versionCode, and shows an update dialog when a newer version is marked
 * for update. When the installed version is current and forceCheck is set, it shows a PrivacyPopup
 * instead. Non-200 responses only close the indicator.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.PrivacyPopup;
import com.lxj.xpopup.core.PopupInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.VersionBack;
import com.lxj.xpopup.core.BasePopupView;
import com.zalvoza.bbappyjjc.R;

import io.reactivex.functions.Consumer;

public final class VersionCheckConsumer implements Consumer {
    public final Context context;
    /**
     * Only consulted when the server version is not newer than the installed one.
     */
    public final boolean forceCheck;
    public final RemoteRepository presenter;

    public VersionCheckConsumer(RemoteRepository presenter, Context context, boolean forceCheck) {
        this.presenter = presenter;
        this.context = context;
        this.forceCheck = forceCheck;
    }

    @Override
    public final void accept(Object value) {
        Context context = this.context;
        BaseResponse baseResponse = (BaseResponse) value;
        RemoteRepository remoteRepository = this.presenter;
        // Runs before the code check so that the indicator closes whatever the response.
        LoadingUtils.dismiss();
        if (baseResponse.getCode() == 200) {
            VersionBack versionBack = (VersionBack) baseResponse.getData();
            int latestVersion = versionBack.veriosnNum;
            int versionCode;
            try {
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                e.printStackTrace();
                // When the package lookup fails, -1 makes any non-negative server version count as
                // newer.
                versionCode = -1;
            }
            // For example, installed 12 and server 13 with isUpdate 1 shows the dialog, while
            // server 12 falls to the forceCheck branch. A newer version with isUpdate other than 1
            // shows nothing.
            if (latestVersion > versionCode) {
                if (versionBack.isUpdate == 1 && context != null) {
                    PopupInfo settings = new PopupInfo();
                    // These defaults are partly overwritten below; the later assignments decide
                    // the final settings.
                    Boolean enabled = Boolean.TRUE;
                    settings.dismissOnBackPressed = enabled;
                    settings.dismissOnTouchOutside = enabled;
                    settings.hasShadowBg = enabled;
                    settings.atView = null;
                    settings.popupPosition = null;
                    settings.navigationBarColor = 0;
                    settings.isRequestFocus = true;
                    // A forced update cannot be dismissed
                    settings.dismissOnBackPressed = versionBack.isForce == 0;
                    settings.dismissOnTouchOutside = versionBack.isForce == 0;
                    settings.navigationBarColor = context.getColor(R.color.main_color_night);
                    settings.isRequestFocus = false;
                    settings.hasShadowBg = enabled;
                    BasePopupView popupView = new UpdateDialog(context, versionBack, context);
                    // Settings must be attached before show() is called for them to take effect.
                    popupView.popupInfo = settings;
                    popupView.show();
                }
            } else if (this.forceCheck) {
                // A manual check also reports when no newer version exists
                PopupInfo settings2 = new PopupInfo();
                Boolean enabled2 = Boolean.TRUE;
                settings2.hasShadowBg = enabled2;
                settings2.atView = null;
                settings2.popupPosition = null;
                settings2.navigationBarColor = 0;
                settings2.isRequestFocus = true;
                settings2.dismissOnBackPressed = enabled2;
                settings2.dismissOnTouchOutside = enabled2;
                settings2.navigationBarColor = context.getColor(R.color.main_color_night);
                settings2.isRequestFocus = false;
                settings2.hasShadowBg = enabled2;
                BasePopupView popupView2 = new PrivacyPopup(remoteRepository, context, 4);
                popupView2.popupInfo = settings2;
                popupView2.show();
            }
        }
    }
}
