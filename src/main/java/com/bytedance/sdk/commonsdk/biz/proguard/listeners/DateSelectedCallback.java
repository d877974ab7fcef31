package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;

/**
 * Date wheel listener; kind 7 is the birth-date sheet (DialogPopupView type 1), whose choice is
 * read from the wheel when OK is tapped (ActionClickListener 3), so turning the wheel does nothing.
 */
public final class DateSelectedCallback implements OnDateSelectedListener {
    public final int kind;

    public DateSelectedCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Empty for every kind; the date is read from the wheel when OK is tapped.
     */
    @Override
    public final void onDateSelected(int year, int month, int day) {
    }
}
