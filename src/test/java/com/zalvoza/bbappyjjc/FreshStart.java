package com.zalvoza.bbappyjjc;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupManager;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupOpenTask;
import com.bytedance.sdk.commonsdk.biz.proguard.popupqueue.PopupQueue;

import java.util.List;

import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;

/**
 * The test methods of a class share one process, whose statics Robolectric leaves as they are: the home popup queue
 * and the event bus's subscribers, which the app keeps per process, are put back as a fresh start has them.
 */
public final class FreshStart {
    private FreshStart() {
    }

    public static void reset() {
        // The home popup queue (an earlier home's queue would take this home's popups) and its once-a-process flag.
        PopupQueue.instance.current = null;
        PopupManager dialogs = PopupHolder.dialogs;
        dialogs.shown = false;
        dialogs.pendingItem = null;
        for (PopupOpenTask task : new PopupOpenTask[] {dialogs.recommendHandler, dialogs.timeHandler, dialogs.trackHandler}) {
            task.delegate = null;
            task.helper = null;
        }
        // The screens of the method before are never destroyed: none of them takes the next method's events.
        ((List<?>) ReflectionHelpers.getField(EventBus.getDefault(), "subscribers")).clear();
    }
}
