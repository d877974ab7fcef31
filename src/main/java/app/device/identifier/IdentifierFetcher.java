/*
 * Looks up a device identifier by matching the upper-cased Build.MANUFACTURER against a series of
 * values from NativeCalls.a and, for the first match, reading it from a provider query, a provider
 * call or a reflected method, or by starting a ContextRunnable through n. Synchronous branches end
 * by passing the result, possibly null, to callback on the calling thread. Two runnable branches
 * return at once and leave reporting to the runnable; the last one still reports null here.
 * sysProperty and the sysFeature checks read a property by reflection for this class and
 * ContextRunnable.
 */
package app.device.identifier;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

import ms.security.device.core.Pgl.NativeCalls;

public class IdentifierFetcher {
    /**
     * May be null; every report checks it first.
     */
    public final IdCallback callback;

    public interface IdCallback {
        void onIdResult(String str);
    }

    public IdentifierFetcher(IdCallback iCallback) {
        this.callback = iCallback;
    }

    /**
     * Finds a static-style method taking two Strings by reflection, calls it with str and a second
     * fixed argument, and returns its String result; null input or any reflection failure gives
     * null.
     */
    public static String sysProperty(String str) {
        if (str == null) {
            return null;
        }
        try {
            Class<?> cls = Class.forName((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
            return (String) cls.getMethod((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]), String.class, String.class)
                    .invoke(cls, str, (String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * True only when the property is non-empty and equals the compared value ignoring case.
     */
    public static boolean sysFeatureEnabled() {
        String p = sysProperty((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
        return !TextUtils.isEmpty(p) && p.equalsIgnoreCase((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
    }

    /**
     * A null or empty property makes this false as well, so an unset property fails both
     * sysFeature checks.
     */
    public static boolean sysFeatureDisabled() {
        String p = sysProperty((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
        return !TextUtils.isEmpty(p) && !p.equalsIgnoreCase((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
    }

    /**
     * The fetcher argument is unused; upper-casing follows the default locale.
     */
    public static String manufacturer(IdentifierFetcher fetcher) {
        return Build.MANUFACTURER.toUpperCase();
    }

    // Chooses the lookup by device manufacturer; some manufacturers are handled on a worker thread.
    public final void fetchIdentifier(Context context) {
        // Stays null unless a synchronous branch finds a value, and is what the callback receives.
        String str = null;
        if (((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0])).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())
                || ((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0])).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())
                || ((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0])).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())
                || ((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0])).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
            // Hands a ContextRunnable to n and starts it, then returns so the callback is not
            // called here.
            com.bytedance.sdk.component.wo.eh.n n = new com.bytedance.sdk.component.wo.eh.n(
                    new ContextRunnable(this, context), "");
            n.start();
            return;
        } else if (((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0])).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
            try {
                // The result is unused and a missing package is swallowed, so the query still
                // runs.
                context.getPackageManager().getPackageInfo((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]), 0);
            } catch (Exception unused) {
            }
            Uri parse = Uri.parse((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = null;
            try {
                cursor = contentResolver.query(parse, null, null, new String[]{(String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0])}, null);
                // Any Throwable from the query or the read is swallowed, leaving str null; the
                // cursor is still closed below if the query returned one.
                str = CursorReader.readFirstValue(cursor);
            } catch (Throwable unused2) {
            }
            if (cursor != null) {
                cursor.close();
            }
        } else if (((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0])).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
            Uri parse2 = Uri.parse((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
            try {
                // acquireContentProviderClient returns null when no provider matches; the
                // resulting NullPointerException is caught and str stays null.
                ContentProviderClient acquireContentProviderClient = context.getContentResolver().acquireContentProviderClient(parse2);
                BaseBundle call = acquireContentProviderClient.call((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]), null, null);
                // Closed before the reply is read; only the returned Bundle is used afterwards.
                acquireContentProviderClient.close();
                // A missing status key reads as -1, so only an explicit 0 selects the id string;
                // the other branch's read is discarded.
                if (call.getInt((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]), -1) == 0) {
                    str = call.getString((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
                } else {
                    call.getString((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
                }
            } catch (Exception unused3) {
            }
        } else if (((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0])).equals(Build.MANUFACTURER.toUpperCase().toUpperCase()) || ((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0])).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
            com.bytedance.sdk.component.wo.eh.n n = new com.bytedance.sdk.component.wo.eh.n(
                    new ContextRunnable(this, context), "");
            n.start();
            return;
        } else if (((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0])).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
            Uri parse3 = Uri.parse((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
            // This query sits outside any try, so an exception from it reaches the caller of
            // fetchIdentifier.
            Cursor query2 = context.getContentResolver().query(parse3, null, null, null, null);
            if (query2 != null) {
                try {
                    // Only the first row is read; an absent column gives index -1, and a read that
                    // throws is caught below.
                    if (query2.moveToNext()) {
                        str = query2.getString(query2.getColumnIndex((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0])));
                    }
                } catch (Throwable unused4) {
                    NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]);
                } finally {
                    try {
                        // Closed in finally so the cursor is released after a failed read too.
                        query2.close();
                    } catch (Throwable unused5) {
                    }
                }
            }
        } else if (((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0])).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
            // ReflectedIdSource supplies a target object and method, either possibly null; the
            // method is invoked with context and its result cast to String.
            ReflectedIdSource source = new ReflectedIdSource(context);
            Object instance = source.instance;
            if (instance != null) {
                Method idMethod = source.idMethod;
                if (idMethod != null) {
                    try {
                        str = (String) idMethod.invoke(instance, context);
                    } catch (Exception unused6) {
                    }
                }
            }
        } else if (((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0])).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
            // The same reflected lookup for a second manufacturer value.
            ReflectedIdSource source = new ReflectedIdSource(context);
            Object instance = source.instance;
            if (instance != null) {
                Method idMethod = source.idMethod;
                if (idMethod != null) {
                    try {
                        str = (String) idMethod.invoke(instance, context);
                    } catch (Exception unused7) {
                    }
                }
            }
        } else if (((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0])).equals(Build.MANUFACTURER.toUpperCase().toUpperCase()) || ((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0])).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())
                || ((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0])).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())
                || sysFeatureEnabled() || ((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0])).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())
                || sysFeatureDisabled()) {
            // Unlike the other two runnable branches this one falls through, so callback also gets
            // null right away.
            com.bytedance.sdk.component.wo.eh.n n = new com.bytedance.sdk.component.wo.eh.n(
                    new ContextRunnable(this, context), "");
            n.start();
        }
        // Reached by every synchronous branch and when nothing matches, in which case str is null.
        if (this.callback != null) {
            this.callback.onIdResult(str);
        }
    }
}
