// Stand-in for FloatingX's FxAdsorbDirection (Petterpx/FloatingX, not on a registry these machines
// reach): the window edges a dragged floating view snaps to.
package com.petterp.floatingx.assist;

public enum FxAdsorbDirection {
    LEFT, RIGHT, LEFT_OR_RIGHT, TOP, BOTTOM, TOP_OR_BOTTOM
}
