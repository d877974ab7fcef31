// Stand-in for FloatingX's FxAppHelper (Petterpx/FloatingX, not on a registry these machines reach):
// the settings of an app-wide floating view, made by its Builder.
package com.petterp.floatingx.assist.helper;

import android.app.Application;
import android.view.View;

import com.petterp.floatingx.assist.FxAdsorbDirection;
import com.petterp.floatingx.assist.FxAnimation;
import com.petterp.floatingx.assist.FxDisplayMode;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.FxScopeType;

import java.util.ArrayList;
import java.util.List;

public class FxAppHelper {
    public final Builder settings;
    public boolean debugLog;
    public String scopeTag;

    FxAppHelper(Builder settings) {
        this.settings = settings;
    }

    public void enableDebugLog(boolean enable) {
        debugLog = enable;
    }

    public void setScopeTag(String tag) {
        scopeTag = tag;
    }

    public static class Builder {
        public Application application;
        public int layoutId;
        public FxGravity gravity = FxGravity.DEFAULT;
        public int offsetY;
        public FxScopeType scope = FxScopeType.APP;
        public boolean enableFx = true;
        /** Activities the floating view is not shown in. */
        public List<Class<?>> blackList = new ArrayList<>();
        public List<Class<?>> whiteList = new ArrayList<>();
        public long animationDuration;
        public FxDisplayMode displayMode = FxDisplayMode.Normal;
        public FxAdsorbDirection adsorbDirection = FxAdsorbDirection.LEFT_OR_RIGHT;
        public FxAnimation animator;
        public String logTag;
        /**
         * This stub lets no one drag the view, so nothing snaps to an edge, unlike FloatingX.
         */
        public boolean enableEdgeAdsorb;
        public boolean enableEdgeRebound;
        public List<View.OnClickListener> clickListeners = new ArrayList<>();
        public String tag;
        public boolean enableAnimation;

        public Builder addBlackClass(Class<?> activityClass) {
            blackList.add(activityClass);
            return this;
        }

        public FxAppHelper build() {
            return new FxAppHelper(this);
        }
    }
}
