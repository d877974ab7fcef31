/*
 * Handles a throttled tap on a splash picture ad. It opens the ad's params string as a URI in
 * whatever app can view it, then reports the ad's id to the shared repository.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.library.net.bean.PicParamsBean;
import com.zalvoza.bbappyjjc.activity.SplashActivity;


import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;

public final class OpenUrlClickListener extends ThrottledClickListener {
   public final SplashActivity activity;

   public final PicParamsBean picParams;

   public OpenUrlClickListener(SplashActivity adSplash, PicParamsBean picParamsBean) {
      this.activity = adSplash;
      this.picParams = picParamsBean;
   }

   @Override
   public final void onThrottledClick(View view) {
      PicParamsBean picParamsBean = this.picParams;
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(picParamsBean.ad.params));
      Context context = this.activity;
      // resolveActivity returns null when no installed app handles the URI. Skipping startActivity
      // in that case avoids an ActivityNotFoundException, and the report below still runs.
      if (intent.resolveActivity(context.getPackageManager()) != null) {
         context.startActivity(intent);
      }
      // The report is sent whether or not a viewer was found, with 1 as the first argument.
      RepositoryHolder.repository.reportAdWatch(1, picParamsBean.ad.id);
   }
}
