// Stand-in for XPopup's PartShadowPopupView (li-xiaojun/XPopup, published on JitPack only): a popup
// whose content drops down from below its PopupInfo's atView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getImplLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                size(popupInfo.popupHeight, LayoutParams.WRAP_CONTENT));
        if (popupInfo.atView != null) {
            Rect anchor = new Rect();
            popupInfo.atView.getGlobalVisibleRect(anchor);
            params.topMargin = anchor.bottom;
        }
        return params;
    }
}
