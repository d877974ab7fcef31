/*
 * Tests Android component names or URIs against one stored value, with the selector choosing which
 * comparison runs.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.intent;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class ComponentUriPredicate implements Predicate {
    // Selects between component comparison and URI matching.
    public final int switching_field;
    public final Object value;

    public ComponentUriPredicate(Object obj, int i) {
        this.switching_field = i;
        this.value = obj;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        int i = this.switching_field;
        Object obj2 = this.value;
        // Selector 0 needs a stored ComponentName and compares it with equals. Any other value
        // needs a stored UriMatcher, which UriMatcherCompat.asPredicate wraps afresh on every test
        // call.
        switch (i) {
            case 0:
                return ((ComponentName) obj2).equals((ComponentName) obj);
            default:
                return UriMatcherCompat.asPredicate((UriMatcher) obj2).test((Uri) obj);
        }
    }
}
