/*
 * A TypeContext that is built from a storage manager and adds no behavior of its own. It also
 * holds a class-wide lazy value made by ProviderSupplier.INSTANCE.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.types;

import com.bytedance.sdk.commonsdk.biz.proguard.storage.StorageManagerImpl;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ClassRegistry extends TypeContext {

    /**
     * Kotlin's lazy with no mode argument is synchronized. The supplier runs once, when the value
     * is first read.
     */
    public static final Lazy lazyHolder = LazyKt.lazy(ProviderSupplier.INSTANCE);

    public ClassRegistry(StorageManagerImpl storageManagerImpl) {
        super(storageManagerImpl);
    }
}
