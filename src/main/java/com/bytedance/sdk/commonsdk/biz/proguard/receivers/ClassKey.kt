/*
 * Wraps a class descriptor as a key whose equality and hash depend only on that descriptor. Its
 * type is the descriptor's default type, fetched again on each read.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.receivers

import com.bytedance.sdk.commonsdk.biz.proguard.classes.ClassOwner
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.ClassDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.types.SimpleType

class ClassKey(classDescriptor: ClassOwner) : TypeHolder, Classifier {
    val classDescriptor: ClassDescriptor = classDescriptor

    override val type: SimpleType
        get() = classDescriptor.getDefaultType()

    override fun equals(other: Any?): Boolean {
        // A null or non-ClassKey argument puts null on the right, so the two compare unequal.
        return classDescriptor == (other as? ClassKey)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{$type}"
    }
}
