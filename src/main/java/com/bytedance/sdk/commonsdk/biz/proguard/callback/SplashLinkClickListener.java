/*
 * Opens WebViewActivity from the inline links of the splash privacy dialog, passing a type extra
 * and a name extra. Kind 0 sends PAID with the user agreement name; any other kind sends AGENT
 * with the privacy policy name.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.content.Intent;
import android.view.View;

import com.zalvoza.bbappyjjc.activity.SplashActivity;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;

public final class SplashLinkClickListener implements View.OnClickListener {

   public final int kind;
   public final PrivacyPopup dialog;

   public SplashLinkClickListener(PrivacyPopup popup, int i) {
      this.kind = i;
      this.dialog = popup;
   }

   @Override
   public final void onClick(View view) {
      int i = this.kind;
      PrivacyPopup popup = this.dialog;
      // Calling getClass() with its result unused makes a null dialog fail here with a
      // NullPointerException.
      popup.getClass();
      Intent intent;
      switch (i) {
         default:
            // The host must be a SplashActivity, which holds for the type-0 popups that create
            // these listeners.
            SplashActivity splashActivity2 = (SplashActivity) popup.host;
            intent = new Intent(splashActivity2.mContext, WebViewActivity.class).putExtra("type", "AGENT").putExtra("name", "隐私政策");
            splashActivity2.startActivity(intent);
            return;
         case 0:
            SplashActivity splashActivity = (SplashActivity) popup.host;
            intent = new Intent(splashActivity.mContext, WebViewActivity.class).putExtra("type", "PAID").putExtra("name", "用户协议");
            splashActivity.startActivity(intent);
            return;
      }
   }
}
