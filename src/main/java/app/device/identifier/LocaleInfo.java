package app.device.identifier;

import android.content.Context;

import java.util.Locale;

final class LocaleInfo extends HookTable.Nightmare {
    public LocaleInfo() {
    }

    @Override // HookTable.Nightmare
    public final Object collect(Object arg, String option) {
        Context context = SdkEnv.current.context;
        String localeTag = null;
        try {
            Locale locale = context.getResources().getConfiguration().locale;
            localeTag = new StringBuilder().append(locale.getLanguage()).append((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{24})).append(locale.getCountry()).toString();
        } catch (Throwable ignored) {
        }
        return TextUtil.normalize(localeTag);
    }
}
