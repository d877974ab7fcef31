/*
 * One request callback is shared by several screens, and mode fixes the target's class. Mode 0
 * drives SplashActivity after user info loads; mode 1 fills CustomerServiceActivity, mode 2
 * VideoTypeListActivity, and any other mode RankContentFragment with platform info. onResult sends
 * modes 1 and above through handleBack along with its boolean flag. onError2 acts only for modes 0
 * and 1.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.library.net.bean.PlatFormBack;
import com.library.net.bean.UserInfoBean;
import com.zalvoza.bbappyjjc.activity.SplashActivity;
import com.zalvoza.bbappyjjc.activity.setting.CustomerServiceActivity;
import com.zalvoza.bbappyjjc.activity.video.VideoTypeListActivity;
import com.zalvoza.bbappyjjc.fragment.RankContentFragment;


import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.PicAdReader;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.SilentRequestCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;

public final class ResponseHandler extends SilentRequestCallback {
   public final int mode;

   public final Object target;

   public ResponseHandler(Object obj, int i) {
      this.mode = i;
      this.target = obj;
   }

   @Override
   public final void onError2(Exception exc) {
      int i = this.mode;
      Object obj = this.target;
      switch (i) {
         default:
            return;
         case 0:
            SplashActivity splashActivity = (SplashActivity) obj;
            // On a splash error the ad step is skipped.
            splashActivity.navigateToHome();
            return;
         case 1:
            CustomerServiceActivity customerServiceActivity = (CustomerServiceActivity) obj;
            // The error message is shown only while loadPending is set; otherwise the error is
            // dropped silently.
            if (customerServiceActivity.loadPending) {
               ToastUtils.show(customerServiceActivity.mContext, exc.getMessage());
               return;
            }
            return;
      }
   }

   public final void handleBack(boolean z, PlatFormBack platFormBack) {
      int i = this.mode;
      Object obj = this.target;
      switch (i) {
         case 1:
            // Mode 1 and the default branch store the result only when z is true. Mode 2 also
            // takes a false-z result while nothing is stored yet. The first result is therefore
            // never lost, but a false-z result cannot overwrite an earlier one.
            if (z) {
               CustomerServiceActivity customerServiceActivity = (CustomerServiceActivity) obj;
               customerServiceActivity.platform = platFormBack;
               customerServiceActivity.showCustomerInfo();
               return;
            }
            return;
         case 2:
            if (z || ((VideoTypeListActivity) obj).platformResult == null) {
               ((VideoTypeListActivity) obj).platformResult = platFormBack;
               return;
            }
            return;
         default:
            if (z) {
               ((RankContentFragment) obj).platformInfo = platFormBack;
               return;
            }
            return;
      }
   }

   @Override
   public final void onResult(Object obj, boolean z) {
      switch (this.mode) {
         case 0:
            UserInfoBean bean = (UserInfoBean) obj;
            UserInfoBean userInfo = RepositoryHolder.repository.userInfo;
            SplashActivity splashActivity = (SplashActivity) this.target;
            // The open-app flag is true only when the OPEN / OPEN_APP_ID value is exactly "1". A
            // null value gives false because equals is called on the literal.
            boolean appOpen = "1".equals(AdConfigReader.getValue(userInfo, "OPEN", "OPEN_APP_ID", AdConfigKeyResolver.getTaskConfig(splashActivity.mSetting)));
            // The splash ad loads when either a picture ad is set for AD_SET_OPEN or the open flag
            // is true; with neither, splash goes straight home.
            if (PicAdReader.getPicParams("AD_SET_OPEN", AdConfigKeyResolver.getPicConfigIds(splashActivity.mSetting)) != null || appOpen) {
               splashActivity.loadSplashAd();
            } else {
               splashActivity.navigateToHome();
            }
            return;
         case 1:
            handleBack(z, (PlatFormBack) obj);
            return;
         case 2:
            handleBack(z, (PlatFormBack) obj);
            return;
         default:
            handleBack(z, (PlatFormBack) obj);
            return;
      }
   }
}
