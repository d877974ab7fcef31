package com.bytedance.sdk.commonsdk.biz.proguard.storage2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

/* Left out: AppLog's device-id sources (left out: they read the account store's members below).
import com.bytedance.sdk.commonsdk.biz.proguard.device.ClientUdidListSource;
import com.bytedance.sdk.commonsdk.biz.proguard.device.SerialDeviceIdSource;
import com.bytedance.sdk.commonsdk.biz.proguard.device.UdidValueSource;
*/
import com.bytedance.sdk.commonsdk.biz.proguard.device.ValueSource;
/* Left out: the OAID providers' binder mapper and Glide's model loader types, which the first commit doesn't hold.
import com.bytedance.sdk.commonsdk.biz.proguard.device.BinderMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.IdResult;
import com.bytedance.sdk.commonsdk.biz.proguard.model.ModelFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.model.ModelLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.model.ModelRegistry;
import com.bytedance.sdk.commonsdk.biz.proguard.modelloader.ModelRequest;
*/

import java.io.File;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/* Left out: the OAID provider, Glide model loader factory and lifecycle hook interfaces (their members are below).
public abstract class BaseStore implements com.bytedance.sdk.commonsdk.biz.proguard.identifier.IdProvider, ModelFactory, com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.LifecycleHook {
*/
public abstract class BaseStore {
    public final int mode;
    public Object delegate;
    public Object helper;

    public BaseStore(int i) {
        this.mode = i;
    }

    /* Left out: the OAID providers' constructor (its helpers identifier.ContextIdTask and routing.EventRouter
       need a package helper and an event router the first commit doesn't hold).
    public BaseStore(String str, int i) {
        this.mode = i;
        if (i != 4) {
            // Every mode except 4 gets a ContextIdTask as helper; mode 4 gets an EventRouter.
            this.helper = new com.bytedance.sdk.commonsdk.biz.proguard.identifier.ContextIdTask(this);
            this.delegate = str;
        } else {
            this.helper = new com.bytedance.sdk.commonsdk.biz.proguard.routing.EventRouter(this);
            this.delegate = str;
        }
    }
    */

    /* Left out: the OAID providers' id lookups over the missing service connector and binder mapper.
    @Override
    public IdResult getIdInfo(Context context) {
        // Asks the secondary service for the id; an empty or null reply yields a null result, not
        // an empty IdResult.
        Intent createSecondaryIntent = createSecondaryIntent(context);
        com.bytedance.sdk.commonsdk.biz.proguard.deviceid.DeviceIdProvider settings = createSettings();
        String str = (String) new com.bytedance.sdk.commonsdk.biz.proguard.service.ServiceConnector(context, createSecondaryIntent, settings).fetch();
        IdResult oAIDInfo;
        if (TextUtils.isEmpty(str)) {
            oAIDInfo = null;
        } else {
            oAIDInfo = new IdResult();
            oAIDInfo.oaid = str;
        }
        return oAIDInfo;
    }

    @Override
    public final boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        // Relies on helper being a LazyValue, as set by the String constructor; other constructors
        // leave a different type there.
        return (Boolean) ((com.bytedance.sdk.commonsdk.biz.proguard.common.LazyValue) this.helper).getOrCreate(context);
    }

    @Override
    public IdResult resolveLinkFallback(Context context) {
        // Same flow as getIdInfo but with the primary intent and request config.
        Intent createIntent = createIntent(context);
        BinderMapper createRequestConfig = createRequestConfig();
        String str = (String) new com.bytedance.sdk.commonsdk.biz.proguard.service.ServiceConnector(context, createIntent, createRequestConfig).fetch();
        IdResult oAIDInfo;
        if (TextUtils.isEmpty(str)) {
            oAIDInfo = null;
        } else {
            oAIDInfo = new IdResult();
            oAIDInfo.oaid = str;
        }
        return oAIDInfo;
    }
    */

    // Resolves the value through the delegate chain when there is one and releases it if it differs from getEmpty().
    public final Object mergeValue(Object obj, Object fallback, MergeOperations mergeOperations) {
        BaseStore next = (BaseStore) this.delegate;
        Object empty = mergeOperations.getEmpty();
        boolean valid1 = mergeOperations.isValid(obj);
        boolean valid2 = mergeOperations.isValid(empty);
        // An invalid input is replaced by the empty value when that value is valid.
        if (!valid1 && valid2) {
            obj = empty;
        }
        if (next == null) {
            // At the chain end, if neither input nor empty is valid, fallback is used; it is
            // released only if it turns out valid.
            boolean z = !valid1 && !valid2;
            if (z) {
                obj = fallback;
            }
            // A valid input is released only when it differs from the empty value.
            if ((z && mergeOperations.isValid(obj)) || (valid1 && !mergeOperations.isEqual(obj, empty))) {
                mergeOperations.release(obj);
            }
            return obj;
        }
        // With a next store, merging is delegated, and the result is released whenever it differs
        // from empty.
        String merge = mergeOperations.merge(obj, fallback, next);
        if (!mergeOperations.isEqual(merge, empty)) {
            mergeOperations.release(merge);
        }
        return merge;
    }

