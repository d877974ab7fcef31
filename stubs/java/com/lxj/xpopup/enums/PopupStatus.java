// Stand-in for XPopup's PopupStatus (li-xiaojun/XPopup, published on JitPack only): where a popup is
// in its show/dismiss cycle.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
