// Stand-in for XPopup's DrawerPopupView (li-xiaojun/XPopup, published on JitPack only): a popup whose
// content runs the window's height along the edge its PopupInfo names (the left one by default).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getImplLayoutParams() {
        FrameLayout.LayoutParams params = super.getImplLayoutParams();
        params.height = size(popupInfo.popupHeight, LayoutParams.MATCH_PARENT);
        params.gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        return params;
    }
}
