/*
 * Wraps a remote IBinder and returns it from asBinder, as the IInterface contract requires; it
 * stays null until a caller assigns it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.binder;

import android.os.IBinder;

public final class BinderProxy implements BinderInterface {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
