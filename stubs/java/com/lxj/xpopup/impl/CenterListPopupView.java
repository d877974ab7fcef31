// Stand-in for XPopup's CenterListPopupView (li-xiaojun/XPopup, published on JitPack only): a centred
// popup listing choices; checkedPosition is the marked one, -1 when the list marks none.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

public class CenterListPopupView extends CenterPopupView {
    public int checkedPosition = -1;

    public CenterListPopupView(Context context) {
        super(context);
    }
}
