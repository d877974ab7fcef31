package app.device.identifier;

import android.content.Context;

import java.lang.reflect.Method;

import ms.security.device.core.Pgl.NativeCalls;

/**
 * The vendor's id class, found by reflection: an instance and its id method, which takes a Context.
 */
public class ReflectedIdSource {
    public Object instance;
    public Method idMethod;

    /**
     * Any failure to load, construct or look up is swallowed, so a field not yet reached stays
     * null. Callers must check both fields before invoking.
     */
    public ReflectedIdSource(Context context) {
        try {
            Class<?> cls = Class.forName((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
            this.instance = cls.newInstance();
            this.idMethod = cls.getMethod((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]), Context.class);
        } catch (Throwable th) {
        }
    }
}
