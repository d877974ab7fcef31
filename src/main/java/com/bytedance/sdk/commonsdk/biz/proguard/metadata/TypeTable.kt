/*
 * Wraps a metadata type table and exposes its types by index. When the firstNullable field is
 * present, every type at or after that position is marked nullable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type as TypeProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeTable as TypeTableProto
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException

class TypeTable(typeTable: TypeTableProto) {
    val types: List<TypeProto> = run {
        var types = typeTable.typeList
        // Without firstNullable the proto list is used as is; with firstNullable 2 and four types,
        // indexes 2 and 3 are rebuilt as nullable.
        if (typeTable.hasFirstNullable()) {
            val firstNullable = typeTable.firstNullable
            types = types.mapIndexed { index, typeProto ->
                if (index < firstNullable) {
                    typeProto
                } else {
                    typeProto.toBuilder().apply {
                        setNullable(true)
                    }.buildPartial().also {
                        // Types from the nullable tail must still be fully initialized
                        if (!it.isInitialized) {
                            throw UninitializedMessageException(it)
                        }
                    }
                }
            }
        }
        types
    }
    
    fun getType(index: Int): TypeProto {
        // The index must lie within types, or the list lookup throws.
        return types[index]
    }
}
