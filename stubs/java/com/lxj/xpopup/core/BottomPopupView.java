// Stand-in for XPopup's BottomPopupView (li-xiaojun/XPopup, published on JitPack only): a popup whose
// content spans the window's width along its bottom edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getImplLayoutParams() {
        return new FrameLayout.LayoutParams(size(popupInfo.popupWidth, LayoutParams.MATCH_PARENT),
                size(popupInfo.popupHeight, LayoutParams.WRAP_CONTENT), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
