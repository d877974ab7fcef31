// Stand-in for IndicatorSeekBar's SeekParams (warkiz, published on jcenter only): the progress a seek
// moved to.
package com.warkiz.widget;

public class SeekParams {
    public final int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
