/*
 * Defers the erasure of a Java type parameter. When invoked, the object erases parameter through
 * erasure's typeParameterEraser, using a copy of attr whose defaultType is the declaration's
 * simple type and whose isRaw comes from javaType.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.javatypes

import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.TypeParameter
import com.bytedance.sdk.commonsdk.biz.proguard.javaimpl.ClassJavaType
import com.bytedance.sdk.commonsdk.biz.proguard.javamodel.JavaType
import com.bytedance.sdk.commonsdk.biz.proguard.types.KotlinType
import com.bytedance.sdk.commonsdk.biz.proguard.types.TypeConstructor

class FlexibleTypeArgumentFactory(
    val erasure: TypeSubstitutor,
    val parameter: TypeParameter,
    val attr: JavaTypeAttributes,
    val typeConstructor: TypeConstructor,
    val javaType: JavaType
) : () -> KotlinType {

    /**
     * javaType must be a ClassJavaType, or the cast throws ClassCastException at invoke time.
     */
    override fun invoke(): KotlinType {
        return erasure.typeParameterEraser.erase(
            parameter,
            attr.copy(defaultType = this.typeConstructor.declaration?.simpleType,isRaw = (this.javaType as ClassJavaType).isRaw())
        )
    }
}
