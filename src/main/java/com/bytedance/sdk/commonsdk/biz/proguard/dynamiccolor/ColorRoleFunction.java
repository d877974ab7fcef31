/*
 * Adapts a choice among MaterialDynamicColors methods to java.util.function.Function, so a
 * DynamicScheme can be mapped to a result wherever a Function is expected. Each instance holds a
 * MaterialDynamicColors object and a selector, both fixed at construction. apply casts its
 * argument to DynamicScheme and lets the selector choose which method receives the held object and
 * the scheme. Many selectors, and every value outside 0 to 28, end in highestSurface.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dynamiccolor;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorRoleFunction implements Function {
  /**
   * Passed to every branch, either as the receiver of highestSurface or as the explicit first
   * argument of the static methods.
   */
  public final MaterialDynamicColors colors;
  /**
   * Read only by apply; cases 0 to 28 are explicit and any other int, negative values included,
   * falls to the default branch.
   */
  public final int selector;

  public ColorRoleFunction(MaterialDynamicColors materialDynamicColors, int selector) {
    this.selector = selector;
    this.colors = materialDynamicColors;
  }

  @Override
  public final Object apply(Object obj) {
    MaterialDynamicColors materialDynamicColors = this.colors;
    // The raw Function type gives no compile-time check, so a non-DynamicScheme argument throws
    // ClassCastException here, before any branch runs; a null passes the cast and reaches the
    // chosen method.
    DynamicScheme dynamicScheme = (DynamicScheme) obj;
    switch (selector) {
      case 0:
        return MaterialDynamicColors.h(materialDynamicColors, dynamicScheme);
      case 1:
        // Selectors 1, 4, 8, 11, 14, 18, 23, 25 and 27 and the default branch all call
        // highestSurface, so they return the same result for the same scheme.
        return materialDynamicColors.highestSurface(dynamicScheme);
      case 2:
        return MaterialDynamicColors.S(materialDynamicColors, dynamicScheme);
      case 3:
        return MaterialDynamicColors.o(materialDynamicColors, dynamicScheme);
      case 4:
        return materialDynamicColors.highestSurface(dynamicScheme);
      case 5:
        return MaterialDynamicColors.Z0(materialDynamicColors, dynamicScheme);
      case 6:
        return MaterialDynamicColors.E1(materialDynamicColors, dynamicScheme);
      case 7:
        return MaterialDynamicColors.Q(materialDynamicColors, dynamicScheme);
      case 8:
        return materialDynamicColors.highestSurface(dynamicScheme);
      case 9:
        return MaterialDynamicColors.u(materialDynamicColors, dynamicScheme);
      case 10:
        return MaterialDynamicColors.S1(materialDynamicColors, dynamicScheme);
      case 11:
        return materialDynamicColors.highestSurface(dynamicScheme);
      case 12:
        return MaterialDynamicColors.f0(materialDynamicColors, dynamicScheme);
      case 13:
        return MaterialDynamicColors.x(materialDynamicColors, dynamicScheme);
      case 14:
        return materialDynamicColors.highestSurface(dynamicScheme);
      case 15:
        return MaterialDynamicColors.e1(materialDynamicColors, dynamicScheme);
      case 16:
        return MaterialDynamicColors.J(materialDynamicColors, dynamicScheme);
      case 17:
        return MaterialDynamicColors.q1(materialDynamicColors, dynamicScheme);
      case 18:
        return materialDynamicColors.highestSurface(dynamicScheme);
      case 19:
        return MaterialDynamicColors.v1(materialDynamicColors, dynamicScheme);
      case 20:
        return MaterialDynamicColors.J1(materialDynamicColors, dynamicScheme);
      case 21:
        return MaterialDynamicColors.A0(materialDynamicColors, dynamicScheme);
      case 22:
        return MaterialDynamicColors.f1(materialDynamicColors, dynamicScheme);
      case 23:
        return materialDynamicColors.highestSurface(dynamicScheme);
      case 24:
        return MaterialDynamicColors.s0(materialDynamicColors, dynamicScheme);
      case 25:
        return materialDynamicColors.highestSurface(dynamicScheme);
      case 26:
        return MaterialDynamicColors.a(materialDynamicColors, dynamicScheme);
      case 27:
        return materialDynamicColors.highestSurface(dynamicScheme);
      case 28:
        return MaterialDynamicColors.f(materialDynamicColors, dynamicScheme);
      // Example: new ColorRoleFunction(colors, 40).apply(scheme) lands here, as would -1, and
      // returns colors.highestSurface(scheme).
      default:
        return materialDynamicColors.highestSurface(dynamicScheme);
    }
  }
}
