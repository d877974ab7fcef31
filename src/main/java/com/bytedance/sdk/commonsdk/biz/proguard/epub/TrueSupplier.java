/*
 * Supplies the constant Boolean.TRUE from get, acting as both a value provider and a resource.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.epub;

import com.bytedance.sdk.commonsdk.biz.proguard.provider.Resource;

public final class TrueSupplier implements ValueProvider, Resource {
    public static TrueSupplier instance;

    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
