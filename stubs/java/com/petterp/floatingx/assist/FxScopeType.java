// Stand-in for FloatingX's FxScopeType (Petterpx/FloatingX, not on a registry these machines reach):
// whether the floating view lives in the app's activities or in a system overlay window.
package com.petterp.floatingx.assist;

public enum FxScopeType {
    APP, SYSTEM
}
