/*
 * Bundles many small unrelated behaviours in one class, with the kind given at construction
 * choosing the branch taken by asInterface, formatText, fetchId and checkConfig; the other methods
 * ignore it. The binder-backed identifier reads need a fixed order: asInterface wraps a service
 * IBinder in a proxy that keeps the binder, then fetchId on an instance of the same kind casts its
 * argument to that proxy and performs the Parcel transactions. getOaid reads an identifier through
 * a content provider call instead, and getMacAddress formats a network interface's hardware
 * address.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AsusIdInterface;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AsusIdProxy;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AsusIdStub;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.MsaIdInterface;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.MsaIdProxy;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.MsaIdStub;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.OpenDeviceIdProxy;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.OpenDeviceIdService;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.OpenDeviceIdStub;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.ZuiIdInterface;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.ZuiIdProxy;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.ZuiIdStub;
import com.bytedance.sdk.commonsdk.biz.proguard.device.AppConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.device.BinderMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceSource;
import com.bytedance.sdk.commonsdk.biz.proguard.device.ResourceFetcher;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch3.ConnectionResponse;
import com.bytedance.sdk.commonsdk.biz.proguard.hook.LifecycleHook;
import com.bytedance.sdk.commonsdk.biz.proguard.identity.IdFetcher;
import com.bytedance.sdk.commonsdk.biz.proguard.inject.Injectable;
import com.bytedance.sdk.commonsdk.biz.proguard.interaction.ActionSource;
import com.bytedance.sdk.commonsdk.biz.proguard.interaction.TypedComponentFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.layout.LayoutStrategy;
import com.bytedance.sdk.commonsdk.biz.proguard.log.LoggerImpl;
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.LogTags;
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.IdResult;
import com.bytedance.sdk.commonsdk.biz.proguard.result.ResultHolder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceIdProvider implements Component, LayoutStrategy, Injectable, IdFetcher, ActionSource, ResourceFetcher, DeviceSource, BinderMapper, LifecycleHook {
    // Selects which of the combined behaviours the switch-based methods run.
    public int kind;

    /**
     * Kinds with their own branches are 5, 7 and 8 in formatText, 17, 18, 19 and 22 in
     * checkConfig, and 25, 26 and 27 in asInterface and fetchId; any other value takes each
     * switch's default.
     */
    public DeviceIdProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Connects immediately, so a malformed URL or a failed connect surfaces here as an
     * IOException; the still-open connection is handed to the ConnectionResponse.
     */
    public static ConnectionResponse openGetConnection(String str) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(str).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new ConnectionResponse(connection);
    }

    /**
     * Each branch gives null for a null binder, returns the object queryLocalInterface finds under
     * the branch's descriptor when it is non-null and of the matching interface type, and
     * otherwise wraps the binder in a new proxy whose remote field fetchId later transacts on.
     * default serves every kind other than 25, 26 and 27.
     */
    @Override
    public final Object asInterface(IBinder iBinder) {
        switch (this.kind) {
            case 25:
                int asusCode = AsusIdStub.code;
                if (iBinder == null) {
                    return null;
                }
                IInterface asusLocal = iBinder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                if (asusLocal != null && asusLocal instanceof AsusIdInterface) {
                    return (AsusIdInterface) asusLocal;
                }
                AsusIdProxy asusProxy = new AsusIdProxy();
                asusProxy.remote = iBinder;
                return asusProxy;
            case 26:
                int msaCode = MsaIdStub.code;
                if (iBinder == null) {
                    return null;
                }
                IInterface msaLocal = iBinder.queryLocalInterface("com.bun.lib.MsaIdInterface");
                if (msaLocal != null && msaLocal instanceof MsaIdInterface) {
                    return (MsaIdInterface) msaLocal;
                }
                MsaIdProxy msaProxy = new MsaIdProxy();
                msaProxy.remote = iBinder;
                return msaProxy;
            case 27:
                int openDeviceCode = OpenDeviceIdStub.code;
                if (iBinder == null) {
                    return null;
                }
                IInterface openDeviceLocal = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                if (openDeviceLocal != null && openDeviceLocal instanceof OpenDeviceIdService) {
                    return (OpenDeviceIdService) openDeviceLocal;
                }
                OpenDeviceIdProxy openDeviceProxy = new OpenDeviceIdProxy();
                openDeviceProxy.remote = iBinder;
                return openDeviceProxy;
            default:
                int zuiCode = ZuiIdStub.code;
                if (iBinder == null) {
                    return null;
                }
                IInterface zuiLocal = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
                if (zuiLocal != null && zuiLocal instanceof ZuiIdInterface) {
                    return (ZuiIdInterface) zuiLocal;
                }
                ZuiIdProxy zuiProxy = new ZuiIdProxy();
                zuiProxy.remote = iBinder;
                return zuiProxy;
        }
    }

    /**
     * Returns an IdResult only when the provider's getOAID call yields a bundle whose code is 0; a
     * missing provider, a null bundle or any other code gives null.
     */
    @Override
    public final IdResult getOaid(Context context) {
        Uri uri = Uri.parse("content://cn.nubia.identity/identity");
        // Anything thrown while acquiring, calling or closing the client is logged as an error and
        // becomes a null result.
        try {
            ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
            if (client == null) {
                return null;
            }
            BaseBundle bundle = client.call("getOAID", null, null);
            client.close();
            if (bundle == null) {
                return null;
            }
            // A bundle without a code entry reads as -1 and counts as failure; on success a
            // missing id leaves oaid null, and on failure a non-empty message is logged as a
            // warning.
            if (bundle.getInt("code", -1) == 0) {
                IdResult idResult = new IdResult();
                idResult.oaid = bundle.getString("id");
                return idResult;
            }
            String string = bundle.getString("message");
            if (!TextUtils.isEmpty(string)) {
                ((LoggerImpl) LoggerImpl.getInstance()).warn(1, null, string, new Object[0]);
            }
            return null;
        } catch (Exception e) {
            ((LoggerImpl) LoggerImpl.getInstance()).error(1, e, "getOaid failed", new Object[0]);
            return null;
        }
    }

    public DeviceIdProvider(int kind, int extra) {
        this.kind = kind;
    }

    @Override
    public void reset(Object obj) {
    }

    /**
     * Builds a new list on each call holding three factories in fixed order: slide with 0, tap
     * with 1, timer with 2.
     */
    @Override
    public List getActions() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new TypedComponentFactory("slide", 0));
        arrayList.add(new TypedComponentFactory("tap", 1));
        arrayList.add(new TypedComponentFactory("timer", 2));
        return arrayList;
    }

    @Override
    public float getScale() {
        return 1.0f;
    }

    /**
     * Arguments are turned into text with String.valueOf, so a null element becomes the string
     * null rather than an empty one, which matters for the emptiness checks below.
     */
    public Object formatText(JSONObject source, Object[] args) {
        switch (this.kind) {
            case 5:
                // Kind 5 needs exactly three arguments, key, group and fallback, else null. An
                // empty key or null source gives the fallback, as does a missing i18n object,
                // group or non-empty translation. Example: source {"i18n":{"fr":{"ok":"oui"}}}
                // with [ok, fr, OK] gives oui, and with [no, fr, No] gives No.
                if (args == null || args.length != 3) {
                    return null;
                }
                String fallback = String.valueOf(args[2]);
                String group = String.valueOf(args[1]);
                String key = String.valueOf(args[0]);
                if (TextUtils.isEmpty(key) || source == null) {
                    return fallback;
                }
                JSONObject i18n = source.optJSONObject("i18n");
                if (i18n != null) {
                    JSONObject groupObject = i18n.optJSONObject(group);
                    if (groupObject != null) {
                        String translated = groupObject.optString(key);
                        return !TextUtils.isEmpty(translated) ? translated : fallback;
                    }
                }
                return fallback;
            // Though written before cases 7 and 8, default only runs for kinds other than 5, 7 and
            // 8, since a switch tries every case label first. It reads the field args[1] from the
            // JSON text args[0], with args[2] as the default for a missing field: [{"a":1}, a, x]
            // gives 1 and [{"a":1}, b, x] gives x. Empty JSON text or field name, or JSON that
            // fails to parse, gives null.
            default:
                if (args == null || args.length != 3) {
                    return null;
                }
                String json = String.valueOf(args[0]);
                if (TextUtils.isEmpty(json)) {
                    return null;
                }
                try {
                    JSONObject parsed = new JSONObject(json);
                    String field = String.valueOf(args[1]);
                    if (!TextUtils.isEmpty(field)) {
                        return parsed.optString(field, String.valueOf(args[2]));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            case 7:
                // Returns the first argument whose text is neither empty nor the string null, so
                // [null, "", a, b] gives a; a null or empty array, or no such argument, gives
                // null.
                if (args == null || args.length <= 0) {
                    return null;
                }
                int i = 0;
                while (i < args.length) {
                    String candidate = String.valueOf(args[i]);
                    if (TextUtils.isEmpty(candidate) || TextUtils.equals(candidate, "null")) {
                        i++;
                    } else {
                        return candidate;
                    }
                }
                return null;
            case 8:
                // Returns TRUE only when args[0] parses as a double, so 3.5 or 1e3 pass while abc,
                // a null element or a null or empty array give FALSE.
                if (args == null || args.length <= 0) {
                    return Boolean.FALSE;
                }
                try {
                    Double.parseDouble(String.valueOf(args[0]));
                    return Boolean.TRUE;
                } catch (NumberFormatException unused) {
                    return Boolean.FALSE;
                }
        }
    }

    /**
     * Returns i as given; the string and deque are not read.
     */
    @Override
    public int select(String str, int i, Deque deque) {
        return i;
    }

    /**
     * The argument is ignored and kind is fixed at 12, which matches no case label, so every
     * switch takes its default branch.
     */
    public DeviceIdProvider(Object obj) {
        this(12);
    }

    @Override
    public float getRatio() {
        return 0.0f;
    }

    @Override
    public boolean supports(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean matches(float f) {
        return false;
    }

    @Override
    public ResultHolder obtainResult() {
        throw new IllegalStateException("not implemented");
    }

    /**
     * Each branch returns null for a null obj and otherwise casts it to the proxy asInterface
     * builds for the same kind. A read writes the branch's interface token, transacts on the
     * proxy's binder, lets readException rethrow any exception the service reported, then reads
     * the reply; finally blocks recycle both Parcels even when a step throws, and RemoteException
     * from transact reaches the caller.
     */
    @Override
    public Object fetchId(Object obj) throws RemoteException {
        switch (this.kind) {
            case 25:
                AsusIdInterface asusService = (AsusIdInterface) obj;
                String str = null;
                if (asusService != null) {
                    AsusIdProxy asusProxy = (AsusIdProxy) asusService;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                        asusProxy.remote.transact(3, data, reply, 0);
                        reply.readException();
                        str = reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
                return str;
            case 26:
                MsaIdInterface msaService = (MsaIdInterface) obj;
                String str2 = null;
                if (msaService != null) {
                    MsaIdProxy msaProxy = (MsaIdProxy) msaService;
                    Parcel msaData = Parcel.obtain();
                    Parcel msaReply = Parcel.obtain();
                    try {
                        msaData.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                        if (!msaProxy.remote.transact(1, msaData, msaReply, 0)) {
                            int code = MsaIdStub.code;
                        }
                        msaReply.readException();
                        str2 = msaReply.readString();
                    } finally {
                        msaReply.recycle();
                        msaData.recycle();
                    }
                }
                return str2;
            case 27:
                OpenDeviceIdService openDeviceService = (OpenDeviceIdService) obj;
                // Kind 27 makes two transactions on the same binder, each with its own Parcels:
                // the first reply gives a string, the second an int where any non-zero value
                // becomes true, and both return together as a Pair.
                Pair pair = null;
                if (openDeviceService != null) {
                    IBinder iBinder = ((OpenDeviceIdProxy) openDeviceService).remote;
                    Parcel idData = Parcel.obtain();
                    Parcel idReply = Parcel.obtain();
                    String readString;
                    try {
                        idData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                        iBinder.transact(1, idData, idReply, 0);
                        idReply.readException();
                        readString = idReply.readString();
                    } finally {
                        idReply.recycle();
                        idData.recycle();
                    }
                    Parcel flagData = Parcel.obtain();
                    Parcel flagReply = Parcel.obtain();
                    boolean flag;
                    try {
                        flagData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                        iBinder.transact(2, flagData, flagReply, 0);
                        flagReply.readException();
                        flag = flagReply.readInt() != 0;
                    } finally {
                        flagReply.recycle();
                        flagData.recycle();
                    }
                    pair = new Pair<>(readString, Boolean.valueOf(flag));
                }
                return pair;
            default:
                ZuiIdInterface zuiService = (ZuiIdInterface) obj;
                String str3 = null;
                if (zuiService != null) {
                    ZuiIdProxy zuiProxy = (ZuiIdProxy) zuiService;
                    Parcel zuiData = Parcel.obtain();
                    Parcel zuiReply = Parcel.obtain();
                    try {
                        zuiData.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                        zuiProxy.remote.transact(1, zuiData, zuiReply, 0);
                        zuiReply.readException();
                        str3 = zuiReply.readString();
                    } finally {
                        zuiReply.recycle();
                        zuiData.recycle();
                    }
                }
                return str3;
        }
    }

    /**
     * Checks only the SDK level, not the context: true from API level 29 up, false on 28 and
     * below.
     */
    @Override
    public final boolean isAboveP(Context context) {
        return Build.VERSION.SDK_INT > 28;
    }

    /**
     * Looks only at the interface named wlan0 and returns its hardware address as colon-separated
     * uppercase hex pairs, or an empty string when that interface is absent, when its address is
     * null or empty, or when getNetworkInterfaces returns null.
     */
    @Override
    public final String getMacAddress() throws SocketException {
        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
        while (networkInterfaces != null && networkInterfaces.hasMoreElements()) {
            NetworkInterface networkInterface = networkInterfaces.nextElement();
            if ("wlan0".equals(networkInterface.getName())) {
                ((LoggerImpl) LoggerImpl.getInstance()).debug(0, LogTags.deviceTags, "[DeviceMeta] Try to get hardware address from " + networkInterface.getName() + ".", new Object[0]);
                byte[] hardwareAddress = networkInterface.getHardwareAddress();
                if (hardwareAddress != null && hardwareAddress.length > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : hardwareAddress) {
                        // %02X prints a Byte as its unsigned two-digit value, so bytes {10, -1}
                        // give 0A:FF: and the trailing colon is then removed.
                        sb.append(String.format("%02X:", Byte.valueOf(b)));
                    }
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    return sb.toString();
                }
            }
        }
        return "";
    }

    /**
     * With a null init config, 18, 22 and default give false, while 19 gives true because it
     * returns the negation of the page-meta-annotation check. Bits are tested by value: crash type
     * 3 passes for 22 and 2 fails; event type 12 passes the default branch's 8 test and 4 fails.
     */
    @Override
    public boolean checkConfig(AppConfig appConfig) {
        boolean z;
        switch (this.kind) {
            case 17:
                return appConfig.isH5CollectEnable();
            case 18:
                return appConfig.getInitConfig() != null && appConfig.getInitConfig().isHandleLifeCycle();
            case 19:
                if (appConfig.getInitConfig() == null || !appConfig.getInitConfig().isPageMetaAnnotationEnable()) {
                    z = false;
                } else {
                    z = true;
                }
                return !z;
            case 22:
                return appConfig.getInitConfig() != null && (appConfig.getInitConfig().getTrackCrashType() & 1) != 0;
            default:
                return appConfig.isBavEnabled() && appConfig.getInitConfig() != null && (appConfig.getInitConfig().getAutoTrackEventType() & 8) != 0;
        }
    }
}
