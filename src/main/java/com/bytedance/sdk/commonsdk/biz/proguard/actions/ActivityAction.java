package com.bytedance.sdk.commonsdk.biz.proguard.actions;

import com.bytedance.sdk.commonsdk.biz.proguard.listen.ActivityHolder;

import java.util.function.BiConsumer;

/**
 * Applied to each registered play screen (key the activity, value its ActivityHolder); kind 3:
 * the listening time ran out, so the screen offers the ways to get more.
 */
public final class ActivityAction implements BiConsumer {
    public final int kind;

    public ActivityAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object key, Object value) {
        // Meant for Map.forEach over the registered screens. The key is unused, and value must be
        // an ActivityHolder. Other kinds do nothing.
        switch (kind) {
            case 3:
                ((ActivityHolder) value).activity.showPayDialog();
                return;
            default:
        }
    }
}
