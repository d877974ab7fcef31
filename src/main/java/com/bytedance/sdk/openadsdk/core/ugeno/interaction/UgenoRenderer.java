/*
 * Builds a view from a template JSON object on the main thread and relays what happens in it.
 * render runs renderAd directly when called on the main looper and otherwise posts it to the main
 * handler, so the result may arrive after render has returned. renderAd reports success or failure
 * to both the load callback and the per-call listener, and on success hands this renderer to the
 * builder before the data is given to it. Afterwards touch events go to the touch listener and
 * events whose b is 1 go to the RenderCallback; if either target is unset, its events are dropped.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.interaction;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;

import com.bytedance.sdk.commonsdk.biz.proguard.U4.b;
import com.bytedance.sdk.commonsdk.biz.proguard.b5.h;
import com.bytedance.sdk.commonsdk.biz.proguard.b5.n;
import com.bytedance.sdk.commonsdk.biz.proguard.b5.q;
import com.bytedance.sdk.commonsdk.biz.proguard.b5.r;
import com.bytedance.sdk.commonsdk.biz.proguard.b5.s;
import com.bytedance.sdk.commonsdk.biz.proguard.b5.t;
import com.bytedance.sdk.commonsdk.biz.proguard.view.e;
import com.bytedance.sdk.openadsdk.core.HandlerHolder;
import com.bytedance.sdk.openadsdk.core.event.RenderEventListener;
import com.bytedance.sdk.openadsdk.core.ugeno.callback.UgenoRenderListener;

import org.json.JSONObject;

public class UgenoRenderer implements n, t {
   private Context context;
   private n touchListener;
   private RenderEventListener loadCallback;
   private UgenoRenderer.RenderCallback callback;
   /**
    * Holds the view from the most recent renderAd; each call replaces it, and a failed render
    * leaves it null.
    */
   private e renderView;
   private int templateType;
   private String templateName;

   public UgenoRenderer(Context context, RenderEventListener loadCallback, String templateName, int templateType) {
      this.context = context;
      this.loadCallback = loadCallback;
      this.templateName = templateName;
      this.templateType = templateType;
   }

   private void renderAd(JSONObject template, JSONObject data, UgenoRenderListener listener) {
      q builder = new q(this.context);
      // A null result from e counts as failure: both callbacks get code -1, the load callback with
      // a message and the listener with an empty one.
      this.renderView = builder.e(template);
      if (this.renderView == null) {
         if (this.loadCallback != null) {
            this.loadCallback.onRenderFail(-1, "ugeno render fail");
         }

         if (listener != null) {
            listener.onFail(-1, "");
         }

      } else {
         // This renderer is handed to the builder through f_3 and g before c is given the data;
         // success is reported only after c returns, with a value of 0.
         builder.f_3 = this;
         builder.g(this);
         builder.c(data);
         // The success path checks loadCallback for null, as the failure path does.
         if (this.loadCallback != null) {
            this.loadCallback.onRenderSuccess(0L);
         }
         if (listener != null) {
            listener.onSuccess(this.renderView);
         }

      }
   }

   // Entry point used by the runnable posted to the main thread.
   public static void invokeRender(UgenoRenderer renderer, JSONObject template, JSONObject data, UgenoRenderListener listener) {
      renderer.renderAd(template, data, listener);
   }

   @Override
   public void pv(h event, r result, s state) {
      if (event != null) {
         // Only events whose b equals 1 reach the RenderCallback; any other value, a null event or
         // an unset callback ends here, and the r and s arguments are not read.
         if (event.b == 1) {
            if (this.callback != null) {
               this.callback.onEvent(event);
            }

         }
      }
   }

   public void setCallback(UgenoRenderer.RenderCallback callback) {
      this.callback = callback;
   }

   public void setTouchListener(n touchListener) {
      this.touchListener = touchListener;
   }

   public void render(JSONObject template, JSONObject data, UgenoRenderListener listener) {
      // On another thread the runnable captures template, data and listener and uses them later on
      // the main thread, so any exception from renderAd surfaces there rather than to this caller.
      if (Looper.myLooper() == Looper.getMainLooper()) {
         this.renderAd(template, data, listener);
      } else {
         HandlerHolder.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
               invokeRender(UgenoRenderer.this, template, data, listener);
            }
         });
      }

   }

   @Override
   public void pv(e view, MotionEvent event) {
      // Forwards each touch unchanged to the listener set through setTouchListener; with none set,
      // touches are dropped.
      if (this.touchListener != null) {
         this.touchListener.pv(view, event);
      }

   }

   /**
    * This overload does nothing, and the callback passed in is not invoked.
    */
   @Override
   public void pv(e view, String name, b callback) {
   }

   /**
    * Receives the events that pv(h, r, s) lets through; setCallback replaces any earlier one.
    */
   public interface RenderCallback {
      void onEvent(h event);
   }
}
