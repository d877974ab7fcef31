/*
 * Reacts to the two buttons of the splash privacy dialog. Action 0 stores consent, starts the SDKs
 * and continues the splash flow; any other action ends the process.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.content.SharedPreferences;
import android.view.View;

import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.activity.SplashActivity;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;

public final class PrivacyButtonListener extends ThrottledClickListener {
   public final int action;

   public final PrivacyPopup dialog;

   public PrivacyButtonListener(PrivacyPopup popup, int i) {
      this.action = i;
      this.dialog = popup;
   }

   @Override
   public final void onThrottledClick(View view) {
      int i = this.action;
      PrivacyPopup popup = this.dialog;
      switch (i) {
         default:
            System.exit(0);
            return;
         case 0:
            // Consent goes under agree_agreement in the splash activity's settings. apply()
            // updates the in-memory value at once and writes to disk later.
            SharedPreferences.Editor edit = ((SplashActivity) popup.host).mSetting.edit();
            edit.putBoolean("agree_agreement", true);
            edit.apply();
            App.instance.initSdks();
            // RunnableDispatcher mode 0 runs on the popup's view after 2000 ms; prepareSplash is
            // called right away without waiting for it.
            popup.postDelayed(new RunnableDispatcher(this, 0), 2000L);
            ((SplashActivity) popup.host).prepareSplash();
            return;
      }
   }
}
