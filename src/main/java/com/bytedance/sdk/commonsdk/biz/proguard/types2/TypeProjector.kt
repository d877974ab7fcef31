/*
 * Builds the projection used for a type parameter's erased upper bound. The choice depends on the
 * type attributes and the parameter's variance. A lazily created shared instance is also
 * available.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.types2

import com.bytedance.sdk.commonsdk.biz.proguard.types.TypeProjectionFactory
import com.bytedance.sdk.commonsdk.biz.proguard.types.Variance
import com.bytedance.sdk.commonsdk.biz.proguard.types.KotlinType
import com.bytedance.sdk.commonsdk.biz.proguard.types.TypeParameterEraser
import com.bytedance.sdk.commonsdk.biz.proguard.types.TypeProjection
import com.bytedance.sdk.commonsdk.biz.proguard.types.TypeProjectionImpl
import com.bytedance.sdk.commonsdk.biz.proguard.types.TypeAttribute
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.TypeParameter
import com.bytedance.sdk.commonsdk.biz.proguard.javatypes.JavaTypeAttributes
import com.bytedance.sdk.commonsdk.biz.proguard.javatypes.Flexibility
import com.bytedance.sdk.commonsdk.biz.proguard.typeutil.CollectionConstants

class TypeProjector : TypeSystemContext {
    companion object {

        @JvmField
        var INSTANCE : TypeProjector? = null

        /**
         * Synchronized on the companion, so concurrent first calls create only one instance; a
         * value already stored in the public INSTANCE field is returned as is.
         */
        @JvmStatic
        @Synchronized
        fun getInstance() : TypeProjector {
            if (INSTANCE == null) {
                INSTANCE = TypeProjector()
            }
            return INSTANCE!!
        }

        /**
         * 生成泛型的投影
         */
        @JvmStatic
        fun captureProjection(parameter: TypeParameter,
                              typeAttr : TypeAttribute,
                              typeParameterUpperBoundEraser: TypeParameterEraser,
                              erasedUpperBound: KotlinType) : TypeProjection {
            // Attributes that are not Java ones always yield an out-projection of the erased
            // bound.
            return if (typeAttr !is JavaTypeAttributes) {
                TypeProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE)
            } else {
                // Non-raw attributes are forced to INFLEXIBLE, so the FLEXIBLE_LOWER_BOUND branch
                // below is reached only with raw attributes.
                val nextTypeAttr =if (!typeAttr.isRaw) {
                    typeAttr.withFlexibility(Flexibility.INFLEXIBLE)
                } else {
                    typeAttr
                }
                when(nextTypeAttr.flexibility) {
                    Flexibility.FLEXIBLE_LOWER_BOUND -> {
                        TypeProjectionImpl(erasedUpperBound, Variance.INVARIANT)
                    }
                    Flexibility.FLEXIBLE_UPPER_BOUND, Flexibility.INFLEXIBLE -> {
                        // A parameter whose variance forbids out position is given an invariant
                        // projection of its fallback type, whatever the erased bound is.
                        if (!parameter.variance.allowsOutPosition) {
                            TypeProjectionImpl(CollectionConstants.typesOf(parameter).fallbackType,Variance.INVARIANT)
                        } else if  (erasedUpperBound.typeConstructor.parameters.isNotEmpty()) {
                            TypeProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE)
                        } else {
                            TypeProjectionFactory.projectionFor(parameter, nextTypeAttr)
                        }
                    }
                }
            }
        }
    }
}
