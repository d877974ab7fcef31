/*
 * Filters Guava class path results by a mode fixed at construction, as a raw Guava Predicate
 * usable with Guava's filtering utilities.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.filter2;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

public final class ClassPredicate implements Predicate {
    // 0: accepts top-level ClassInfo entries; otherwise: accepts interface classes
    public final int mode;

    public ClassPredicate(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean apply(Object input) {
        // Casts the input by mode: a ClassPath.ClassInfo in mode 0, a Class otherwise. An input of
        // the wrong type throws ClassCastException.
        switch (mode) {
            case 0:
                // isTopLevel is false for nested and inner classes, so only outer classes pass.
                return ((ClassPath.ClassInfo) input).isTopLevel();
            default:
                // Any mode other than 0, for example 1 or -1, selects the interface check.
                return ((Class) input).isInterface();
        }
    }
}
