/*
 * Finds and calls a static method named "setPermissions" by matching runtime argument types
 * against declared parameter types. invokeSetPermissions builds a type array from the arguments.
 * findSetPermissionsMethod then searches the class and its superclasses for the first compatible
 * declaration. The method found is invoked with a null receiver, and primitiveWrappers lets a
 * boxed argument such as Integer match an int parameter.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public abstract class ReflectUtils {
    /* Maps both wrapper and primitive classes to their primitive class. */
    public static final HashMap primitiveWrappers = new HashMap();

    static {
        primitiveWrappers.put(Boolean.class, Boolean.TYPE);
        primitiveWrappers.put(Byte.class, Byte.TYPE);
        primitiveWrappers.put(Character.class, Character.TYPE);
        primitiveWrappers.put(Short.class, Short.TYPE);
        primitiveWrappers.put(Integer.class, Integer.TYPE);
        primitiveWrappers.put(Float.class, Float.TYPE);
        primitiveWrappers.put(Long.class, Long.TYPE);
        primitiveWrappers.put(Double.class, Double.TYPE);
        // Primitive keys map to themselves, so an int parameter (key int.class) compares equal to
        // an Integer argument (also mapped to int.class).
        primitiveWrappers.put(Boolean.TYPE, Boolean.TYPE);
        primitiveWrappers.put(Byte.TYPE, Byte.TYPE);
        primitiveWrappers.put(Character.TYPE, Character.TYPE);
        primitiveWrappers.put(Short.TYPE, Short.TYPE);
        primitiveWrappers.put(Integer.TYPE, Integer.TYPE);
        primitiveWrappers.put(Float.TYPE, Float.TYPE);
        primitiveWrappers.put(Long.TYPE, Long.TYPE);
        primitiveWrappers.put(Double.TYPE, Double.TYPE);
    }

    public static Object invokeSetPermissions(Class cls, Object... args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] invokeArgs;
        Class<?>[] argTypes = null;
        Class type;
        // With no arguments argTypes stays null, which the finder treats as asking for a method
        // with no parameters.
        if (args.length > 0) {
            Class<?>[] types = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
                Object obj = args[i];
                if (obj == null) {
                    type = null;
                } else {
                    type = obj.getClass();
                }
                types[i] = type;
            }
            argTypes = types;
        }
        Method method = findSetPermissionsMethod(cls, argTypes);
        // With no arguments the array stays null, and Method.invoke accepts null for a
        // zero-parameter method.
        if (args.length > 0) {
            invokeArgs = new Object[args.length];
            for (int i2 = 0; i2 < args.length; i2++) {
                invokeArgs[i2] = args[i2];
            }
        } else {
            invokeArgs = null;
        }
        // Passing a null receiver means the method found must be static, otherwise invoke throws
        // NullPointerException.
        return method.invoke(null, invokeArgs);
    }

    /* Looks up "setPermissions" on the class or its superclasses by compatible parameter types. */
    public static Method findSetPermissionsMethod(Class cls, Class... argTypes) throws NoSuchMethodException {
        Method[] declaredMethods = cls.getDeclaredMethods();
        Method method = null;
        search:
        for (Method candidate : declaredMethods) {
            if (!candidate.getName().equals("setPermissions")) {
                continue;
            }
            Class<?>[] parameterTypes = candidate.getParameterTypes();
            if (parameterTypes == null) {
                if (argTypes == null || argTypes.length == 0) {
                    method = candidate;
                    break;
                }
            } else if (argTypes == null) {
                if (parameterTypes.length == 0) {
                    method = candidate;
                    break;
                }
            } else if (parameterTypes.length == argTypes.length) {
                for (int i = 0; i < parameterTypes.length; i++) {
                    // Parameter i matches if it is assignable from the argument type, or if both
                    // map to the same primitive. An int parameter accepts an Integer argument, but
                    // a long parameter rejects one because int.class differs from long.class.
                    if (!parameterTypes[i].isAssignableFrom(argTypes[i])
                            && (!primitiveWrappers.containsKey(parameterTypes[i])
                            || !primitiveWrappers.get(parameterTypes[i]).equals(primitiveWrappers.get(argTypes[i])))) {
                        // A single mismatch abandons this candidate and moves on to the next
                        // declared method.
                        continue search;
                    }
                }
                method = candidate;
                break;
            }
        }
        if (method != null) {
            // setAccessible lets private or package-private declarations be invoked.
            method.setAccessible(true);
            return method;
        } else if (cls.getSuperclass() != null) {
            // The search climbs the superclass chain and takes the first class with a match;
            // reaching the top without a match throws NoSuchMethodException.
            return findSetPermissionsMethod(cls.getSuperclass(), argTypes);
        } else {
            throw new NoSuchMethodException();
        }
    }
}
