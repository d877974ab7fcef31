package com.zalvoza.bbappyjjc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One item of the home screen's bottom tab bar: its label (android:text) in the selected or the
 * unselected colour.
 */
public class HomeTabItemView extends LinearLayout {
    private final TextView label;
    private int selectColor;
    private int unselectColor;

    public HomeTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        label = new TextView(context);
        // If android:text is unset, getText returns null and the label stays empty. The text is
        // read before recycle returns the array.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        label.setText(array.getText(0));
        array.recycle();
        addView(label);
    }

    public void setTextColor(int selectColor, int unselectColor) {
        this.selectColor = selectColor;
        this.unselectColor = unselectColor;
        // The colour is applied at once to match the current state. Until this is called, both
        // colours are 0, which is transparent.
        label.setTextColor(isSelected() ? selectColor : unselectColor);
    }

    public boolean getSelectStatus() {
        return isSelected();
    }

    public void setSelectStatus(boolean selected) {
        setSelected(selected);
        // setSelected alone does not recolour the label, so the colour is set here together with
        // the state.
        label.setTextColor(selected ? selectColor : unselectColor);
    }
}
