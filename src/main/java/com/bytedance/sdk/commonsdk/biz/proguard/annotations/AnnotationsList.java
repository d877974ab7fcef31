package com.bytedance.sdk.commonsdk.biz.proguard.annotations;

import com.bytedance.sdk.commonsdk.biz.proguard.markers.MappedMarker;
import com.bytedance.sdk.commonsdk.biz.proguard.name.QualifiedName;

/**
 * Iterable over annotations, with lookup by fully qualified name.
 */
public interface AnnotationsList extends Iterable, MappedMarker {
    boolean isEmpty();

    boolean hasAnnotation(QualifiedName fqName);

    /**
     * Lookup by the qualified name of the annotation.
     */
    AnnotationDescriptor findAnnotation(QualifiedName fqName);
}
