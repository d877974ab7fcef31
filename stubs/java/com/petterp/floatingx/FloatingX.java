// Stand-in for FloatingX's entry point (Petterpx/FloatingX, not on a registry these machines reach):
// one app-wide floating view, inflated from the installed settings' layout and moved into the decor
// view of each activity that resumes, except the ones on the black list.
package com.petterp.floatingx;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;
import com.petterp.floatingx.listener.provider.IFxHolderProvider;
import com.petterp.floatingx.view.FxViewHolder;

public final class FloatingX {
    private static AppControl control;

    public static IFxAppControl install(FxAppHelper helper) {
        if (control != null) {
            control.cancel();
        }
        control = new AppControl(helper.settings);
        return control;
    }

    public static IFxAppControl control() {
        if (control == null) {
            throw new IllegalStateException("FloatingX is not installed");
        }
        return control;
    }

    public static boolean isInstalled() {
        return control != null;
    }

    private static final class AppControl implements IFxAppControl, Application.ActivityLifecycleCallbacks {
        private final FxAppHelper.Builder settings;
        private final FxViewHolder holder;
        private boolean showing;

        AppControl(FxAppHelper.Builder settings) {
            this.settings = settings;
            View view = LayoutInflater.from(settings.application).inflate(settings.layoutId, null);
            view.setTranslationY(settings.offsetY);
            holder = new FxViewHolder(view);
            settings.application.registerActivityLifecycleCallbacks(this);
        }

        @Override
        public void show() {
            // Only sets a flag here, so the view first appears when an activity next resumes;
            // FloatingX attaches it to the current activity at once.
            showing = settings.enableFx;
        }

        @Override
        public void cancel() {
            showing = false;
            detach();
            settings.application.unregisterActivityLifecycleCallbacks(this);
            if (control == this) {
                control = null;
            }
        }

        @Override
        public void updateView(IFxHolderProvider provider) {
            provider.onBind(holder);
        }

        @Override
        public View getView() {
            return holder.getView();
        }

        private void detach() {
            ViewGroup parent = (ViewGroup) holder.getView().getParent();
            if (parent != null) {
                parent.removeView(holder.getView());
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (showing && !settings.blackList.contains(activity.getClass())) {
                detach();
                ((ViewGroup) activity.getWindow().getDecorView()).addView(holder.getView(), new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, settings.gravity.value));
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (holder.getView().getParent() == activity.getWindow().getDecorView()) {
                detach();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
