// Stand-in for XPopup's PopupPosition (li-xiaojun/XPopup, published on JitPack only): the window edge
// a drawer popup opens from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
