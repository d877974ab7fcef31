/*
 * Turns the first complete tap on a rendered playable ad into a single click report.
 * appendRenderData registers the handler as the renderer's touch listener and adds the playable
 * flag and remaining time to the render data, and onViewRendered keeps the view found under
 * "fl_count_down". Touch events arrive in pv: a press records its screen position and time and
 * calls hideCountDown, and the release records its position and calls reportClick. The clicked
 * flag is state shared by both paths: once it is set, pv and reportClick ignore every later event.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.interaction;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.bytedance.sdk.commonsdk.biz.proguard.b5.n;
import com.bytedance.sdk.commonsdk.biz.proguard.view.e;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.core.SdkSettings;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.event.RenderEventListener;
import com.bytedance.sdk.openadsdk.core.model.ClickInfo;
import com.bytedance.sdk.openadsdk.core.model.MaterialMeta;
import com.bytedance.sdk.openadsdk.core.multipro.data.MultiProcessData;
import com.bytedance.sdk.openadsdk.core.utils.DeviceUtils;
import com.bytedance.sdk.openadsdk.core.utils.MetaUtils;

import org.json.JSONObject;

public class PlayableClickHandler extends UgenoInteraction implements n {
   private long downTime;
   private float downX;
   private float downY;
   private float upX;
   private float upY;
   /**
    * Set after the first release and never reset in this class, so one instance reports at most
    * one click.
    */
   private boolean clicked;
   /**
    * Null until onViewRendered runs; hideCountDown checks for null, so a press or release before
    * then does nothing extra.
    */
   private e countDownView;

   public PlayableClickHandler(Activity activity, ViewGroup container, RenderEventListener listener, MaterialMeta meta, String tag, int sourceType, MultiProcessData processData) {
      super(activity, container, listener, meta, tag, sourceType, processData);
   }

   @Override
   public void onViewRendered(e view) {
      this.countDownView = view.n("fl_count_down");
   }

   @Override
   public void pv(e view, MotionEvent event) {
      if (event != null && !this.clicked) {
         int action = event.getAction();
         // Only down and up are handled; moves, cancels and other actions fall through to the
         // return and change nothing.
         if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
               this.upX = event.getRawX();
               this.upY = event.getRawY();
               this.reportClick(event);
            }
            return;
         }
         // The down time is later paired with the up event's time in the report, and raw
         // coordinates are screen-relative rather than relative to the touched view.
         this.downTime = event.getDownTime();
         this.downX = event.getRawX();
         this.downY = event.getRawY();
         this.hideCountDown();
      }

   }

   @Override
   public void appendRenderData(JSONObject data) {
      // Registers this handler so the renderer's touch events are passed on to pv.
      this.renderer.setTouchListener(this);

      // Any failure here, including a null data object, is caught and printed, and the touch
      // listener stays registered.
      try {
         data.put("isPlayable", "true");
         data.put("remainTime", this.getRemainTime());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   private int getRemainTime() {
      int duration = MetaUtils.getPlayableDuration(this.meta);
      // Scales the playable duration by a percentage and truncates toward zero: a duration of 45
      // at 33 percent gives 45 * 33 = 1485, then 1485 / 100 = 14.85, returned as 14.
      return (int)((double)((float)duration * this.meta.getRemainTimePercent()) / 100.0D);
   }

   @Override
   public void release() {
      super.release();
      // Runs after the parent release so hideCountDown still runs when the handler is released
      // without any press.
      this.hideCountDown();
   }

   private void hideCountDown() {
      if (this.countDownView != null) {
         // Cancels any animation attached to the View returned by p(); a null View or a View with
         // no animation is skipped.
         this.countDownView.av(8);
         View view = this.countDownView.p();
         if (view != null) {
            Animation animation = view.getAnimation();
            if (animation != null) {
               animation.cancel();
            }
         }
      }

   }

   // Reports the click only once; later touches are ignored.
   private void reportClick(MotionEvent event) {
      if (!this.clicked) {
         int densityDpi = DeviceUtils.getDensityDpi(AppContextHolder.getContext());
         float density = DeviceUtils.getDensity(AppContextHolder.getContext());
         float scaledDensity = DeviceUtils.getScaledDensity(AppContextHolder.getContext());
         // configFlag is 1 when the SDK settings report enabled and 2 otherwise; toolType reads
         // pointer 0 only, and the density values come from the application context.
         ClickInfo clickInfo = (new ClickInfo.Builder()).downX(this.downX).downY(this.downY).upX(this.upX).upY(this.upY).downTime(this.downTime).upTime(event.getEventTime()).toolType(event.getToolType(0)).deviceId(event.getDeviceId()).sourceType(this.sourceType).configFlag(SdkSettings.getInstance().isEnabled() ? 1 : 2).densityDpi(densityDpi).density(density).scaledDensity(scaledDensity).build();
         AdEventReporter.reportEvent("click", this.meta, clickInfo, this.tag, true, null, -1, false);
      }

      // Set outside the guard, so it also holds after a report has been sent.
      this.clicked = true;
   }
}
