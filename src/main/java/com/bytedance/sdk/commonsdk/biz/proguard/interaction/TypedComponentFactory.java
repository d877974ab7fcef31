/*
 * Builds one of three trigger kinds, chosen by an integer type fixed at construction, each bound
 * to the given Context. Type 0 gives a slide trigger preset to distance 0 and direction "up", type
 * 1 gives a plain tap trigger, and any other value gives a timer trigger. The timer starts with
 * zero duration and zero remaining loops, plus a UiHandler built on the main Looper. Each call
 * returns a new trigger.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.interaction;

import android.content.Context;
import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.ui.UiHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.trigger.BaseTrigger;
import com.bytedance.sdk.commonsdk.biz.proguard.trigger.SlideTrigger;
import com.bytedance.sdk.commonsdk.biz.proguard.trigger.TapTrigger;
import com.bytedance.sdk.commonsdk.biz.proguard.trigger.TimerTrigger;

public final class TypedComponentFactory extends ComponentFactory {
    public final int type;

    public TypedComponentFactory(String name, int type) {
        super(name);
        this.type = type;
    }

    @Override
    public final BaseTrigger createComponent(Context context) {
        switch (this.type) {
            case 0:
                SlideTrigger slideTrigger = new SlideTrigger(context);
                slideTrigger.distance = 0;
                slideTrigger.direction = "up";
                return slideTrigger;
            case 1:
                return new TapTrigger(context);
            // Every type other than 0 or 1, such as 2 or -1, falls through to the timer.
            default:
                TimerTrigger timerTrigger = new TimerTrigger(context);
                timerTrigger.durationMs = 0;
                // The UiHandler is given the main Looper and the timer itself, whatever thread
                // createComponent runs on.
                timerTrigger.handler = new UiHandler(Looper.getMainLooper(), timerTrigger);
                timerTrigger.remainingLoops = 0;
                return timerTrigger;
        }
    }
}
