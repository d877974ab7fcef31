// Stand-in for XPopup's ImageViewerPopupView (li-xiaojun/XPopup, published on JitPack only): a popup
// over a list of image urls, at one position of it.
package com.lxj.xpopup.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    public final List<Object> urls = new ArrayList<>();
    protected int position;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public int getRealPosition() {
        return position;
    }
}
