/*
 * Describes one annotation through Kotlin reflection types: its KotlinType, fully qualified name,
 * source element and an untyped map of value arguments.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.annotations;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Map;

public interface AnnotationDescriptor {
    KotlinType getType();

    Map getAllValueArguments();

    FqName getFqName();

    SourceElement getSource();

}
