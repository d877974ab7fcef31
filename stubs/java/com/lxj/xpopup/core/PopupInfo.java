// Stand-in for XPopup's PopupInfo (li-xiaojun/XPopup, published on JitPack only): the settings a popup
// is shown with; the defaults are the ones the project's callers start from.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public Boolean dismissOnBackPressed = true;
    public Boolean dismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    /** The view an attach or part-shadow popup is placed below. */
    public View atView;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    /** The edge a drawer opens from; null means the left one. */
    public PopupPosition popupPosition;
    /** Colour given to the window's navigation bar while the popup shows; 0 keeps the window's own. */
    public int navigationBarColor;
    public boolean isRequestFocus = true;
    public boolean hasNavigationBar = true;
}
