/*
 * Maps a DynamicScheme to a result by passing a held MaterialDynamicColors object and the scheme
 * to one method, chosen by a selector fixed at construction. Both fields are final, so one
 * instance always dispatches the same way. apply casts its argument to DynamicScheme first and
 * then switches once. Several selectors share highestSurface, but the default branch here goes to
 * z1, not to highestSurface.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dynamiccolor;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SurfaceColorFunction implements Function {
    /**
     * Given to every branch, as the receiver of highestSurface or as the first argument of the
     * static methods.
     */
    public final MaterialDynamicColors colors;
    /**
     * Chooses the branch in apply; 0 to 26 are explicit, and every other int reaches the default
     * branch.
     */
    public final int selector;

    public SurfaceColorFunction(MaterialDynamicColors materialDynamicColors, int selector) {
        this.selector = selector;
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        MaterialDynamicColors materialDynamicColors = this.colors;
        // A wrong argument type throws ClassCastException here, before any method is chosen; a
        // null passes through to that method.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (selector) {
            case 0:
                return MaterialDynamicColors.y0(materialDynamicColors, dynamicScheme);
            case 1:
                return MaterialDynamicColors.Z1(materialDynamicColors, dynamicScheme);
            case 2:
                // Selectors 2, 4, 14, 16, 18, 20, 22 and 26 all call highestSurface and so return
                // the same result for the same scheme.
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 3:
                return MaterialDynamicColors.C(materialDynamicColors, dynamicScheme);
            case 4:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 5:
                return MaterialDynamicColors.A1(materialDynamicColors, dynamicScheme);
            case 6:
                return MaterialDynamicColors.Q1(materialDynamicColors, dynamicScheme);
            case 7:
                return MaterialDynamicColors.L1(materialDynamicColors, dynamicScheme);
            case 8:
                return MaterialDynamicColors.g1(materialDynamicColors, dynamicScheme);
            case 9:
                return MaterialDynamicColors.i0(materialDynamicColors, dynamicScheme);
            case 10:
                return MaterialDynamicColors.m(materialDynamicColors, dynamicScheme);
            case 11:
                return MaterialDynamicColors.K1(materialDynamicColors, dynamicScheme);
            case 12:
                return MaterialDynamicColors.B0(materialDynamicColors, dynamicScheme);
            case 13:
                return MaterialDynamicColors.V0(materialDynamicColors, dynamicScheme);
            case 14:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 15:
                return MaterialDynamicColors.D(materialDynamicColors, dynamicScheme);
            case 16:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 17:
                return MaterialDynamicColors.B(materialDynamicColors, dynamicScheme);
            case 18:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 19:
                return MaterialDynamicColors.o0(materialDynamicColors, dynamicScheme);
            case 20:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 21:
                return MaterialDynamicColors.X1(materialDynamicColors, dynamicScheme);
            case 22:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 23:
                return MaterialDynamicColors.m1(materialDynamicColors, dynamicScheme);
            case 24:
                return MaterialDynamicColors.H0(materialDynamicColors, dynamicScheme);
            case 25:
                return MaterialDynamicColors.y(materialDynamicColors, dynamicScheme);
            case 26:
                return materialDynamicColors.highestSurface(dynamicScheme);
            // Example: selector 27 or -1 returns MaterialDynamicColors.z1(colors, scheme), not
            // highestSurface as the default in ColorRoleFunction does.
            default:
                return MaterialDynamicColors.z1(materialDynamicColors, dynamicScheme);
        }
    }
}
