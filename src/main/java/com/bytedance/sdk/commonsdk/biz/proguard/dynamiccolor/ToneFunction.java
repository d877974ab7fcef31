/*
 * Maps a DynamicScheme to the result of one static, single-argument MaterialDynamicColors method,
 * chosen by a selector fixed at construction. No other state is held. apply casts its argument to
 * DynamicScheme and then switches once on the selector, so a given instance always calls the same
 * method.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dynamiccolor;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ToneFunction implements Function {
    /**
     * Read only by apply; 0 to 28 reach explicit cases, and every other int, negatives included,
     * reaches the default branch.
     */
    public final int selector;

    public ToneFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-DynamicScheme argument throws ClassCastException before any branch runs; a null
        // passes the cast and reaches the chosen method.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (selector) {
            case 0:
                // Each branch is a single direct call, so the pairing of numbers to methods is the
                // whole contract callers rely on.
                return MaterialDynamicColors.c(dynamicScheme);
            case 1:
                return MaterialDynamicColors.O0(dynamicScheme);
            case 2:
                return MaterialDynamicColors.j0(dynamicScheme);
            case 3:
                return MaterialDynamicColors.H1(dynamicScheme);
            case 4:
                return MaterialDynamicColors.R1(dynamicScheme);
            case 5:
                return MaterialDynamicColors.b(dynamicScheme);
            case 6:
                return MaterialDynamicColors.l0(dynamicScheme);
            case 7:
                return MaterialDynamicColors.Y0(dynamicScheme);
            case 8:
                return MaterialDynamicColors.F(dynamicScheme);
            case 9:
                return MaterialDynamicColors.T0(dynamicScheme);
            case 10:
                return MaterialDynamicColors.w1(dynamicScheme);
            case 11:
                return MaterialDynamicColors.X(dynamicScheme);
            case 12:
                return MaterialDynamicColors.C1(dynamicScheme);
            case 13:
                return MaterialDynamicColors.R(dynamicScheme);
            case 14:
                return MaterialDynamicColors.t0(dynamicScheme);
            case 15:
                return MaterialDynamicColors.v0(dynamicScheme);
            case 16:
                return MaterialDynamicColors.L(dynamicScheme);
            case 17:
                return MaterialDynamicColors.Y1(dynamicScheme);
            case 18:
                return MaterialDynamicColors.P(dynamicScheme);
            case 19:
                return MaterialDynamicColors.d(dynamicScheme);
            case 20:
                return MaterialDynamicColors.S0(dynamicScheme);
            case 21:
                return MaterialDynamicColors.X0(dynamicScheme);
            case 22:
                return MaterialDynamicColors.p0(dynamicScheme);
            case 23:
                return MaterialDynamicColors.h0(dynamicScheme);
            case 24:
                return MaterialDynamicColors.W1(dynamicScheme);
            case 25:
                return MaterialDynamicColors.P1(dynamicScheme);
            case 26:
                return MaterialDynamicColors.h1(dynamicScheme);
            case 27:
                return MaterialDynamicColors.b2(dynamicScheme);
            case 28:
                return MaterialDynamicColors.N(dynamicScheme);
            // Example: selector 29 or -3 returns MaterialDynamicColors.l(scheme); case 28 is the
            // last explicit one.
            default:
                return MaterialDynamicColors.l(dynamicScheme);
        }
    }
}
