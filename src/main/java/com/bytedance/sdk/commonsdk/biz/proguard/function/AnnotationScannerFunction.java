/*
 * Turns an AnnotationScanner into a Function bound to one annotated element. apply takes the
 * scanner and returns the annotations it produces for the stored element.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.function;

import cn.hutool.core.annotation.scanner.AnnotationScanner;

import java.lang.reflect.AnnotatedElement;
import java.util.function.Function;

public final class AnnotationScannerFunction implements Function {
    // Selects which scanner callback this instance forwards to.
    public final int switching_field;
    public final AnnotatedElement value;

    public AnnotationScannerFunction(AnnotatedElement annotatedElement, int i) {
        this.switching_field = i;
        this.value = annotatedElement;
    }

    @Override // java.util.function.Function
    public final Object apply(Object t) {
        int i = this.switching_field;
        AnnotatedElement annotatedElement = this.value;
        AnnotationScanner annotationScanner = (AnnotationScanner) t;
        // Selector 0 calls getAnnotationsIfSupport and any other value calls getAnnotations, both
        // on the stored element. The argument must be an AnnotationScanner, or the cast throws.
        switch (i) {
            case 0:
                return annotationScanner.getAnnotationsIfSupport(annotatedElement);
            default:
                return annotationScanner.getAnnotations(annotatedElement);
        }
    }
}
