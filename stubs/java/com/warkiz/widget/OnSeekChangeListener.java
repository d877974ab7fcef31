// Stand-in for IndicatorSeekBar's OnSeekChangeListener (warkiz, published on jcenter only).
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
