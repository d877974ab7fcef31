/*
 * Receives a WebView value, casts it to String and discards it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bridge;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        String str = (String) value;
    }
}
