/*
 * Contract for a view-backed button that exposes its view, visibility, reset and refresh hooks,
 * and measured size.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.button;

import android.view.View;

public interface ButtonHost {
    View getView();

    void resetButton();

    void setVisible(boolean visible);

    void updateButton();

    float getButtonWidth();

    int getButtonMeasuredHeight();

    int getButtonMeasuredWidth();
}
