/*
 * Builds a language-plus-country string from the app's current configuration locale, joined by a
 * separator from NativeCalls.a, and returns what Encoder.encode makes of it. Any failure while
 * reading the locale leaves localeTag null, and that null is what gets passed to Encoder.encode.
 */
package app.device.identifier;

import android.content.Context;

import java.util.Locale;

import ms.security.device.core.Pgl.AppContextHolder;
import ms.security.device.core.Pgl.Encoder;
import ms.security.device.core.Pgl.HookTable;
import ms.security.device.core.Pgl.NativeCalls;

final class LocaleInfo extends HookTable.Nightmare {
    public LocaleInfo() {
    }

    @Override // HookTable.Nightmare
    public final Object collect(Object arg, String option) {
        Context context = AppContextHolder.instance.context;
        String localeTag = null;
        try {
            Locale locale = context.getResources().getConfiguration().locale;
            // A locale with an empty country still ends with the separator.
            localeTag = new StringBuilder().append(locale.getLanguage()).append((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{24})).append(locale.getCountry()).toString();
        } catch (Throwable ignored) {
        }
        return Encoder.encode(localeTag);
    }
}
