// Stand-in for LoadSir's LoadLayout (KingJA/LoadSir, published on jcenter only): the frame that takes
// the place of a wrapped view and shows one state page at a time; a page class is made the first time
// it is asked for.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> currentCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(Callback callback) {
        callbacks.put(SuccessCallback.class, callback);
        addView(callback.getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        currentCallback = SuccessCallback.class;
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> showCallback(callbackClass));
            return;
        }
        if (callbackClass == currentCallback) {
            return;
        }
        Callback callback = callbacks.get(callbackClass);
        // Made fresh by reflection, unlike LoadSir, which copies the instance given to addCallback
        // and throws for a class never added.
        if (callback == null) {
            try {
                callback = callbackClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot make the callback " + callbackClass.getName(), e);
            }
            callback.setCallback(getContext(), onReloadListener);
            callbacks.put(callbackClass, callback);
            addView(callback.getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        Callback previous = callbacks.get(currentCallback);
        if (previous != null) {
            previous.onDetach();
        }
        for (Callback each : callbacks.values()) {
            each.getRootView().setVisibility(each == callback ? View.VISIBLE : View.GONE);
        }
        currentCallback = callbackClass;
    }
}
