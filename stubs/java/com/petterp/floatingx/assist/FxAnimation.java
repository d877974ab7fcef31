// Stand-in for FloatingX's FxAnimation (Petterpx/FloatingX, not on a registry these machines reach):
// the animation a floating view shows and hides with.
package com.petterp.floatingx.assist;

public abstract class FxAnimation {
    public abstract void cancelAnimation();
}
