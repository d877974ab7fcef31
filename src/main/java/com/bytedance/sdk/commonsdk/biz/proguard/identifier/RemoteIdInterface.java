/*
 * Adapter that turns a raw binder into a service object and then makes one remote call on it,
 * which may throw RemoteException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identifier;

import android.os.IBinder;
import android.os.RemoteException;

public interface RemoteIdInterface {
    Object asInterface(IBinder binder);

    Object invoke(Object param) throws RemoteException;
}
