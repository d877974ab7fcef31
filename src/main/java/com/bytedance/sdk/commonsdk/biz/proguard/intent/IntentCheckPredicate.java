/*
 * Exposes static checks from IntentSanitizer.Builder as a Predicate. It stores nothing but the
 * selector, which alone decides which check runs and what type the tested object must have.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.intent;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentCheckPredicate implements Predicate {
    // Selects which check this instance performs.
    public final int switching_field;

    /**
     * Only the selector is kept, so instances differ solely by which check they run.
     */
    public IntentCheckPredicate(int i) {
        this.switching_field = i;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        int i = this.switching_field;
        // Selectors 0, 2, 3 and 4 expect a String; 1 and 6 a Uri; 5 and 9 a ComponentName; 7 a
        // ClipData; 8 and 10 take any object. Every other value, negatives included, goes to
        // Predicate.e. A mismatched type fails with ClassCastException at test time.
        switch (i) {
            case 0:
                return IntentSanitizer.Builder.p((String) obj);
            case 1:
                return IntentSanitizer.Builder.l((Uri) obj);
            case 2:
                return IntentSanitizer.Builder.b((String) obj);
            case 3:
                return IntentSanitizer.Builder.k((String) obj);
            case 4:
                return IntentSanitizer.Builder.f((String) obj);
            case 5:
                return IntentSanitizer.Builder.a((ComponentName) obj);
            case 6:
                return IntentSanitizer.Builder.m((Uri) obj);
            case 7:
                return IntentSanitizer.Builder.q((ClipData) obj);
            case 8:
                return IntentSanitizer.Builder.o(obj);
            case 9:
                return IntentSanitizer.Builder.j((ComponentName) obj);
            case 10:
                return IntentSanitizer.Builder.i(obj);
            default:
                return Predicate.e(obj);
        }
    }
}
