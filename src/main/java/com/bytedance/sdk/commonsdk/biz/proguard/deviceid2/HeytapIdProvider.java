/*
 * Looks up an open id from an external id service and also exposes an item list taken from an
 * ItemHolder. On the first provideName call it checks whether the package "com.heytap.openid" is
 * installed with a version code of at least 1. It stores that answer in static ReflectCache flags,
 * so every instance reads the same result. If the package is there, it binds the shared
 * OpenIdHolder.instance to that package's service, waits for the connection and asks it for the
 * id, which must happen off the main thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

import com.bytedance.sdk.commonsdk.biz.proguard.collection.CollectionSource;
import com.bytedance.sdk.commonsdk.biz.proguard.compat.ContextNameProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.constants.CollectionConstants;
import com.bytedance.sdk.commonsdk.biz.proguard.device.ReflectCache;
import com.bytedance.sdk.commonsdk.biz.proguard.heytap.IOpenIdService;
import com.bytedance.sdk.commonsdk.biz.proguard.item.ItemHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.openid.OpenIdHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.request.RequestContext;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class HeytapIdProvider implements ContextNameProvider, CollectionSource {

    /**
     * Becomes true once this instance has run the package probe; getCollection also reads it to
     * decide whether to unwrap the holder through getOriginal.
     */
    public boolean checked;

    public HeytapIdProvider() {
        this.checked = false;
    }

    /**
     * This constructor also leaves checked at its default of false, so it behaves like the
     * no-argument one.
     */
    public HeytapIdProvider(int i) {
    }

    @Override
    public final String provideName(Context context) {
        if (!this.checked) {
            Context applicationContext = context.getApplicationContext();
            boolean z = false;
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, which
                // leaves z false.
                PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                // API 28 and later read the long version code, while older releases read the int
                // versionCode field; a version code of 0 counts as unavailable.
                if (Build.VERSION.SDK_INT >= 28) {
                    if (packageInfo != null && packageInfo.getLongVersionCode() >= 1) {
                        z = true;
                    }
                } else {
                    if (packageInfo != null && packageInfo.versionCode >= 1) {
                        z = true;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Because these are static fields, the first instance to probe decides the answer for
            // all instances.
            ReflectCache.navGestureEnabled = z;
            ReflectCache.navGestureChecked = true;
            this.checked = true;
        }
        if (ReflectCache.navGestureChecked) {
            if (!ReflectCache.navGestureEnabled) {
                // A null result means the service package is unavailable, while failures further
                // down return an empty string.
                return null;
            }
            if (!ReflectCache.navGestureChecked) {
                throw new RuntimeException("SDK Need Init First!");
            }
            RequestContext requestContext2 = OpenIdHolder.instance;
            Context applicationContext2 = context.getApplicationContext();
            // Locking the shared holder makes binding and id requests from different threads run
            // one at a time.
            synchronized (requestContext2) {
                // The wait below can block for up to three seconds, so a call on the main thread
                // is rejected with IllegalStateException.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw new IllegalStateException("Cannot run on MainThread");
                } else if (((IOpenIdService) requestContext2.service) == null) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                    intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                    // Flag 1 is Context.BIND_AUTO_CREATE; the wait only happens if binding
                    // started, and it ends early only when something notifies the lock.
                    if (applicationContext2.bindService(intent, (ServiceConnection) requestContext2.connection, 1)) {
                        synchronized (requestContext2.lock) {
                            try {
                                requestContext2.lock.wait(3000L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // A failed bind or a three-second timeout leaves service null, and the method
                    // falls through to the empty string.
                    if (((IOpenIdService) requestContext2.service) != null) {
                        try {
                            return requestContext2.requestOpenId(applicationContext2);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        return requestContext2.requestOpenId(applicationContext2);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                // The empty string covers a timeout, a failed bind and a RemoteException from the
                // request.
                return "";
            }
        }
        throw new RuntimeException("SDK Need Init First!");
    }

    @Override
    public final Iterable getCollection(Object obj) {
        // When checked is true the holder's getOriginal() is read instead of the holder itself; a
        // null holder or null items give an empty list.
        boolean useOriginal = this.checked;
        ItemHolder itemHolder = (ItemHolder) obj;
        int i = CollectionConstants.initMarker;
        Collection collection = null;
        if (useOriginal) {
            if (itemHolder != null) {
                itemHolder = itemHolder.getOriginal();
            } else {
                itemHolder = null;
            }
        }
        if (itemHolder != null) {
            collection = itemHolder.getItems();
        }
        if (collection == null) {
            return CollectionsKt.emptyList();
        }
        return collection;
    }
}
