/*
 * Lazily runs a package check on the Context passed in the first argument slot, using the String
 * held in the store's delegate as the package name.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identifier;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.common.LazyValue;
import com.bytedance.sdk.commonsdk.biz.proguard.pkg.PackageHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.storage2.BaseStore;

public final class ContextIdTask extends LazyValue {
    public final BaseStore identifierSource;

    public ContextIdTask(BaseStore baseStore) {
        super(1);
        this.identifierSource = baseStore;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.common.LazyValue
    public final Object createValue(Object[] params) {
        // A ClassCastException is thrown if params[0] is not a Context or if the delegate is not a
        // String.
        return PackageHelper.checkPackage((Context) params[0], (String) this.identifierSource.delegate);
    }
}
