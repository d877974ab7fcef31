package com.bytedance.sdk.commonsdk.biz.proguard.lang;

import java.util.Locale;

/**
 * Locale helpers.
 */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /**
     * null means the default locale, read anew at each call.
     */
    public static Locale getLocaleOrDefault(Locale locale) {
        return locale != null ? locale : Locale.getDefault();
    }
}
