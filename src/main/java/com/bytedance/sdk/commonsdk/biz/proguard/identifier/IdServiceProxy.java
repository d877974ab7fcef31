/*
 * Holds a raw IBinder set directly on the public field. asBinder returns that field unchanged, so
 * it is null until assigned.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identifier;

import android.os.IBinder;

public final class IdServiceProxy implements IIdService {
    public IBinder instance;

    @Override
    public final IBinder asBinder() {
        return this.instance;
    }
}
