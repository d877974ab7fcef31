/*
 * Maps a DynamicScheme to the result of one static, single-argument MaterialDynamicColors method,
 * picked by a selector fixed at construction. Only the selector is kept as state. apply casts its
 * argument to DynamicScheme and then switches once, so each instance always gives the result of
 * the same method for a given scheme.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dynamiccolor;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class TonalColorFunction implements Function {
    /**
     * The only input to the switch: 0 to 28 match explicit cases, and any other value, negative
     * ones included, goes to the default branch.
     */
    public final int selector;

    public TonalColorFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-DynamicScheme argument throws ClassCastException before the switch runs; a null is
        // passed on unchanged to the chosen method.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (selector) {
            case 0:
                // Each case calls a single method with no fallback, so renumbering cases changes
                // the result for every caller built with that selector.
                return MaterialDynamicColors.E(dynamicScheme);
            case 1:
                return MaterialDynamicColors.x1(dynamicScheme);
            case 2:
                return MaterialDynamicColors.f2(dynamicScheme);
            case 3:
                return MaterialDynamicColors.O1(dynamicScheme);
            case 4:
                return MaterialDynamicColors.k(dynamicScheme);
            case 5:
                return MaterialDynamicColors.G0(dynamicScheme);
            case 6:
                return MaterialDynamicColors.j(dynamicScheme);
            case 7:
                return MaterialDynamicColors.s1(dynamicScheme);
            case 8:
                return MaterialDynamicColors.c2(dynamicScheme);
            case 9:
                return MaterialDynamicColors.v(dynamicScheme);
            case 10:
                return MaterialDynamicColors.Z(dynamicScheme);
            case 11:
                return MaterialDynamicColors.m0(dynamicScheme);
            case 12:
                return MaterialDynamicColors.r1(dynamicScheme);
            case 13:
                return MaterialDynamicColors.Q0(dynamicScheme);
            case 14:
                return MaterialDynamicColors.V1(dynamicScheme);
            case 15:
                return MaterialDynamicColors.t(dynamicScheme);
            case 16:
                return MaterialDynamicColors.B1(dynamicScheme);
            case 17:
                return MaterialDynamicColors.a0(dynamicScheme);
            case 18:
                return MaterialDynamicColors.d2(dynamicScheme);
            case 19:
                return MaterialDynamicColors.d1(dynamicScheme);
            case 20:
                return MaterialDynamicColors.F1(dynamicScheme);
            case 21:
                return MaterialDynamicColors.g(dynamicScheme);
            case 22:
                return MaterialDynamicColors.u1(dynamicScheme);
            case 23:
                return MaterialDynamicColors.M(dynamicScheme);
            case 24:
                return MaterialDynamicColors.c0(dynamicScheme);
            case 25:
                return MaterialDynamicColors.K0(dynamicScheme);
            case 26:
                return MaterialDynamicColors.L0(dynamicScheme);
            case 27:
                return MaterialDynamicColors.U(dynamicScheme);
            case 28:
                return MaterialDynamicColors.N1(dynamicScheme);
            // Example: selector 29 or 1000 both return MaterialDynamicColors.p1(scheme); case 28
            // is the last explicit one.
            default:
                return MaterialDynamicColors.p1(dynamicScheme);
        }
    }
}
