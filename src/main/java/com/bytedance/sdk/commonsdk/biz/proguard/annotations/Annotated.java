/*
 * Declares one accessor for objects that expose their annotations as an AnnotationsList.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.annotations;

public interface Annotated {
    AnnotationsList getAnnotations();
}
