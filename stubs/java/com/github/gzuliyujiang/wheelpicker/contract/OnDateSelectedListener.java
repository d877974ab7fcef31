// Stand-in for AndroidPicker's OnDateSelectedListener (gzu-liyujiang/AndroidPicker, not on a registry
// these machines reach).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
