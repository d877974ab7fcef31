/*
 * Declares an iterable annotation collection that can report whether it is empty and check for or
 * look up an annotation by FqName.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.annotations;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface AnnotationsList extends Iterable, KMappedMarker {
    boolean isEmpty();

    boolean hasAnnotation(FqName fqName);

    AnnotationDescriptor findAnnotation(FqName fqName);
}
