/*
 * Adapts Rhino's Callable so that a script call runs one of two static Timers methods. The stored
 * Timers instance is passed along with the call's context, scope, this object and arguments, and
 * whatever that method returns goes back to the script.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.scripting;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.tools.shell.Timers;

/**
 * Script callable that forwards to one of two Timers entry points, chosen by the selector.
 */
public final class TimersCallable implements Callable {
    public final int selector;
    public final Timers timers;

    public TimersCallable(Timers timers, int selector) {
        this.selector = selector;
        this.timers = timers;
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        int selector = this.selector;
        Timers timers = this.timers;
        // Selector 0 routes to a; every other value, negative ones included, routes to b.
        switch (selector) {
            case 0:
                return Timers.a(timers, cx, scope, thisObj, args);
            default:
                return Timers.b(timers, cx, scope, thisObj, args);
        }
    }
}
