// Stand-in for AndroidPicker's TimeWheelLayout (gzu-liyujiang/AndroidPicker, not on a registry these
// machines reach): hour and minute wheels, made of Android's TimePicker in spinner style.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TimePicker;

public class TimeWheelLayout extends TimePicker {

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether hours count 1 to 12 rather than 0 to 23. */
    public boolean isHour12Mode() {
        return !is24HourView();
    }
}
