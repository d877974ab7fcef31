// Stand-in for XPopup's BottomListPopupView (li-xiaojun/XPopup, published on JitPack only): a bottom
// popup listing choices; checkedPosition is the marked one, -1 when the list marks none.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

public class BottomListPopupView extends BottomPopupView {
    public int checkedPosition = -1;

    public BottomListPopupView(Context context) {
        super(context);
    }
}
