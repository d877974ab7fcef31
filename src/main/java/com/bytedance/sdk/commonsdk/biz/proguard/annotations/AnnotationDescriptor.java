package com.bytedance.sdk.commonsdk.biz.proguard.annotations;

import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.SourceInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.name.QualifiedName;
import com.bytedance.sdk.commonsdk.biz.proguard.types.TypeRef;

import java.util.Map;

/**
 * One annotation: its type, fully qualified name, source info and argument map.
 */
public interface AnnotationDescriptor {
    TypeRef getType();

    /**
     * The map is raw, so key and value types are not checked by the compiler.
     */
    Map getAllValueArguments();

    QualifiedName getFqName();

    SourceInfo getSource();

}
