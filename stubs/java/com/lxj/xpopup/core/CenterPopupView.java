// Stand-in for XPopup's CenterPopupView (li-xiaojun/XPopup, published on JitPack only): a popup whose
// content sits in the middle of the window, at most 0.72 of the window's width unless its PopupInfo gives a
// maxWidth.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (getResources().getDisplayMetrics().widthPixels * 0.72f) : popupInfo.maxWidth;
    }
}
