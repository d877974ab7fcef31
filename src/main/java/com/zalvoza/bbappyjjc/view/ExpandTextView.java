package com.zalvoza.bbappyjjc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A description shown folded to a number of rows; a tap unfolds it and folds it again. The
 * toggle shows its label and icon at the end of the text.
 */
public class ExpandTextView extends AppCompatTextView implements View.OnClickListener {
    /**
     * Until setDescZoomRows is called, the folded state shows every row.
     */
    private int zoomRows = Integer.MAX_VALUE;
    private boolean expanded;
    private String expandText = "";
    private String collapseText = "";
    private int expandDrawable;
    private int collapseDrawable;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    /** The rows shown while folded. */
    public void setDescZoomRows(int rows) {
        zoomRows = rows;
        update();
    }

    /** The toggle's labels while folded and while unfolded. */
    public void setExpandText(String expand, String collapse) {
        expandText = expand;
        collapseText = collapse;
        update();
    }

    public void setExpandTextDrawable(int expand, int collapse) {
        expandDrawable = expand;
        collapseDrawable = collapse;
        update();
    }

    /** The toggle's label is its description, read out rather than drawn, so it takes no size. */
    public void setExpandTextSize(float size) {
    }

    @Override
    public void onClick(View v) {
        // The whole view is the click target, and each tap flips between folded and unfolded.
        expanded = !expanded;
        update();
    }

    /**
     * Label and icon name the action the next tap does. While unfolded they show the collapse
     * pair, while folded the expand pair.
     */
    private void update() {
        setMaxLines(expanded ? Integer.MAX_VALUE : zoomRows);
        setContentDescription(expanded ? collapseText : expandText);
        // A resource id of 0 means no drawable, so the toggle shows no icon until
        // setExpandTextDrawable is called.
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, expanded ? collapseDrawable : expandDrawable, 0);
    }
}
