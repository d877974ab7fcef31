/*
 * Holds the settings that steer how a Java type is mapped: where it is used, its flexibility,
 * rawness, annotation use, the type parameters already visited and a fallback type. Instances are
 * immutable; copy and withFlexibility return new ones.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.javatypes

import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.TypeParameter
import com.bytedance.sdk.commonsdk.biz.proguard.types.SimpleType
import com.bytedance.sdk.commonsdk.biz.proguard.types.TypeAttribute
import com.bytedance.sdk.commonsdk.biz.proguard.types.TypeUsage

data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage, // 类型的使用位置
    val flexibility: Flexibility = Flexibility.INFLEXIBLE, //是否灵活（如Flexible类型）
    val isRaw: Boolean = false, //是否是原始类型（无泛型参数）
    val isForAnnotationParameter: Boolean = false, //是否用于注解参数
    val visitedTypeParameters: Set<TypeParameter>? = null, //递归擦除时的访问记录
    val defaultType: SimpleType? = null // 默认类型
) : TypeAttribute() {
    // visitedTypeParameters 不参与哈希码与相等比较
    override fun hashCode(): Int {

        // hashCode reads exactly the fields that equals compares, so equal attributes hash equal.
        // A null defaultType starts the result at 0, and each Boolean adds 0 or 1 before mixing.
        var result = defaultType?.hashCode() ?: 0

        result += 31 * result + howThisTypeIsUsed.hashCode()

        result += 31 * result + flexibility.hashCode()

        result += 31 * result + if (isRaw) 1 else 0

        result += 31 * result + if (isForAnnotationParameter) 1 else 0

        return result
    }

    override fun equals(other: Any?): Boolean {
        // Null, and any object that is not a JavaTypeAttributes, is unequal.
        if (other !is JavaTypeAttributes)
            return false

        return other.defaultType             == defaultType             &&
               other.howThisTypeIsUsed       == howThisTypeIsUsed       &&
               other.flexibility             == flexibility             &&
               other.isRaw                   == isRaw                   &&
               other.isForAnnotationParameter == isForAnnotationParameter
    }

    fun withFlexibility(flexibility: Flexibility): JavaTypeAttributes = copy(flexibility = flexibility)
}
