/*
 * Hook that answers with an integer from the current WifiInfo as a trimmed string, or with a value
 * from NativeCalls.a when the read fails. The integer comes from a declared method looked up by
 * name on the WifiInfo's runtime class and made accessible first.
 */
package app.device.identifier;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

import ms.security.device.core.Pgl.AppContextHolder;
import ms.security.device.core.Pgl.Hooks;
import ms.security.device.core.Pgl.NativeCalls;
import ms.security.device.core.Pgl.StringCodec;

final class WifiInfoReader extends Hooks.Hook {
    // Reads an integer value from the current WifiInfo through a hidden getter.
    @Override
    public final Object handle(Object obj, String name) {
        // Uses the shared application context from AppContextHolder; the hook's own arguments are
        // ignored.
        Context context = AppContextHolder.instance.context;
        String str = null;
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
            // A null connection info or any reflection failure throws, is caught, and leaves str
            // null so the fallback is returned.
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            Method declaredMethod = connectionInfo.getClass()
                    .getDeclaredMethod(new String(StringCodec.decode((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]))));
            // Needed because the looked-up getter need not be public.
            declaredMethod.setAccessible(true);
            // The getter must return an Integer; e.g. 5 becomes "5", and a null return throws and
            // is caught.
            str = Integer.toString(((Integer) declaredMethod.invoke(connectionInfo)).intValue());
        } catch (Throwable th) {
        }
        // Integer.toString never yields an empty string, so this only holds when str is still null
        // after a failure.
        if (TextUtils.isEmpty(str)) {
            return (String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]);
        }
        return str.trim();
    }

    public WifiInfoReader() {}
}
