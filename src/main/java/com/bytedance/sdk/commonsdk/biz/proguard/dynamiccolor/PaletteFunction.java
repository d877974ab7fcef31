/*
 * Maps a DynamicScheme to the result of one static, single-argument MaterialDynamicColors method,
 * chosen by a selector fixed at construction. Unlike the variants that hold a
 * MaterialDynamicColors object, no state other than the selector is kept, and only the scheme is
 * passed on. apply casts its argument to DynamicScheme and then switches once on the selector.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dynamiccolor;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class PaletteFunction implements Function {
    /**
     * The only value apply reads: 0 to 28 pick the explicit cases, and any other int, including
     * negatives, picks the default branch.
     */
    public final int selector;

    public PaletteFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-DynamicScheme argument throws ClassCastException before the switch; a null passes
        // the cast and is handed to the chosen method unchanged.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (selector) {
            case 0:
                // Each case is a single call with no fallback, so changing the number-to-method
                // pairing changes what every existing caller with that selector receives.
                return MaterialDynamicColors.n(dynamicScheme);
            case 1:
                return MaterialDynamicColors.n0(dynamicScheme);
            case 2:
                return MaterialDynamicColors.s(dynamicScheme);
            case 3:
                return MaterialDynamicColors.e(dynamicScheme);
            case 4:
                return MaterialDynamicColors.G(dynamicScheme);
            case 5:
                return MaterialDynamicColors.e0(dynamicScheme);
            case 6:
                return MaterialDynamicColors.F0(dynamicScheme);
            case 7:
                return MaterialDynamicColors.i(dynamicScheme);
            case 8:
                return MaterialDynamicColors.E0(dynamicScheme);
            case 9:
                return MaterialDynamicColors.e2(dynamicScheme);
            case 10:
                return MaterialDynamicColors.C0(dynamicScheme);
            case 11:
                return MaterialDynamicColors.V(dynamicScheme);
            case 12:
                return MaterialDynamicColors.r0(dynamicScheme);
            case 13:
                return MaterialDynamicColors.p(dynamicScheme);
            case 14:
                return MaterialDynamicColors.t1(dynamicScheme);
            case 15:
                return MaterialDynamicColors.T1(dynamicScheme);
            case 16:
                return MaterialDynamicColors.z0(dynamicScheme);
            case 17:
                return MaterialDynamicColors.Y(dynamicScheme);
            case 18:
                return MaterialDynamicColors.W0(dynamicScheme);
            case 19:
                return MaterialDynamicColors.I(dynamicScheme);
            case 20:
                return MaterialDynamicColors.H(dynamicScheme);
            case 21:
                return MaterialDynamicColors.w(dynamicScheme);
            case 22:
                return MaterialDynamicColors.I1(dynamicScheme);
            case 23:
                return MaterialDynamicColors.y1(dynamicScheme);
            case 24:
                return MaterialDynamicColors.R0(dynamicScheme);
            case 25:
                return MaterialDynamicColors.i1(dynamicScheme);
            case 26:
                return MaterialDynamicColors.q(dynamicScheme);
            case 27:
                return MaterialDynamicColors.z(dynamicScheme);
            case 28:
                return MaterialDynamicColors.M1(dynamicScheme);
            // Example: selector 29, 100 or -5 all return MaterialDynamicColors.o1(scheme); case 28
            // is the last explicit one.
            default:
                return MaterialDynamicColors.o1(dynamicScheme);
        }
    }
}
