/*
 * Callback contract that hands a single Activity to the implementer.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Activity activity);
}
