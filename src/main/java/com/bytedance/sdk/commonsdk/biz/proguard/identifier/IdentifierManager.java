/*
 * Picks one identifier provider for the running device when it is constructed, records whether
 * that provider reports support, and opens an IdStorage. The choice runs down a chain of checks: a
 * ToastUtils flag, the static fields on HuaweiIdProvider, a lazy support task, then the
 * manufacturer, brand, SDK level and build fingerprint. The first match wins, and a device that
 * matches none of them can end up with no provider. queryAsync starts at most one background query
 * thread per instance. The static helpers skip null values, and snapshotPending copies the shared
 * callback list under its lock.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identifier;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.brand.BrandIdProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.hms.HmsIdProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid.DeviceIdProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.tasks2.DelayedRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;
import com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.wrapper.ViewCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdentifierManager {
    /**
     * The class's simple name followed by '#', built once in the static block and used as the base
     * of the query thread's name.
     */
    public static final String logTag;
    /**
     * Static and shared by all instances; each access in this file synchronizes on the list
     * itself.
     */
    public static final ArrayList pendingCallbacks;
    public static String cachedOaid;
    public final Context appContext;
    public final IdStorage storage;
    public HashMap extras;
    public final ReentrantLock lock;
    public Long lastQueryTime;

    /**
     * Moved from false to true only by queryAsync and never reset here, so a second query on the
     * same instance never starts.
     */
    public final AtomicBoolean queryStarted;
    public final IdProvider provider;
    public final boolean supported;

    static {
        String simpleName = IdentifierManager.class.getSimpleName();
        StringBuilder sb = new StringBuilder();
        sb.append(simpleName);
        sb.append("#");
        logTag = sb.toString();
        pendingCallbacks = new ArrayList();
    }

    public IdentifierManager(Context context) {
        this.lock = new ReentrantLock();
        this.queryStarted = new AtomicBoolean(false);
        this.appContext = context.getApplicationContext();
        IdProvider idProvider = null;
        if (ToastUtils.shouldWrapHuaweiProvider()) {
            HuaweiIdProvider huaweiProvider = new HuaweiIdProvider();
            idProvider = new ViewCallback(huaweiProvider);
        } else if (HuaweiIdProvider.serviceInstance == null || HuaweiIdProvider.serviceClass == null
                || HuaweiIdProvider.idMethod == null) {
            if (((Boolean) VivoIdProvider.supportedCheckTask.getOrCreate()).booleanValue()) {
                idProvider = new VivoIdProvider();
            } else {
                String manufacturer = Build.MANUFACTURER;
                String blank = "";
                // A null manufacturer becomes an empty string, so the contains checks simply fail
                // instead of throwing.
                String upperCase = (manufacturer == null ? blank : manufacturer.trim()).toUpperCase();
                if (upperCase.contains("HUAWEI") || ToastUtils.isHuaweiFamilyDevice()) {
                    idProvider = new HmsIdProvider();
                } else if ("OnePlus".equalsIgnoreCase(manufacturer)) {
                    // Wraps a null provider, unlike the first branch, which wraps a new
                    // HuaweiIdProvider.
                    idProvider = new ViewCallback((HuaweiIdProvider) null);
                } else {
                    String brand = Build.BRAND;
                    // A null brand also takes this branch. Locale.ENGLISH keeps the lowercase
                    // match independent of the device locale.
                    if (brand == null || !brand.toLowerCase(Locale.ENGLISH).contains("meizu")) {
                        // Above 28 means API 29 or newer. Older devices go to the else branch and
                        // may keep a null provider.
                        if (Build.VERSION.SDK_INT > 28) {
                            if ("samsung".equalsIgnoreCase(brand) || "samsung".equalsIgnoreCase(manufacturer)) {
                                idProvider = new SessionConfig2(3);
                            } else {
                                if ((manufacturer == null ? blank : manufacturer.trim()).toUpperCase().contains("NUBIA")) {
                                    idProvider = new DeviceIdProvider(7);
                                } else {
                                    String fingerprint = Build.FINGERPRINT;
                                    // The system property is read only when the fingerprint is
                                    // empty. A non-empty fingerprint without the marker skips that
                                    // read and leaves idProvider null for the fallback below.
                                    if (!TextUtils.isEmpty(fingerprint)) {
                                        if (fingerprint.contains("VIBEUI_V2")) {
                                            idProvider = new SessionConfig2(2);
                                        }
                                    } else {
                                        String incremental = ToastUtils.getSystemProperty("ro.build.version.incremental");
                                        if (!TextUtils.isEmpty(incremental) && incremental.contains("VIBEUI_V2")) {
                                            idProvider = new SessionConfig2(2);
                                        }
                                    }
                                    // Fallback for the API 29+ path: every device that reaches
                                    // here gets a SessionConfig2, so on this path the provider is
                                    // never null.
                                    if (idProvider == null) {
                                        if ((manufacturer == null ? blank : manufacturer.trim()).toUpperCase().contains("ASUS")) {
                                            idProvider = new SessionConfig2(0);
                                        } else {
                                            idProvider = new SessionConfig2(1);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Before API 29, HmsIdProvider is chosen only when the legacy path is
                            // not disabled and its lazy support check passes for this context;
                            // otherwise the provider stays null.
                            if (!ToastUtils.isLegacyProviderDisabled()
                                    && ((Boolean) HmsIdProvider.supportCheck.getOrCreate(context)).booleanValue()) {
                                idProvider = new HmsIdProvider();
                            }
                        }
                    } else {
                        idProvider = new BrandIdProvider(2);
                    }
                }
            }
        } else {
            idProvider = new HuaweiIdProvider();
        }
        this.provider = idProvider;
        // When no provider was chosen, supported is false and isSupported is never called.
        this.supported = idProvider != null ? idProvider.isSupported(context) : false;
        this.storage = new IdStorage(context, 0);
    }

    /**
     * Skips null values, so the map never receives a null entry. An empty string is still stored.
     */
    public static void putIfNotNull(HashMap params, String name, String value) {
        if (value != null) {
            params.put(name, value);
        }
    }

    /**
     * Drops the entry when the name is empty or null or the value is null. A JSONException from
     * put is printed and swallowed, leaving the object unchanged.
     */
    public static void writeParam(JSONObject params, String name, Object value) {
        if (TextUtils.isEmpty(name) || value == null) {
            return;
        }
        try {
            params.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an array copied under the list lock, so callers can iterate without holding it. An
     * empty list yields null rather than an empty array, so callers must check for null.
     */
    public static Object[] snapshotPending() {
        ArrayList arrayList = pendingCallbacks;
        synchronized (arrayList) {
            if (arrayList.size() > 0) {
                return arrayList.toArray();
            }
            return null;
        }
    }

    public final void queryAsync() {
        // compareAndSet lets exactly one caller start the thread, even under a race; all later
        // calls do nothing.
        if (this.queryStarted.compareAndSet(false, true)) {
            DelayedRunnable delayedRunnable = new DelayedRunnable(this, 4);
            String sb = StringUtils2.join(new StringBuilder(), logTag, "-query");
            // If the joined name comes back empty, a fixed fallback thread name is used instead.
            if (TextUtils.isEmpty(sb)) {
                sb = "TrackerDr";
            }
            // The work runs on a new thread of its own, wrapping the DelayedRunnable built with
            // this manager in a second DelayedRunnable.
            new Thread(new DelayedRunnable(delayedRunnable), sb).start();
        }
    }
}
