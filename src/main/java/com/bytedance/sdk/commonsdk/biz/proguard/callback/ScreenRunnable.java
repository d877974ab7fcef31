/*
 * Runs one small piece of screen work, chosen by kind, on whatever thread it is posted to. The
 * owner is cast without a check, so its type must match the kind.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;

/**
 * Runnables posted by screens; kind picks the work. Kinds 7 and 8 tell the settings screen (the
 * owner) that push was switched on or off; kind 14 is BaseActivity.finishDelayed.
 */
public final class ScreenRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ScreenRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                // Kinds 7 and 8 need an owner that is a Context; kind 14 needs an Activity.
                ToastUtils.show((Context) owner, "已打开通知提醒");
                return;
            case 8:
                ToastUtils.show((Context) owner, "已关闭通知提醒");
                return;
            case 14:
                ((Activity) owner).finish();
                return;
            // Any other kind does nothing.
            default:
        }
    }
}
