/*
 * Compares one stored string with part of the tested object. This gives string-equality filters
 * over URI authorities, plain strings and component package names.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.intent;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentFilterPredicate implements Predicate {
    // Selects which filter check this instance performs.
    public final int switching_field;
    public final String value;

    /**
     * The stored string must not be null, because every case calls equals on it.
     */
    public IntentFilterPredicate(String str, int i) {
        this.switching_field = i;
        this.value = str;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        int i = this.switching_field;
        String str = this.value;
        // Cases 0, 3, 4 and the default match a Uri's authority. Cases 1, 5, 6 and 7 match the
        // object itself as a String, and case 2 matches a ComponentName's package name. A null
        // authority or null string simply yields false.
        switch (i) {
            case 0:
                return str.equals(((Uri) obj).getAuthority());
            case 1:
                return str.equals((String) obj);
            case 2:
                return str.equals(((ComponentName) obj).getPackageName());
            case 3:
                return str.equals(((Uri) obj).getAuthority());
            case 4:
                return str.equals(((Uri) obj).getAuthority());
            case 5:
                return str.equals((String) obj);
            case 6:
                return str.equals((String) obj);
            case 7:
                return str.equals((String) obj);
            default:
                return str.equals(((Uri) obj).getAuthority());
        }
    }
}
