/*
 * An RxJava Consumer that hands a splash request's outcome to static SplashActivity handlers. Kind
 * 0 treats the item as a BaseResponse for the visitor response; any other kind treats it as a
 * Throwable for the error path.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.SplashActivity;

import io.reactivex.functions.Consumer;

public final class SplashResultHandler implements Consumer {
   public final int kind;

   public final SplashActivity activity;

   public SplashResultHandler(SplashActivity activity, int i) {
      this.kind = i;
      this.activity = activity;
   }

   @Override
   public final void accept(Object obj) {
      int i = this.kind;
      SplashActivity splashActivity = this.activity;
      switch (i) {
         default:
            // A non-Throwable item arriving here fails the cast, so each instance must be
            // subscribed to the matching stream.
            SplashActivity.onRequestError(splashActivity, (Throwable) obj);
            return;
         case 0:
            SplashActivity.handleVisitorResponse(splashActivity, (BaseResponse) obj);
            return;
      }
   }
}
