// Stand-in for AndroidPicker's DateWheelLayout (gzu-liyujiang/AndroidPicker, not on a registry these
// machines reach): year, month and day wheels, made of Android's NumberPicker, kept inside a range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity startValue = DateEntity.target(1970, 1, 1);
    private DateEntity endValue = DateEntity.target(2100, 12, 31);
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheel = new NumberPicker(context);
        monthWheel = new NumberPicker(context);
        dayWheel = new NumberPicker(context);
        for (NumberPicker wheel : new NumberPicker[]{yearWheel, monthWheel, dayWheel}) {
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                fitRange();
                if (onDateSelectedListener != null) {
                    onDateSelectedListener.onDateSelected(getSelectedYear(), getSelectedMonth(), getSelectedDay());
                }
            });
        }
        fitRange();
    }

    /** The range of choosable dates; a non-null defaultValue is selected too. */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        fitRange();
        if (defaultValue != null) {
            setDefaultValue(defaultValue);
        }
    }

    public void setDefaultValue(DateEntity value) {
        yearWheel.setValue(value.getYear());
        fitRange();
        monthWheel.setValue(value.getMonth());
        fitRange();
        dayWheel.setValue(value.getDay());
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    public void setTextAlign(int textAlign) {
        yearWheel.setTextAlignment(textAlign);
        monthWheel.setTextAlignment(textAlign);
        dayWheel.setTextAlignment(textAlign);
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    /** Narrows the month and day wheels to what the range allows in the selected year and month. */
    private void fitRange() {
        yearWheel.setMinValue(startValue.getYear());
        yearWheel.setMaxValue(endValue.getYear());
        int year = yearWheel.getValue();
        monthWheel.setMinValue(year == startValue.getYear() ? startValue.getMonth() : 1);
        monthWheel.setMaxValue(year == endValue.getYear() ? endValue.getMonth() : 12);
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        boolean firstMonth = year == startValue.getYear() && month == startValue.getMonth();
        boolean lastMonth = year == endValue.getYear() && month == endValue.getMonth();
        dayWheel.setMinValue(firstMonth ? startValue.getDay() : 1);
        dayWheel.setMaxValue(lastMonth ? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
