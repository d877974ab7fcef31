/*
 * Hook that returns an encoded telephony value, fetched by reflection on the first successful call
 * and kept in TelephonyCache.secondaryValue. It shares the TelephonyCache.class lock with the
 * primary provider, so the two lookups never overlap.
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

public final class SecondaryTelephonyProvider extends HookTable.Hook {
    @Override
    public final Object call(Object hostObj, String argsJson) {
        Context context = AppContextHolder.instance.context;
        synchronized (TelephonyCache.class) {
            String value;
            // Once a non-null value is cached, it is encoded and returned without touching the
            // telephony service.
            if (TelephonyCache.secondaryValue != null) {
                value = TelephonyCache.secondaryValue;
                return Encoder.encode(value);
            }
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
                if (tm == null) {
                    throw new NullPointerException("null TM");
                }
                String encodedMethod = "";
                // The method to call is named by StringCodec's output, so only a method declared
                // directly on the runtime manager class can be found.
                String methodName = new String(StringCodec.decode(encodedMethod));
                Class<? extends TelephonyManager> tmClass = tm.getClass();
                Method method = tmClass.getDeclaredMethod(methodName);
                method.setAccessible(true);
                TelephonyCache.secondaryValue = (String) method.invoke(tm);
            } catch (Throwable th) {
            }
            value = TelephonyCache.secondaryValue;
            return Encoder.encode(value);
        }
    }
}
