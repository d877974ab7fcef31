/*
 * Turns an input into a string-like value by one of twenty conversions, chosen by a selector fixed
 * at construction. Selectors 0 to 10 treat the input as a DynamicScheme and return a static
 * MaterialDynamicColors result. Higher selectors read a Map.Entry, a KeyValueEntry or a
 * StringJoiner, or stringify any object.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dynamiccolor;

import com.bytedance.sdk.commonsdk.biz.proguard.common.CommonConstants;
import com.bytedance.sdk.commonsdk.biz.proguard.entries.KeyValueEntry;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.function.Function;

public final class StringFunction implements Function {
    public final int selector;

    public StringFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object obj) {
        switch (selector) {
            case 0:
                // Each branch casts on its own, so the input type apply needs depends entirely on
                // the selector; a mismatched input throws ClassCastException.
                return MaterialDynamicColors.l1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.M0((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.j1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.A((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.I0((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.N0((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.U0((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.T((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.U1((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.r((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.D1((DynamicScheme) obj);
            case 11:
                // The String casts in cases 11, 12 and 15 throw ClassCastException on a non-String
                // key or value; a null key or value passes the cast and is returned as null.
                return (String) ((Map.Entry) obj).getValue();
            case 12:
                return (String) ((Map.Entry) obj).getKey();
            case 13:
                {
                    // Reading the field makes sure CommonConstants is initialized.
                    int ignored = CommonConstants.DEFAULT_VALUE;
                    // A null input yields the empty string rather than the text null; any other
                    // object yields its toString().
                    return Objects.toString(obj, "");
                }
            case 14:
                // Cases 14 and 16 make the same call and return the entry value without any cast.
                return ((KeyValueEntry) obj).getValue();
            case 15:
                return (String) ((KeyValueEntry) obj).getKey();
            case 16:
                return ((KeyValueEntry) obj).getValue();
            case 17:
                return ((StringJoiner) obj).toString();
            case 18:
                // Case 18 and the default branch cast only to CharSequence, so a StringBuilder key
                // or value is returned as is, where the String casts above would throw.
                return (CharSequence) ((Map.Entry) obj).getValue();
            default:
                return (CharSequence) ((Map.Entry) obj).getKey();
        }
    }
}
