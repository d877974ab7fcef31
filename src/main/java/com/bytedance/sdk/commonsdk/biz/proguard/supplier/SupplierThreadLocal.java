/*
 * Thread-local whose value for each thread is built by the given DefaultSupplier the first time
 * that thread calls get, or again after remove.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.supplier;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
    public final Supplier supplier;

    public SupplierThreadLocal(DefaultSupplier defaultSupplier) {
        this.supplier = defaultSupplier;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return this.supplier.get();
    }
}
