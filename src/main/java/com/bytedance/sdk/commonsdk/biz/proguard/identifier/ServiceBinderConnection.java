/*
 * Hands the result of an asynchronous service bind to a waiting thread. On connect, the object
 * built from the binder goes into service, and the shared latch is counted down so the waiter can
 * resume. Mode 0 converts the binder with a RemoteIdInterface and prints errors; any other mode
 * uses a BinderMapper and logs through LogManager. A disconnect also counts down, releasing the
 * waiter with service left null if nothing arrived.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identifier;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bytedance.sdk.commonsdk.biz.proguard.device.BinderMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.log.LogManager;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class ServiceBinderConnection implements ServiceConnection {
    public final CountDownLatch latch;
    /**
     * Expected to be a RemoteIdInterface in mode 0 and a BinderMapper otherwise. A mismatch throws
     * ClassCastException inside the try and is caught there.
     */
    public final Object storage;
    public final int mode;
    /**
     * Written on the binder callback thread and read by the waiter after the latch opens. It stays
     * null if conversion failed.
     */
    public Object service;

    public ServiceBinderConnection(final CountDownLatch paramCountDownLatch, final Object object, final int mode) {
        this.mode = mode;
        this.latch = paramCountDownLatch;
        this.storage = object;
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
    }

    @Override // android.content.ServiceConnection
    public final void onNullBinding(ComponentName componentName) {
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.mode) {
            case 0:
                String tag = IdentifierManager.logTag;
                Objects.toString(componentName);
                try {
                    // A conversion failure is swallowed, so the waiter sees a null service rather
                    // than an exception.
                    this.service = ((RemoteIdInterface) this.storage).asInterface(iBinder);
                } catch (Throwable th) {
                    th.printStackTrace();
                    String failureTag = IdentifierManager.logTag;
                } finally {
                    // countDown runs in finally, so the latch is released whether or not
                    // conversion succeeded.
                    try {
                        this.latch.countDown();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                return;
            default:
                ((LogManager) LogManager.getInstance()).info(1, null,
                        "ServiceBlockBinder#onServiceConnected " + componentName, new Object[0]);
                try {
                    this.service = ((BinderMapper) this.storage).fromBinder(iBinder);
                } catch (Throwable th2) {
                    ((LogManager) LogManager.getInstance()).error(1, th2, "ServiceBlockBinder#onServiceConnected",
                            new Object[0]);
                } finally {
                    try {
                        this.latch.countDown();
                    } catch (Exception e5) {
                        ((LogManager) LogManager.getInstance()).error(1, e5, "count down failed", new Object[0]);
                    }
                }
                return;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.mode) {
            case 0:
                String tag = IdentifierManager.logTag;
                Objects.toString(componentName);
                try {
                    // Releases a waiter even when no connect arrived. On a latch already at zero,
                    // countDown has no effect.
                    this.latch.countDown();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                ((LogManager) LogManager.getInstance()).info(1, null,
                        "ServiceBlockBinder#onServiceDisconnected" + componentName, new Object[0]);
                try {
                    this.latch.countDown();
                    return;
                } catch (Exception e) {
                    ((LogManager) LogManager.getInstance()).error(1, e, "countDown failed", new Object[0]);
                    return;
                }
        }
    }
}
