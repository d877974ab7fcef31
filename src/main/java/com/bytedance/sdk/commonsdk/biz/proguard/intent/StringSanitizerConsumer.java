/*
 * Passes a String to one of two static IntentSanitizer callbacks so that they can be supplied
 * wherever a Consumer is expected.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.intent;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class StringSanitizerConsumer implements Consumer {
    // Selects which sanitizer callback this instance forwards to.
    public final int switching_field;

    public StringSanitizerConsumer(int i) {
        this.switching_field = i;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        int i = this.switching_field;
        String str = (String) value;
        // Selector 0 calls IntentSanitizer.a and any other value calls IntentSanitizer.b. The
        // argument must be a String, or the cast throws.
        switch (i) {
            case 0:
                IntentSanitizer.a(str);
                return;
            default:
                IntentSanitizer.b(str);
                return;
        }
    }
}
