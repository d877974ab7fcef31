/*
 * Reads the nested classes of the owner's reflected Java class, keeps those DeclaredClassFilter
 * accepts and maps each to a Name with DeclaredClassNameMapper. It returns them as a set, so
 * duplicate names collapse into one.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reflect2

import com.bytedance.sdk.commonsdk.biz.proguard.names.Name
import com.bytedance.sdk.commonsdk.biz.proguard.reflect.DeclaredClassFilter
import com.bytedance.sdk.commonsdk.biz.proguard.reflect.DeclaredClassNameMapper
import com.bytedance.sdk.commonsdk.biz.proguard.reflect.ReflectedClass
import com.bytedance.sdk.commonsdk.biz.proguard.sequences.SequenceOps

/**
 * Collects the names of the classes declared inside the scope's reflected class.
 */
class DeclaredClassesSupplier(
    private val owner: ClassMemberScope
) : () -> Set<Name> {

    /**
     * The cast requires owner.jClass to be a ReflectedClass, or ClassCastException is thrown. A
     * class with no nested classes yields an empty set.
     */
    override fun invoke(): Set<Name> {
        val declaredClasses = (owner.jClass as ReflectedClass).klass.declaredClasses
        return SequenceOps.toList(
            SequenceOps.map(
                SequenceOps.filter(declaredClasses.asSequence(), DeclaredClassFilter.INSTANCE),
                DeclaredClassNameMapper.INSTANCE
            )
        ).toSet()
    }
}
