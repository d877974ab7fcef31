/*
 * Holds an owner and a store whose meaning depends on the constructor: with a Context as store,
 * get returns the ConnectivityManager system service, while the single-argument form stores a new
 * HashMap, from which MapEntryRemover deletes Lifecycle keys.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2;

import android.content.Context;
import android.net.ConnectivityManager;

import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;

import java.util.HashMap;

public final class ConnectivityManagerProvider implements Component, GlideSupplier {
    public final Object owner;
    public final Object store;

    public ConnectivityManagerProvider(Object obj, Object obj2) {
        this.owner = obj;
        this.store = obj2;
    }

    @Override
    public final Object get() {
        return (ConnectivityManager) ((Context) this.store).getSystemService("connectivity");
    }

    public ConnectivityManagerProvider(Object deviceIdProvider) {
        this.store = new HashMap();
        this.owner = deviceIdProvider;
    }
}
