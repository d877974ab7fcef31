// Stand-in for FloatingX's FxDisplayMode (Petterpx/FloatingX, not on a registry these machines reach).
package com.petterp.floatingx.assist;

public enum FxDisplayMode {
    Normal
}
