/*
 * Builds, at class initialization, one class descriptor for the Continuation interface in the
 * coroutines package, under the error module, and publishes it as ANY. The steps run in a fixed
 * order. Modality and visibility are set first, then the single type parameter, then the type
 * constructor, which reads those parameters. Last, the constructors receive the default type. A
 * failed null check reports a code through MutableClassDescriptor.reportNull and then throws a
 * NullPointerException through "throw null".
 */
package com.bytedance.sdk.commonsdk.biz.proguard.types;

import com.bytedance.sdk.commonsdk.biz.proguard.descriptorimpl.ConstructorDescriptorImpl;
import com.bytedance.sdk.commonsdk.biz.proguard.descriptorimpl.MutableClassDescriptor;
import com.bytedance.sdk.commonsdk.biz.proguard.descriptorimpl.TypeParameterDescriptorImpl;
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.ClassKind;
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.ConstructorDescriptor;
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.Modality;
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.Visibilities;
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.Visibility;
import com.bytedance.sdk.commonsdk.biz.proguard.errors.ErrorModule;
import com.bytedance.sdk.commonsdk.biz.proguard.errors.ErrorUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.naming.FqName;
import com.bytedance.sdk.commonsdk.biz.proguard.naming.Name;
import com.bytedance.sdk.commonsdk.biz.proguard.packages.EmptyPackageFragment;
import com.bytedance.sdk.commonsdk.biz.proguard.storage.NoLocksStorageManager;
import com.bytedance.sdk.commonsdk.biz.proguard.storage.StorageManager;
import com.bytedance.sdk.commonsdk.biz.proguard.storage.StorageManagerImpl;
import com.bytedance.sdk.commonsdk.biz.proguard.typemodel.ClassTypeConstructor;
import com.bytedance.sdk.commonsdk.biz.proguard.typemodel.Variance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class StandardClasses {

    public static final MutableClassDescriptor ANY;

    static {
        ErrorUtils errorUtils = ErrorUtils.INSTANCE;
        ErrorModule errorModule = ErrorUtils.ERROR_MODULE;
        FqName coroutinesPackage = StandardNames.COROUTINES_PACKAGE;
        // The package fragment places the descriptor in the coroutines package without adding any
        // members.
        EmptyPackageFragment packageFragment = new EmptyPackageFragment(errorModule, coroutinesPackage, 1);
        ClassKind classKind = ClassKind.INTERFACE;
        Name name = StandardNames.CONTINUATION_INTERFACE.shortName();
        NoLocksStorageManager noLocks = StorageManagerImpl.NO_LOCKS;
        // NO_LOCKS storage is used, since this descriptor is built once in a static initializer.
        MutableClassDescriptor descriptorImpl = new MutableClassDescriptor(packageFragment, classKind, name, noLocks);
        Modality modality = Modality.ABSTRACT;
        if (modality == null) {
            MutableClassDescriptor.reportNull(6);
            throw null;
        }
        descriptorImpl.modality = modality;
        Visibility visibility = Visibilities.PUBLIC;
        if (visibility == null) {
            MutableClassDescriptor.reportNull(9);
            throw null;
        }
        descriptorImpl.visibility = visibility;
        // A single contravariant parameter named T at index 0 with the default bound, owned by the
        // descriptor itself.
        List typeParameters = CollectionsKt.listOf(TypeParameterDescriptorImpl.createWithDefaultBound(descriptorImpl,
                Variance.IN_VARIANCE, Name.identifier("T"), 0, noLocks));
        if (typeParameters == null) {
            MutableClassDescriptor.reportNull(14);
            throw null;
        }
        // Type parameters may be set only once. A second assignment on the same descriptor is
        // rejected.
        if (descriptorImpl.typeParameters != null) {
            throw new IllegalStateException("Type parameters are already set for " + descriptorImpl.getName());
        }
        // Copied into a new ArrayList, so the descriptor holds its own list.
        descriptorImpl.typeParameters = new ArrayList(typeParameters);
        ArrayList supertypes = descriptorImpl.supertypes;
        StorageManager storageManager = descriptorImpl.storageManager;
        // This must come after typeParameters is assigned, because the constructor receives that
        // field. Built any earlier, it would be given null.
        descriptorImpl.typeConstructor = new ClassTypeConstructor(descriptorImpl, descriptorImpl.typeParameters, supertypes, storageManager);
        Set<ConstructorDescriptor> constructors = Collections.emptySet();
        if (constructors == null) {
            MutableClassDescriptor.reportNull(13);
            throw null;
        }
        // Each constructor gets the class's default type as its return type. With the empty set
        // used here, no constructor is touched.
        for (ConstructorDescriptor constructor : constructors) {
            ((ConstructorDescriptorImpl) constructor).setReturnType(descriptorImpl.getDefaultType());
        }
        // Assigned last, so ANY is only ever seen fully built.
        ANY = descriptorImpl;
    }
}