    // Same resolution as mergeValue, using a ValueSource.
    public final Object mergeWith(Object obj, Object fallback, ValueSource valueSource) {
        BaseStore next = (BaseStore) this.delegate;
        Object empty = valueSource.getEmpty();
        boolean valid = valueSource.isValid(obj);
        boolean valid2 = valueSource.isValid(empty);
        // Same rules as mergeValue, with set playing the role of release.
        if (!valid && valid2) {
            obj = empty;
        }
        if (next == null) {
            boolean z = !valid && !valid2;
            if (z) {
                obj = fallback;
            }
            if ((z && valueSource.isValid(obj)) || (valid && !valueSource.isEqual(obj, empty))) {
                valueSource.set(obj);
            }
            return obj;
        }
        Object fetch = valueSource.fetch(obj, fallback, next);
        if (!valueSource.isEqual(fetch, empty)) {
            valueSource.set(fetch);
        }
        return fetch;
    }

    public final void setHandler(Handler handler) {
        switch (this.mode) {
            case 0:
                // The handler is passed down the chain first, so every store in it shares the same
                // helper handler.
                BaseStore next = (BaseStore) this.delegate;
                if (next != null) {
                    next.setHandler(handler);
                }
                this.helper = handler;
                return;
            default:
                BaseStore next2 = (BaseStore) this.delegate;
                if (next2 != null) {
                    next2.setHandler(handler);
                }
                this.helper = handler;
                return;
        }
    }

    /* Left out: Glide's model loader factory (its ModelRequest and registry are missing).
    @Override
    public final ModelLoader buildRequest(ModelRegistry registry) {
        // Only valid for the Context and Class constructor, mode 2, where delegate is a Context
        // and helper a Class.
        return new ModelRequest((Context) this.delegate, registry.build(File.class, (Class) this.helper), registry.build(Uri.class, (Class) this.helper), (Class) this.helper);
    }
    */

    /**
     * The base version only forwards to the next store; subclasses add their own removal.
     */
    public void removeData(String key) {
        switch (this.mode) {
            case 0:
                BaseStore next = (BaseStore) this.delegate;
                if (next != null) {
                    next.removeData(key);
                    return;
                }
                return;
            default:
                BaseStore next2 = (BaseStore) this.delegate;
                if (next2 != null) {
                    next2.removeData(key);
                    return;
                }
                return;
        }
    }

    /* Left out: the OAID providers' intents and settings; the home popup tasks implement only flush().
    public abstract Intent createIntent(Context context);

    public abstract BinderMapper createRequestConfig();

    public abstract Intent createSecondaryIntent(Context context);

    public abstract com.bytedance.sdk.commonsdk.biz.proguard.deviceid.DeviceIdProvider createSettings();
    */

    public abstract void flush();

    /* Left out: AppLog's account store (AccountStore, left out, implements only part of it) and its device-id
       merges over the left-out device sources, and the OAID lifecycle check; the home popup tasks implement only
       flush().
    public abstract String getData(String key);

    @Override
    public final boolean isEnabled(Context context) {
        if (context == null) {
            return false;
        }
        return (Boolean) ((com.bytedance.sdk.commonsdk.biz.proguard.common.LazyValue) this.helper).getOrCreate(context);
    }

    public abstract String[] listKeys();

    public abstract void putData(String key, String value);

    public abstract void removeAllData(String[] keys);

    public final String mergeString(String value, String fallback) {
        switch (this.mode) {
            case 0:
                // Mode 0 resolves through mergeValue; every other mode goes through mergeWith.
                return (String) mergeValue(value, fallback, new com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler(this, 1));
            default:
                return (String) mergeWith(value, fallback, new ClientUdidListSource(this, 0));
        }
    }

    public final String reconcileString(String value, String fallback) {
        switch (this.mode) {
            case 0:
                return (String) mergeValue(value, fallback, new com.bytedance.sdk.commonsdk.biz.proguard.adevents.AdCallbackHub(this, 1));
            default:
                return (String) mergeWith(value, fallback, new SerialDeviceIdSource(this, 1));
        }
    }

    public final String combineString(String value, String fallback) {
        switch (this.mode) {
            case 0:
                return (String) mergeValue(value, fallback, new com.bytedance.sdk.commonsdk.biz.proguard.nativeevents.NativeEventForwarder(this, 1));
            default:
                return (String) mergeWith(value, fallback, new UdidValueSource(this, 0));
        }
    }
    */

