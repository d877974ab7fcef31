/*
 * Abstract Binder base for the service side, exposing a constant transaction code of 0.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identifier;

import android.os.Binder;

public abstract class IdServiceStub extends Binder implements IIdService {
    public static final int transactionCode = 0;
}
