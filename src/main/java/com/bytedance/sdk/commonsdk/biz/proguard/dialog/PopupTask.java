package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

/**
 * A popup waiting in the home screen's popup queue: context is where it shows, delegate the popup
 * queued after it (shown once this one is dismissed), and flush() shows it.
 */
public abstract class PopupTask {
    public final int mode;
    public Object context;
    public Object delegate;

    public PopupTask(int i) {
        this.mode = i;
    }

    public abstract void flush();
}
