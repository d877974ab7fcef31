// Stand-in for XPopup's AttachListPopupView (li-xiaojun/XPopup, published on JitPack only): a list
// popup placed below its PopupInfo's atView, at that view's left edge.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class AttachListPopupView extends BasePopupView {

    public AttachListPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getImplLayoutParams() {
        FrameLayout.LayoutParams params = super.getImplLayoutParams();
        params.gravity = 0;
        if (popupInfo.atView != null) {
            Rect anchor = new Rect();
            popupInfo.atView.getGlobalVisibleRect(anchor);
            params.leftMargin = anchor.left;
            // Always below here; XPopup may place it above.
            params.topMargin = anchor.bottom;
        }
        return params;
    }
}
