package com.bytedance.sdk.commonsdk.biz.proguard.popupqueue;

import com.bytedance.sdk.commonsdk.biz.proguard.display.ViewCallback;

/** Holds the home screen's one popup queue. */
public final class PopupQueue {
    /**
     * Created once with the class and shared by every caller.
     */
    public static final ViewCallback instance = new ViewCallback();
}
