/*
 * Builds two lookup tables, filled once when the class is initialised, that turn an enum
 * constant's ordinal into a small case number starting at 1, so code can switch on
 * FxAdsorbDirection or FxGravity values through a plain int.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.floatingx;

import com.petterp.floatingx.assist.FxAdsorbDirection;
import com.petterp.floatingx.assist.FxGravity;

/**
 * Ordinal lookup tables used when switching over FxAdsorbDirection and FxGravity.
 */
public abstract class AdsorbGravityMaps {
    public static final int[] $SwitchMap$com$petterp$floatingx$assist$FxAdsorbDirection;
    public static final int[] $SwitchMap$com$petterp$floatingx$assist$FxGravity;

    static {
        // Each array is sized to the enum's full constant count, and each listed constant's
        // ordinal slot gets its number, so RIGHT's slot holds 2. Any constant not listed here
        // keeps the default 0, which no listed constant uses.
        int[] directionMap = new int[FxAdsorbDirection.values().length];
        directionMap[FxAdsorbDirection.LEFT.ordinal()] = 1;
        directionMap[FxAdsorbDirection.RIGHT.ordinal()] = 2;
        directionMap[FxAdsorbDirection.LEFT_OR_RIGHT.ordinal()] = 3;
        directionMap[FxAdsorbDirection.TOP.ordinal()] = 4;
        directionMap[FxAdsorbDirection.BOTTOM.ordinal()] = 5;
        directionMap[FxAdsorbDirection.TOP_OR_BOTTOM.ordinal()] = 6;
        $SwitchMap$com$petterp$floatingx$assist$FxAdsorbDirection = directionMap;
        int[] gravityMap = new int[FxGravity.values().length];
        gravityMap[FxGravity.DEFAULT.ordinal()] = 1;
        gravityMap[FxGravity.LEFT_OR_TOP.ordinal()] = 2;
        gravityMap[FxGravity.LEFT_OR_CENTER.ordinal()] = 3;
        gravityMap[FxGravity.LEFT_OR_BOTTOM.ordinal()] = 4;
        gravityMap[FxGravity.RIGHT_OR_TOP.ordinal()] = 5;
        gravityMap[FxGravity.RIGHT_OR_CENTER.ordinal()] = 6;
        gravityMap[FxGravity.RIGHT_OR_BOTTOM.ordinal()] = 7;
        gravityMap[FxGravity.TOP_OR_CENTER.ordinal()] = 8;
        gravityMap[FxGravity.BOTTOM_OR_CENTER.ordinal()] = 9;
        $SwitchMap$com$petterp$floatingx$assist$FxGravity = gravityMap;
    }
}
