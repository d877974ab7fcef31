/*
 * Exposes the Kotlin reflection empty Annotations instance, read from its Companion, as a plain
 * Java static field.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.annotations;

public final class Annotations {
    public static final kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations EMPTY =
            kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations.Companion.getEMPTY();
}
