/*
 * Gathers device, locale, memory and network facts into JSON objects for reporting. It also stores
 * and reads preference values that pass through an encrypt and decrypt step, keyed by a
 * 24-character app key built from the package name. It routes events to the AppConfig instances
 * registered in AppConfig.INSTANCES. Several results (app key, CPU ABI list, channel, max memory,
 * BuildConfig class) are computed on first use and kept in static fields, so later calls reuse
 * them. The read and write preference methods must be given the same prefix, because it serves
 * both as the preference key and as an input to the cipher.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Debug;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.sdk.commonsdk.biz.proguard.device.AppConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.device.AppEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.device.EmptyLists;
import com.bytedance.sdk.commonsdk.biz.proguard.device.ReceiverMatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.CoroutineUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.codec.Base64Codec;
import com.bytedance.sdk.commonsdk.biz.proguard.network.NetworkType;
import com.bytedance.sdk.commonsdk.biz.proguard.network.NetworkTypeResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.cookie.DeviceIdReader;
import com.bytedance.sdk.commonsdk.biz.proguard.config.DataReporterSession;
import com.bytedance.sdk.commonsdk.biz.proguard.core.SdkCore;
import com.bytedance.sdk.commonsdk.biz.proguard.rom.CallTracer;
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2.DeviceIdProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;
import com.bytedance.sdk.commonsdk.biz.proguard.util2.ColorParser;
import com.bytedance.sdk.commonsdk.biz.proguard.util4.ArrayIterators;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceInfoCollector {
    /**
     * Set after the first BuildConfig lookup attempt, so a class that does not exist is not
     * searched for again on every call.
     */
    public static boolean buildConfigLookedUp = false;
    public static final DeviceIdProvider primaryFilter = new DeviceIdProvider(18);
    public static final DeviceIdProvider secondaryFilter = new DeviceIdProvider(19);
    public static Field reflectFieldFirst;
    public static Field reflectFieldSecond;
    public static String cachedAppKey;
    public static Class buildConfigClass;
    public static String cachedCpuAbi;
    public static String cachedChannel;
    /**
     * -1 means not yet read; putDeviceInfo fills it from Runtime.maxMemory() the first time it
     * runs.
     */
    public static long cachedMaxMemory = -1;

    /**
     * Returns the first receiver whose appId equals the name. A null or empty name returns null
     * without scanning, and no match also returns null.
     */
    public static AppConfig findReceiverByName(String appName) {
        if (TextUtils.isEmpty(appName)) {
            return null;
        }
        for (AppConfig receiver : AppConfig.INSTANCES) {
            if (appName.equals(receiver.appId)) {
                return receiver;
            }
        }
        return null;
    }

    /**
     * Built once and cached. If the package name cannot be read, the key is 24 zeros. For example,
     * "com.example.app" (15 characters) becomes "com.example.app000000000". Names of 24 or more
     * characters are simply truncated.
     */
    public static String getAppKey(Context context) {
        if (TextUtils.isEmpty(cachedAppKey)) {
            String packageName = "";
            try {
                packageName = context.getApplicationContext().getPackageName();
            } catch (Throwable e3) {
                CoroutineUtils.logError(e3);
            }
            // Package name padded with zeros and cut to 24 characters
            cachedAppKey = (packageName + "0000000000000000000000000000").substring(0, 24);
        }
        return cachedAppKey;
    }

    /**
     * Reads the Base64 text stored under prefix, decodes it and decrypts it with the app key and
     * prefix. Returns null when nothing is stored, when decoding or decryption throws, or when
     * decryption yields null. It is synchronized on the class, like writeEncryptedPref, so a read
     * and a write do not interleave.
     */
    public synchronized static String readEncryptedPref(Context context, DataReporterSession magicTag, String prefix, String key) {
        String result = null;
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // key is only the default returned when the preference is absent, so that default is
            // itself run through decode and decrypt.
            String stored = prefs.getString(prefix, key);
            result = null;
            if (!TextUtils.isEmpty(stored)) {
                String code = getAppKey(context);
                String text = null;
                try {
                    byte[] raw = Base64Codec.decode(stored);
                    byte[] plain = SdkCore.decrypt(code, prefix, raw);
                    if (plain != null) {
                        text = new String(plain);
                    }
                    result = text;
                } catch (Exception e3) {
                }
            }
            // Logs only when something was stored but could not be turned into text, recording the
            // prefix and the raw stored value.
            if (!TextUtils.isEmpty(stored) && TextUtils.isEmpty(result)) {
                StringBuilder sb = new StringBuilder();
                sb.append(prefix);
                sb.append(",");
                sb.append(stored);
                ColorParser.logInfo(magicTag, "", "TriDesEncryptError", sb.toString());
            }
        } catch (Exception e2) {
            CoroutineUtils.logError(e2);
        }
        return result;
    }

    /**
     * For any instance other than the default AppLog instance, the name is built from str, "_" and
     * that instance's app id. This keeps names from separate instances apart, while the default
     * instance keeps the bare name.
     */
    public static String appendInstanceSuffix(IAppLogInstance defaultInstance, String str) {
        if (AppLog.getInstance() != defaultInstance) {
            return StringUtils2.newBuilder(str, "_").append(defaultInstance.getAppId()).toString();
        }
        return str;
    }

    /**
     * Each matching receiver is handed its own clone rather than the shared event object.
     * Receivers are visited in list order.
     */
    public static void dispatchEvent(AppEvent appEvent, ReceiverMatcher pred) {
        CopyOnWriteArrayList<AppConfig> receivers = AppConfig.INSTANCES;
        for (AppConfig receiver : receivers) {
            if (pred.matches(receiver)) {
                AppEvent clone = appEvent.clone();
                receiver.receive(clone);
            }
        }
    }

    /**
     * The two try blocks are independent, so a failure reading the network type does not prevent
     * the carrier fields from being written, and the reverse.
     */
    public static void putNetworkInfo(JSONObject target, Context context) {
        String stringBuilder = "";
        try {
            NetworkType networkType = NetworkTypeResolver.resolve(context);
            if (networkType != null) {
                switch (networkType) {
                    case WIFI:
                        stringBuilder = "";
                        break;
                    case MOBILE_2G:
                        stringBuilder = "";
                        break;
                    case MOBILE_3G:
                        stringBuilder = "";
                        break;
                    case MOBILE_4G:
                        stringBuilder = "";
                        break;
                    case MOBILE:
                        stringBuilder = "";
                        break;
                    default:
                        stringBuilder = "";
                        break;
                }
            }
            // "access" is written even when the resolver returns null, using the initial value.
            target.put("access", stringBuilder);
        } catch (JSONException e4) {
            e4.printStackTrace();
        }
        try {
            // "phone" is the string value of Context.TELEPHONY_SERVICE.
            TelephonyManager manager = (TelephonyManager) context.getApplicationContext().getSystemService("phone");
            if (manager != null) {
                String operatorName = manager.getNetworkOperatorName();
                // Empty operator values are skipped, so those keys are absent rather than blank.
                if (!TextUtils.isEmpty(operatorName)) {
                    target.put("carrier", operatorName);
                }
                String operator = manager.getNetworkOperator();
                if (!TextUtils.isEmpty(operator)) {
                    target.put("", operator);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Stops at the first match. An empty receiver list returns false.
     */
    public static boolean anyReceiverMatches(DeviceIdProvider pred) {
        CopyOnWriteArrayList<AppConfig> receivers = AppConfig.INSTANCES;
        for (AppConfig receiver : receivers) {
            if (pred.matches(receiver)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any JSONException propagates to the caller. The values are the byte counts and flag reported
     * by ActivityManager.MemoryInfo.
     */
    public static void putSystemMemoryInfo(JSONObject target, ActivityManager activityManager) throws JSONException {
        JSONObject result = new JSONObject();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        result.put("availMem", memoryInfo.availMem);
        result.put("lowMemory", memoryInfo.lowMemory);
        result.put("threshold", memoryInfo.threshold);
        result.put("totalMem", memoryInfo.totalMem);
        target.put("sys_memory_info", result);
    }

    /**
     * Joins every supported ABI with ", ", so {"arm64-v8a", "armeabi-v7a"} gives "arm64-v8a,
     * armeabi-v7a". It falls back to Build.CPU_ABI when the array is empty, and any exception
     * yields "unknown". Once set, the cached value is returned without touching Build again.
     */
    public static String getCpuAbi() {
        if (cachedCpuAbi == null) {
            try {
                StringBuilder sb = new StringBuilder();
                if (Build.SUPPORTED_ABIS.length > 0) {
                    int ix = 0;
                    while (ix < Build.SUPPORTED_ABIS.length) {
                        sb.append(Build.SUPPORTED_ABIS[ix]);
                        // The separator is skipped after the last entry, so no trailing comma
                        // appears.
                        if (ix != Build.SUPPORTED_ABIS.length - 1) {
                            sb.append(", ");
                        }
                        ix++;
                    }
                } else {
                    sb = new StringBuilder(Build.CPU_ABI);
                }
                if (TextUtils.isEmpty(sb.toString())) {
                    cachedCpuAbi = "unknown";
                }
                cachedCpuAbi = sb.toString();
            } catch (Exception e2) {
                cachedCpuAbi = "unknown";
            }
        }
        return cachedCpuAbi;
    }

    /**
     * Encrypts key with the app key and prefix, Base64-encodes the result and stores it under
     * prefix. apply() commits in memory at once and writes to disk in the background. If
     * encryption fails, stored stays null, and writing null through putString removes the
     * preference.
     */
    public synchronized static void writeEncryptedPref(Context context, DataReporterSession magicTag, String prefix, String key) {
        try {
            String code = getAppKey(context);
            String stored = null;
            String srcKey = key;
            try {
                // getBytes() uses the platform default charset. A null key throws here, the
                // exception is swallowed, and stored stays null.
                stored = Base64Codec.encode(SdkCore.encrypt(code, prefix, srcKey.getBytes()));
            } catch (Exception e3) {
            }
            // Logs the prefix and the input text only when a non-empty input could not be
            // encrypted.
            if (!TextUtils.isEmpty(srcKey) && TextUtils.isEmpty(stored)) {
                StringBuilder sb = new StringBuilder();
                sb.append(prefix);
                sb.append(",");
                sb.append(srcKey);
                ColorParser.logInfo(magicTag, "", "TriDesDecryptError", sb.toString());
            }
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit().putString(prefix, stored).apply();
        } catch (Throwable t) {
            CoroutineUtils.logError(t);
        }
    }

    /**
     * Each group of fields has its own try block, so one failure drops only that group's keys and
     * the remaining groups are still written. A null object returns at once.
     */
    public static void putDeviceInfo(JSONObject object, Context context) {
        if (object == null) {
            return;
        }
        StringBuilder romVersionBuilder = new StringBuilder();
        try {
            romVersionBuilder.append(Build.VERSION.INCREMENTAL);
            if (romVersionBuilder.length() > 0) {
                object.put("", romVersionBuilder.toString());
            }
            object.put("rom_version", CallTracer.getRomVersion());
        } catch (Throwable e2) {
        }
        try {
            String cpuModel = EmptyLists.getCpuModel();
            if (TextUtils.isEmpty(cpuModel)) {
                cpuModel = "";
            }
            object.put("cpu_model", cpuModel);
        } catch (Throwable e3) {
        }
        try {
            DisplayMetrics metrics = context.getApplicationContext().getResources().getDisplayMetrics();
            int d = metrics.densityDpi;
            // The label is chosen by an exact match on densityDpi 120, 240 or 320. Every other
            // density falls through to the last branch.
            String density = d != 120 ? d != 240 ? d != 320 ? "" : "" : "" : "";
            object.put("density_dpi", d);
            object.put("display_density", density);
            // Height comes first, then width, joined by the separator between them.
            object.put("resolution", metrics.heightPixels + "" + metrics.widthPixels);
        } catch (Exception e4) {
        }
        try {
            Locale locale = context.getApplicationContext().getResources().getConfiguration().locale;
            String lang = locale.getLanguage();
            if (!TextUtils.isEmpty(lang)) {
                object.put("language", lang);
            }
            String region = Locale.getDefault().getCountry();
            if (!TextUtils.isEmpty(region)) {
                object.put("region", region);
            }
            // rawOffset is in milliseconds, excludes daylight saving, and integer division
            // truncates toward zero. For example, +5:30 (19,800,000 ms) gives 5. The result is
            // then clamped to the range -12 to 12, so +13 and +14 zones report 12.
            int timeZone = TimeZone.getDefault().getRawOffset() / 3600000;
            if (timeZone < -12) {
                timeZone = -12;
            }
            if (timeZone > 12) {
                timeZone = 12;
            }
            object.put("timezone", timeZone);
        } catch (Exception e5) {
        }
        try {
            // If maxMemory() throws, the field stays -1, and -1 / 1024 puts 0 in "max_memory"
            // because of integer division.
            if (cachedMaxMemory == -1) {
                try {
                    cachedMaxMemory = Runtime.getRuntime().maxMemory();
                } catch (Exception innerEx) {
                }
            }
            // Converts bytes to KiB.
            object.put("max_memory", cachedMaxMemory / 1024);
        } catch (Exception e6) {
        }
        try {
            object.put("identifier", DeviceIdReader.getIdentifier(context));
        } catch (Exception e7) {
        }
        try {
            object.put("", "Android");
            String ver = Build.VERSION.RELEASE;
            // Releases without a dot get ".0" appended: "11" becomes "11.0", while "8.1" is left
            // unchanged.
            if (!ver.contains(".")) {
                ver = ver + ".0";
            }
            object.put("os_version", ver);
            object.put("os_api", Build.VERSION.SDK_INT);
            String model = Build.MODEL;
            String brand = Build.BRAND;
            // A null model falls back to the brand. Otherwise the brand is prefixed unless the
            // model already contains it: brand "Acme" with model "X1" gives "Acme X1", while model
            // "Acme X1" stays as it is.
            if (model == null) {
                model = brand;
            } else if (brand != null && !model.contains(brand)) {
                model = brand + " " + model;
            }
            object.put("device_model", model);
            object.put("device_brand", brand);
            object.put("device_manufacturer", Build.MANUFACTURER);
            object.put("", getCpuAbi());
            String pkg = context.getPackageName();
            object.put("package", pkg);
            // getPackageInfo can throw NameNotFoundException, which the surrounding catch absorbs.
            // Keys put earlier in this block remain, and only display_name is lost.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
            ApplicationInfo ai = packageInfo.applicationInfo;
            if (ai != null) {
                int labelId = ai.labelRes;
                // labelRes is 0 when the label has no resource id, in which case no display_name
                // is written.
                if (labelId > 0) {
                    String name = context.getString(labelId);
                    object.put("display_name", name);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * An empty cached string counts as unset, so an empty or failed read is retried on the next
     * call. A null result is returned as "".
     */
    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(cachedChannel)) {
            return cachedChannel;
        }
        try {
            cachedChannel = ArrayIterators.readChannel(context);
        } catch (Throwable th) {
        }
        return cachedChannel == null ? "" : cachedChannel;
    }

    /**
     * Negative counts clamp to 0. The multiply is done in long so large values fit: 3,000,000 KiB
     * gives 3,072,000,000 bytes, which is beyond the int range.
     */
    public static long kbToBytes(int kb) {
        return kb < 0 ? 0L : kb * 1024L;
    }

    /**
     * Debug.MemoryInfo reports sizes in KiB, and each one is converted to bytes through kbToBytes.
     * Any JSONException propagates to the caller.
     */
    public static void putDebugMemoryInfo(JSONObject target) throws JSONException {
        Debug.MemoryInfo info = new Debug.MemoryInfo();
        Debug.getMemoryInfo(info);
        JSONObject result = new JSONObject();
        result.put("dalvikPrivateDirty", kbToBytes(info.dalvikPrivateDirty));
        result.put("dalvikPss", kbToBytes(info.dalvikPss));
        result.put("dalvikSharedDirty", kbToBytes(info.dalvikSharedDirty));
        result.put("nativePrivateDirty", kbToBytes(info.nativePrivateDirty));
        result.put("nativePss", kbToBytes(info.nativePss));
        result.put("nativeSharedDirty", kbToBytes(info.nativeSharedDirty));
        result.put("otherPrivateDirty", kbToBytes(info.otherPrivateDirty));
        result.put("otherPss", kbToBytes(info.otherPss));
        result.put("otherSharedDirty", kbToBytes(info.otherSharedDirty));
        result.put("totalPrivateClean", kbToBytes(info.getTotalPrivateClean()));
        result.put("totalPrivateDirty", kbToBytes(info.getTotalPrivateDirty()));
        result.put("totalPss", kbToBytes(info.getTotalPss()));
        result.put("totalSharedClean", kbToBytes(info.getTotalSharedClean()));
        result.put("totalSharedDirty", kbToBytes(info.getTotalSharedDirty()));
        result.put("totalSwappablePss", kbToBytes(info.getTotalSwappablePss()));
        target.put("memory_info", result);
    }

    /**
     * The heap and Runtime figures are in bytes. The memory class values are in megabytes and are
     * added only when an ActivityManager is supplied.
     */
    public static void putAppMemoryInfo(JSONObject target, ActivityManager activityManager) throws JSONException {
        JSONObject result = new JSONObject();
        result.put("native_heap_size", Debug.getNativeHeapSize());
        result.put("native_heap_alloc_size", Debug.getNativeHeapAllocatedSize());
        result.put("native_heap_free_size", Debug.getNativeHeapFreeSize());
        Runtime runtime = Runtime.getRuntime();
        result.put("max_memory", runtime.maxMemory());
        result.put("free_memory", runtime.freeMemory());
        result.put("total_memory", runtime.totalMemory());
        if (activityManager != null) {
            result.put("memory_class", activityManager.getMemoryClass());
            result.put("large_memory_class", activityManager.getLargeMemoryClass());
        }
        target.put("app_memory_info", result);
    }

    /**
     * Looks up "<package name>.BuildConfig" by reflection, for example
     * "com.example.app.BuildConfig". When the class is not found it returns null, and the flag set
     * afterwards stops any further lookups.
     */
    public static Class getBuildConfigClass(Context context) {
        if (buildConfigClass == null && !buildConfigLookedUp) {
            try {
                String packageName = context.getPackageName();
                buildConfigClass = Class.forName(packageName + ".BuildConfig");
            } catch (ClassNotFoundException e2) {
            }
            buildConfigLookedUp = true;
        }
        return buildConfigClass;
    }
}
