/*
 * Click handler tied to one CompleteView, whose action value decides which calls are made on that
 * view's a_4 member.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.controller;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.utils.ActivityUtils;

import xyz.doikki.videocontroller.component.CompleteView;

public final class ControlClickListener implements View.OnClickListener {
  // 0 runs the first branch, any other value the orientation branch
  public final int action;
  public final CompleteView completeView;

  public ControlClickListener(CompleteView completeView, int action) {
    this.action = action;
    this.completeView = completeView;
  }

  @Override
  public final void onClick(View view) {
    int i = action;
    CompleteView completeView = this.completeView;
    switch (i) {
      case 0:
        completeView.a_4.f(true);
        return;
      default:
        // The orientation branch does nothing unless a_4.e() returns true.
        if (completeView.a_4.e()) {
          Activity activity = ActivityUtils.findActivity(completeView.getContext());
          // If the view's context resolves to no Activity, or to one that is finishing, the
          // handler returns before forcing portrait, so a_4.p() is skipped as well.
          if (activity == null || activity.isFinishing()) return;
          activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
          completeView.a_4.p();
        }
    }
  }
}
