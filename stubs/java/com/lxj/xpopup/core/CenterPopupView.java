// Stand-in for XPopup's CenterPopupView (li-xiaojun/XPopup, published on JitPack only): a popup whose
// content sits in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
