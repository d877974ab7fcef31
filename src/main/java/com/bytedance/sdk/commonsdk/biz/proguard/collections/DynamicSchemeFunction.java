/*
 * Packs many unrelated one-argument operations behind one java.util.function.Function, picked by
 * the kind given at construction. apply casts its input to the type the chosen case expects, so
 * input of the wrong type for a kind throws ClassCastException. Cases 0 to 8 work on maps, string
 * joiners, arbitrary objects, hutool collector and reflection helpers, and ciphers. Cases 9
 * upward, and any kind outside 0 to 28, take a Material DynamicScheme and return the result of a
 * MaterialDynamicColors call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collections;

import cn.hutool.core.stream.CollectorUtil;
import cn.hutool.core.stream.SimpleCollector;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.crypto.CipherWrapper;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.Function;

import javax.crypto.Cipher;

public final class DynamicSchemeFunction implements Function {
    /**
     * Selects the case in apply and is fixed for the instance's lifetime.
     */
    public final int kind;

    public DynamicSchemeFunction(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
                // Returns the map's live key view, not a copy, so later changes to the map show
                // through it.
                return ((Map) object).keySet();
            case 1:
                // Builds the joined string with its prefix, delimiters and suffix.
                return ((StringJoiner) object).toString();
            case 2:
                // Throws NullPointerException on null input.
                return object.toString();
            case 3:
                return CollectorUtil.m(object);
            case 4:
                return CollectorUtil.d(object);
            case 5:
                return SimpleCollector.a(object);
            case 6:
                return ReflectUtil.e((Method) object);
            case 7:
                // Cases 7 and 8 chain: this one yields the Cipher from which case 8 reads the IV.
                return ((CipherWrapper) object).getCipher();
            case 8:
                // getIV returns null when the algorithm uses no IV or none has been set yet.
                return ((Cipher) object).getIV();
            case 9:
                return MaterialDynamicColors.n1((DynamicScheme) object);
            case 10:
                return MaterialDynamicColors.x0((DynamicScheme) object);
            case 11:
                return MaterialDynamicColors.c1((DynamicScheme) object);
            case 12:
                return MaterialDynamicColors.G1((DynamicScheme) object);
            case 13:
                return MaterialDynamicColors.w0((DynamicScheme) object);
            case 14:
                return MaterialDynamicColors.a1((DynamicScheme) object);
            case 15:
                return MaterialDynamicColors.P0((DynamicScheme) object);
            case 16:
                return MaterialDynamicColors.K((DynamicScheme) object);
            case 17:
                return MaterialDynamicColors.b0((DynamicScheme) object);
            case 18:
                return MaterialDynamicColors.a2((DynamicScheme) object);
            case 19:
                return MaterialDynamicColors.g0((DynamicScheme) object);
            case 20:
                return MaterialDynamicColors.D0((DynamicScheme) object);
            case 21:
                return MaterialDynamicColors.k1((DynamicScheme) object);
            case 22:
                return MaterialDynamicColors.W((DynamicScheme) object);
            case 23:
                return MaterialDynamicColors.d0((DynamicScheme) object);
            case 24:
                return MaterialDynamicColors.k0((DynamicScheme) object);
            case 25:
                return MaterialDynamicColors.u0((DynamicScheme) object);
            case 26:
                return MaterialDynamicColors.O((DynamicScheme) object);
            case 27:
                return MaterialDynamicColors.q0((DynamicScheme) object);
            case 28:
                return MaterialDynamicColors.b1((DynamicScheme) object);
            // Catches kind 29 and every value outside 0 to 28, including negatives, so any
            // unexpected kind still requires a DynamicScheme input.
            default:
                return MaterialDynamicColors.J0((DynamicScheme) object);
        }
    }
}
