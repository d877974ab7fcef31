/*
 * Reads a device id from an external device id service using raw binder transactions. The first
 * provideName call creates a DeviceIdService holder, binds it to the service component named in
 * the code, and records whether binding started; later calls reuse that holder. Each call then
 * asks the service whether it can supply an id (transaction 3) and, if it can, reads the id string
 * (transaction 1). When kind is 1, toString prints the three fields as gesture values instead.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceid2;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.sdk.commonsdk.biz.proguard.binder.BinderInterface;
import com.bytedance.sdk.commonsdk.biz.proguard.binder.BinderProxy;
import com.bytedance.sdk.commonsdk.biz.proguard.compat.ContextNameProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.gesture.GestureType;
import com.bytedance.sdk.commonsdk.biz.proguard.zui.DeviceIdConnection;
import com.bytedance.sdk.commonsdk.biz.proguard.zui.DeviceIdService;

public final class ZuiDeviceIdProvider implements ContextNameProvider {

    /**
     * Affects only toString.
     */
    public final int kind;

    public boolean initialized;

    public boolean bound;

    /**
     * provideName stores a DeviceIdService here, and toString with kind 1 reads it as a
     * GestureType.
     */
    public Object deviceService;

    public ZuiDeviceIdProvider(int i) {
        this.kind = i;
        this.initialized = false;
        this.bound = false;
    }

    @Override
    public final String provideName(Context context) {
        if (!this.initialized) {
            DeviceIdService deviceIdService = new DeviceIdService();
            this.deviceService = deviceIdService;
            deviceIdService.context = context;
            deviceIdService.connection = new DeviceIdConnection(deviceIdService);
            Intent intent = new Intent();
            intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
            // This records only whether bindService accepted the request; the connection may not
            // have arrived yet, so binderInterface can still be null and the call returns null.
            this.bound = deviceIdService.context.bindService(intent, deviceIdService.connection, 1);
            this.initialized = true;
        }
        // Binding is tried only once per instance, so after a refusal every call returns null
        // without retrying.
        if (!this.bound) {
            return null;
        }
        DeviceIdService deviceIdService2 = (DeviceIdService) this.deviceService;
        boolean supported = false;
        try {
            BinderInterface binderInterface = deviceIdService2.binderInterface;
            if (binderInterface != null) {
                BinderProxy binderProxy = (BinderProxy) binderInterface;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Transaction 3 reports whether the service can provide an id
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    binderProxy.binder.transact(3, data, reply, 0);
                    // readException rethrows any exception the service wrote into the reply before
                    // the result is read; a RemoteException turns into a null result.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        supported = true;
                    }
                } finally {
                    // The finally block recycles both parcels even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            } else {
                return null;
            }
        } catch (RemoteException e) {
            return null;
        }
        if (!supported) {
            return null;
        }
        DeviceIdService deviceIdService3 = (DeviceIdService) this.deviceService;
        // context comes from the argument of the first call, not the current one.
        if (deviceIdService3.context != null) {
            String str = null;
            try {
                BinderInterface binderInterface2 = deviceIdService3.binderInterface;
                if (binderInterface2 != null) {
                    BinderProxy binderProxy2 = (BinderProxy) binderInterface2;
                    Parcel data2 = Parcel.obtain();
                    Parcel reply2 = Parcel.obtain();
                    try {
                        data2.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                        // Transaction 1 returns the id string; the result stays null if
                        // binderInterface has become null since the check or a RemoteException
                        // occurs.
                        binderProxy2.binder.transact(1, data2, reply2, 0);
                        reply2.readException();
                        str = reply2.readString();
                    } finally {
                        reply2.recycle();
                        data2.recycle();
                    }
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return str;
        }
        throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                // An example output is "GestureBean{isGesture=true, checkNavigation=false,
                // type=...}", using the type's own toString.
                return "GestureBean{isGesture=" + this.initialized + ", checkNavigation=" + this.bound + ", type=" + ((GestureType) this.deviceService) + '}';
            default:
                return super.toString();
        }
    }
}
