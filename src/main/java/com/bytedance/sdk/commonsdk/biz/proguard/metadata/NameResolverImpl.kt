/*
 * Resolves names from a Kotlin metadata string table and qualified-name table. A qualified-name
 * index is walked up its parent chain to collect package and class segments. getQualifiedClassName
 * joins these into a slash-separated package followed by dot-separated class names, and
 * isLocalClassName reports whether any segment was local.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName.Kind as QualifiedNameKind
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.StringTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

class NameResolverImpl(
    val strings: StringTable,
    val qualifiedNames: QualifiedNameTable
) : NameResolver {
    
    override fun getQualifiedClassName(index: Int): String {
        val nameParts = splitQualifiedName(index)
        val packageParts = nameParts.first
        val classParts = nameParts.second
        val fqName = classParts.joinToString(".")
        
        return if (packageParts.isNotEmpty()) {
            packageParts.joinToString("/") + "/" + fqName
        } else {
            fqName
        }
    }
    
    override fun isLocalClassName(index: Int): Boolean {
        return splitQualifiedName(index).third
    }
    
    override fun getString(index: Int): String {
        return strings.getString(index)
    }
    
    fun splitQualifiedName(index: Int): Triple<List<String>, List<String>, Boolean> {
        val packageParts = java.util.LinkedList<String>()
        val classParts = java.util.LinkedList<String>()
        var isLocal = false
        
        var currentIndex = index
        // The walk ends at a parent index of -1, and each entry's short name is looked up in the
        // string table.
        while (currentIndex != -1) {
            val qualifiedName: QualifiedName = qualifiedNames.getQualifiedName(currentIndex)
            val namePart = strings.getString(qualifiedName.shortName)
            
            // The kind is asserted non-null, so an entry without a kind throws
            // NullPointerException.
            when (qualifiedName.kind!!) {
                // Entries are visited from innermost to outermost, so addFirst restores
                // outer-to-inner order: packages a and b with classes Outer then Inner give
                // a/b/Outer.Inner.
                QualifiedNameKind.PACKAGE -> packageParts.addFirst(namePart)
                QualifiedNameKind.CLASS -> classParts.addFirst(namePart)
                QualifiedNameKind.LOCAL -> {
                    classParts.addFirst(namePart)
                    isLocal = true
                }
            }
            
            currentIndex = qualifiedName.parentQualifiedName
        }
        
        return Triple(packageParts, classParts, isLocal)
    }
}
