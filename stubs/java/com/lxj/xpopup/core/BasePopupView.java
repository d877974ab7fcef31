// Stand-in for XPopup's BasePopupView (li-xiaojun/XPopup, published on JitPack only): a layer that fills
// a full-screen dialog window of its own, as XPopup 2 shows its popups, and holds the layout
// getImplLayoutId() names. It dims the window behind when hasShadowBg, dismisses on back or on a touch
// outside its content as its PopupInfo allows, and calls onCreate (once), onShow, onDismiss and, when the
// activity goes, onDestroy.
// It is a LifecycleOwner (adapters take a popup as their host): resumed while shown, created otherwise.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    private View popupImplView;
    private Dialog dialog;
    private boolean watchingLifecycle;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public BasePopupView(Context context) {
        super(context);
        // Clicks on the content are taken by the content, so what arrives here was outside it.
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Where the content sits in the window: at its layout's own size (popupWidth within getMaxWidth and
     * popupHeight where given), in the middle; each popup kind places it its own way.
     */
    protected FrameLayout.LayoutParams getImplLayoutParams() {
        ViewGroup.LayoutParams own = popupImplView.getLayoutParams();
        int width = getMaxWidth() > 0 && popupInfo.popupWidth > 0
                ? Math.min(popupInfo.popupWidth, getMaxWidth()) : popupInfo.popupWidth;
        return new FrameLayout.LayoutParams(size(width, own != null ? own.width : LayoutParams.WRAP_CONTENT),
                size(popupInfo.popupHeight, own != null ? own.height : LayoutParams.WRAP_CONTENT), Gravity.CENTER);
    }

    /** The widest the content is laid out; 0 leaves it the window's width. */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected static int size(int given, int otherwise) {
        return given > 0 ? given : otherwise;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || popupStatus != PopupStatus.Dismiss) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        popupStatus = PopupStatus.Showing;
        if (popupImplView == null) {
            popupImplView = getImplLayoutId() != 0
                    ? LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false) : new FrameLayout(getContext());
            popupImplView.setClickable(true);
            addView(popupImplView, getImplLayoutParams());
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        if (dialog == null) {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    if (popupInfo.dismissOnBackPressed) {
                        BasePopupView.this.dismiss();
                    }
                }
            };
            dialog.setContentView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        Window window = dialog.getWindow();
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (popupInfo.navigationBarColor != 0) {
            window.setNavigationBarColor(popupInfo.navigationBarColor);
        }
        dialog.show();
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        if (activity instanceof LifecycleOwner && !watchingLifecycle) {
            watchingLifecycle = true;
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dismiss();
                    onDestroy();
                }
            });
        }
        popupStatus = PopupStatus.Show;
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        // Runs before show() returns, with no animation; XPopup calls onShow only after its show
        // animation ends.
        onShow();
        return this;
    }

    public void dismiss() {
        if (popupStatus != PopupStatus.Show && popupStatus != PopupStatus.Showing) {
            return;
        }
        // All at once, with no animation: XPopup stays Dismissing until its dismiss animation ends
        // and only then calls onDismiss.
        popupStatus = PopupStatus.Dismissing;
        if (dialog != null) {
            dialog.dismiss();
        }
        popupStatus = PopupStatus.Dismiss;
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        super.measureChildWithMargins(child, capped(widthSpec, getMaxWidth()), widthUsed,
                capped(heightSpec, popupInfo.maxHeight), heightUsed);
    }

    private static int capped(int spec, int max) {
        if (max <= 0 || MeasureSpec.getSize(spec) <= max) {
            return spec;
        }
        return MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(spec));
    }
}
