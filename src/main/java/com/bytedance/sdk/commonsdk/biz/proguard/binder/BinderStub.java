/*
 * Abstract local-side Binder base whose only member is a transaction code constant set to zero.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.binder;

import android.os.Binder;

public abstract class BinderStub extends Binder implements BinderInterface {
    public static final int transactionCode;

    static {
        transactionCode = 0;
    }
}
