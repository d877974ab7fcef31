package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.PrivacyPopup;
import com.bytedance.sdk.commonsdk.biz.proguard.popup.PopupSettings;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.VersionBack;
import com.lxj.xpopup.core.BasePopupView;
import com.zalvoza.bbappyjjc.R;

import io.reactivex.functions.Consumer;

/**
 * Compares the server version with the installed one; shows an update popup, or for a manual check
 * a popup saying the app is current.
 */
public final class VersionCheckConsumer implements Consumer {
    public final Context context;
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
        // The loading overlay is hidden before the code check, so it closes on every response,
        // including failures.
        LoadingUtils.dismiss();
        if (baseResponse.getCode() == 200) {
            VersionBack versionBack = (VersionBack) baseResponse.getData();
            int latestVersion = versionBack.veriosnNum;
            int versionCode;
            try {
                // Reads the installed version code; if the lookup fails it falls back to -1, so
                // any server version of 0 or more looks newer.
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                e.printStackTrace();
                versionCode = -1;
            }
            // Example: server 12 against installed 10 offers an update; 10 against 10 counts as
            // current.
            if (latestVersion > versionCode) {
                // A newer version with isUpdate other than 1 shows nothing, not even on a manual
                // check.
                if (versionBack.isUpdate == 1 && context != null) {
                    PopupSettings settings = new PopupSettings();
                    Boolean enabled = Boolean.TRUE;
                    settings.dismissOnBackPressed = enabled;
                    settings.dismissOnTouchOutside = enabled;
                    settings.autoDismiss = enabled;
                    settings.anchorView = null;
                    settings.popupListener = null;
                    settings.navigationBarColor = 0;
                    settings.lightNavigationBar = true;
                    // A forced update cannot be dismissed
                    settings.dismissOnBackPressed = versionBack.isForce == 0;
                    settings.dismissOnTouchOutside = versionBack.isForce == 0;
                    // Overrides the navigation bar defaults set above; the earlier values only
                    // matter if this line is removed.
                    settings.navigationBarColor = context.getColor(R.color.main_color_night);
                    settings.lightNavigationBar = false;
                    settings.autoDismiss = enabled;
                    BasePopupView popupView = new VersionUpdatePopup(context, versionBack, context);
                    // Settings must be attached before n() is called for them to take effect.
                    popupView.a_4 = settings;
                    popupView.n();
                }
            } else if (this.forceCheck) {
                // A manual check also reports when no newer version exists
                PopupSettings settings2 = new PopupSettings();
                Boolean enabled2 = Boolean.TRUE;
                settings2.autoDismiss = enabled2;
                settings2.anchorView = null;
                settings2.popupListener = null;
                settings2.navigationBarColor = 0;
                settings2.lightNavigationBar = true;
                settings2.dismissOnBackPressed = enabled2;
                settings2.dismissOnTouchOutside = enabled2;
                settings2.navigationBarColor = context.getColor(R.color.main_color_night);
                settings2.lightNavigationBar = false;
                settings2.autoDismiss = enabled2;
                BasePopupView popupView2 = new PrivacyPopup(remoteRepository, context, 4);
                popupView2.a_4 = settings2;
                popupView2.n();
            }
        }
    }
}
