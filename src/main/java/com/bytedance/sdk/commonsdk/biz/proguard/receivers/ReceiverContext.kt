/*
 * Pairs a receiver type, passed to the superclass, with the class or declaration descriptor it
 * belongs to and an optional name. The constructor that was used decides how toString renders it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.receivers

import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.ClassDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.DeclarationDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.names.Name
import com.bytedance.sdk.commonsdk.biz.proguard.types.KotlinType

class ReceiverContext : AbstractTypeContext, TypeProvider {
    // 0: built from a class descriptor, 1: built from a declaration descriptor
    private val kind: Int
    /**
     * Typed Any so that either kind of descriptor fits; only toString reads it here.
     */
    private val descriptor: Any
    val annotations: Name?

    constructor(classDescriptor: ClassDescriptor, receiverType: KotlinType, annotations: Name?) : super(receiverType) {
        this.kind = 0
        this.descriptor = classDescriptor
        this.annotations = annotations
    }

    constructor(declarationDescriptor: DeclarationDescriptor, receiverType: KotlinType, annotations: Name?) : super(receiverType) {
        this.kind = 1
        this.descriptor = declarationDescriptor
        this.annotations = annotations
    }

    override fun toString(): String {
        return when (kind) {
            // Class contexts prefix the inherited type, giving "T: Ctx { D }", while declaration
            // contexts print only "Cxt { D }".
            0 -> "${type}: Ctx { $descriptor }"
            else -> "Cxt { $descriptor }"
        }
    }
}
