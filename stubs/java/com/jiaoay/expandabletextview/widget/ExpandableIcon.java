// Stand-in for jiaoay's ExpandableIcon (published on JitPack only): the arrow beside an
// ExpandableTextView.
package com.jiaoay.expandabletextview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ExpandableIcon extends AppCompatImageView {

    public ExpandableIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
