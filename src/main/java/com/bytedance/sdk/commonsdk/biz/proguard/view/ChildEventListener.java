/*
 * Callbacks that report a status for an action or an event, either with its view or by index
 * alone.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.view;

import android.view.View;

public interface ChildEventListener {
    void onActionView(View actionView, int status);

    void onActionIndex(int status);

    void onEventView(View eventView, int status);

    void onEventIndex(int status);
}
