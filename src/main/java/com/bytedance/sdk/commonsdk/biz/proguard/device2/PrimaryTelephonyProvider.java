/*
 * Hook that returns an encoded telephony value, read once through reflection and then kept in
 * TelephonyCache.primaryValue. Locking on TelephonyCache.class makes the check, the lookup and the
 * cache write one step relative to any other code holding the same lock, such as the secondary
 * provider.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device2;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

import ms.security.device.core.Pgl.AppContextHolder;
import ms.security.device.core.Pgl.Encoder;
import ms.security.device.core.Pgl.HookTable;
import ms.security.device.core.Pgl.StringCodec;
import ms.security.device.core.Pgl.TelephonyCache;

public final class PrimaryTelephonyProvider extends HookTable.Hook {
    @Override
    public final Object call(Object hostObj, String argsJson) {
        Context context = AppContextHolder.instance.context;
        synchronized (TelephonyCache.class) {
            String value;
            // A stored value is reused, so the reflective lookup repeats only until a non-null
            // result is cached.
            if (TelephonyCache.primaryValue != null) {
                value = TelephonyCache.primaryValue;
                return Encoder.encode(value);
            }
            try {
                TelephonyManager manager = (TelephonyManager) context.getSystemService("phone");
                if (manager == null) {
                    throw new NullPointerException("null TM");
                }
                String encodedMethod = "";
                // The method name comes from StringCodec at run time, and getDeclaredMethod finds
                // it only if the manager's runtime class declares it itself.
                String methodName = new String(StringCodec.decode(encodedMethod));
                Class<? extends TelephonyManager> tmClass = manager.getClass();
                Method method = tmClass.getDeclaredMethod(methodName);
                method.setAccessible(true);
                TelephonyCache.primaryValue = (String) method.invoke(manager);
            } catch (Throwable th) {
            }
            value = TelephonyCache.primaryValue;
            return Encoder.encode(value);
        }
    }
}