    /**
     * Only for the no-argument constructor, mode 5, where helper is a BitmapPool and delegate the
     * set of pooled items.
     */
    /* Left out: Glide's bitmap pool (mode 5) over the missing pool.BitmapPool, bucket.BucketEntry and
       bitmaputil.BitmapUtils.
    public Object pollPooledBitmap(int i) {
        com.bytedance.sdk.commonsdk.biz.proguard.pool.BitmapPool pool = (com.bytedance.sdk.commonsdk.biz.proguard.pool.BitmapPool) this.helper;
        Object obj;
        synchronized (pool) {
            com.bytedance.sdk.commonsdk.biz.proguard.bucket.BucketEntry entry = (com.bytedance.sdk.commonsdk.biz.proguard.bucket.BucketEntry) ((android.util.SparseArray) pool.buckets).get(i);
            if (entry == null) {
                obj = null;
            } else {
                // Takes the oldest item of that size and marks the bucket most recently used; an
                // emptied bucket stays in place.
                obj = entry.items.pollFirst();
                pool.moveToFront(entry);
            }
        }
        if (obj != null) {
            // The membership set has its own lock, separate from the pool's lock, so the two are
            // never held together.
            synchronized (this) {
                ((Set) this.delegate).remove(obj);
            }
        }
        return obj;
    }

    public final Object pollAnyBitmap() {
        com.bytedance.sdk.commonsdk.biz.proguard.pool.BitmapPool pool = (com.bytedance.sdk.commonsdk.biz.proguard.pool.BitmapPool) this.helper;
        Object obj;
        synchronized (pool) {
            // Takes from the tail bucket, the least recently used one, and drops the bucket once
            // it is empty.
            com.bytedance.sdk.commonsdk.biz.proguard.bucket.BucketEntry entry = (com.bytedance.sdk.commonsdk.biz.proguard.bucket.BucketEntry) pool.tail;
            if (entry == null) {
                obj = null;
            } else {
                obj = entry.items.pollLast();
                if (entry.items.isEmpty()) {
                    pool.removeFromList(entry);
                    ((android.util.SparseArray) pool.buckets).remove(entry.size);
                }
            }
        }
        if (obj != null) {
            synchronized (this) {
                ((Set) this.delegate).remove(obj);
            }
        }
        return obj;
    }

    public void offerBitmap(Object obj) {
        boolean add;
        synchronized (this) {
            // The set blocks duplicates: an object already pooled is not added to its bucket
            // again.
            add = ((Set) this.delegate).add(obj);
        }
        if (add) {
            com.bytedance.sdk.commonsdk.biz.proguard.pool.BitmapPool pool = (com.bytedance.sdk.commonsdk.biz.proguard.pool.BitmapPool) this.helper;
            // Buckets are keyed by the size BitmapUtils reports, so only items of the same size
            // share a bucket.
            int size = com.bytedance.sdk.commonsdk.biz.proguard.bitmaputil.BitmapUtils.getSize((Bitmap) obj);
            synchronized (pool) {
                com.bytedance.sdk.commonsdk.biz.proguard.bucket.BucketEntry entry = (com.bytedance.sdk.commonsdk.biz.proguard.bucket.BucketEntry) ((android.util.SparseArray) pool.buckets).get(size);
                if (entry == null) {
                    LinkedList linkedList = new LinkedList();
                    entry = new com.bytedance.sdk.commonsdk.biz.proguard.bucket.BucketEntry();
                    entry.prev = null;
                    entry.size = size;
                    entry.items = linkedList;
                    entry.next = null;
                    ((android.util.SparseArray) pool.buckets).put(size, entry);
                }
                entry.items.addLast(obj);
                pool.moveToFront(entry);
            }
        }
    }
    */

    public BaseStore(Context context, Class cls) {
        this.mode = 2;
        this.delegate = context;
        this.helper = cls;
    }

    /* Left out: the bitmap pool's constructor (pool.BitmapPool is missing).
    public BaseStore() {
        this.mode = 5;
        this.delegate = new HashSet();
        // Mode 5 pool: an empty HashSet for membership and a BitmapPool built with 12.
        this.helper = new com.bytedance.sdk.commonsdk.biz.proguard.pool.BitmapPool(12);
    }
    */
}
