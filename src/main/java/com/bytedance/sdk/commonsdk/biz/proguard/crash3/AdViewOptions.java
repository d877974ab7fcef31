package com.bytedance.sdk.commonsdk.biz.proguard.crash3;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Printer;

/* Left out: the crash SDK's, AppLog's, Glide's and Alipay's members that the library roles below use.
import com.alipay.sdk.app.AuthTask;
import com.apm.insight.CrashType;
import com.apm.insight.MonitorCrash;
import com.apm.insight.entity.Header;
import com.apm.insight.nativecrash.NativeImpl;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
*/
import com.bykv.vk.openvk.api.proto.Caller;
/* Left out: AppLog's and the crash SDK's internals that the library roles below use.
import com.bytedance.applog.network.RangersHttpException;
import com.bytedance.bdtracker.f3;
import com.bytedance.sdk.commonsdk.biz.proguard.action.TaskRunnable;
*/
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.AdErrorBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.InterstitialAdLoaderBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.InterstitialAdBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.NativeAdBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.NativeExpressAdBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.NativeUnifiedAdBridge;
/* Left out: the crash SDK's, AppLog's, OAID, Glide and DOM internals that the library roles below use; the first commit doesn't hold them.
import com.bytedance.sdk.commonsdk.biz.proguard.adevents.AdCallbackHub;
*/
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
/* Left out: the crash SDK's, AppLog's, OAID, Glide and DOM internals that the library roles below use; the first commit doesn't hold them.
import com.bytedance.sdk.commonsdk.biz.proguard.applog.AppLogger;
import com.bytedance.sdk.commonsdk.biz.proguard.applog.DebugInfoProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.assembly.CrashAssembler;
import com.bytedance.sdk.commonsdk.biz.proguard.control.Switchable;
import com.bytedance.sdk.commonsdk.biz.proguard.coolpad.DeviceIdManager;
import com.bytedance.sdk.commonsdk.biz.proguard.coolpad.DeviceIdManagerProxy;
import com.bytedance.sdk.commonsdk.biz.proguard.coolpad.DeviceIdManagerStub;
import com.bytedance.sdk.commonsdk.biz.proguard.core.AppCore;
import com.bytedance.sdk.commonsdk.biz.proguard.core.FileSystemUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.core.StorageConstants;
import com.bytedance.sdk.commonsdk.biz.proguard.defend.DefendConstants;
import com.bytedance.sdk.commonsdk.biz.proguard.defend.DefendRule;
import com.bytedance.sdk.commonsdk.biz.proguard.device.AppConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.device.BinderMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.device.ConfigManager;
import com.bytedance.sdk.commonsdk.biz.proguard.device.EmptyLists;
import com.bytedance.sdk.commonsdk.biz.proguard.device.RequestBeginEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.device.RequestEndEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.device.RequestParamsBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch3.NativeEventForwarder;
import com.bytedance.sdk.commonsdk.biz.proguard.display.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.dom.Element;
import com.bytedance.sdk.commonsdk.biz.proguard.dom.Node;
import com.bytedance.sdk.commonsdk.biz.proguard.encode.Encoder;
import com.bytedance.sdk.commonsdk.biz.proguard.encode.Options;
import com.bytedance.sdk.commonsdk.biz.proguard.entity.AidHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.entity.CrashBody;
import com.bytedance.sdk.commonsdk.biz.proguard.event.StateEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.fetcher.ForwarderModelLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.image.BitmapCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.info.CrashInfoFiller;
import com.bytedance.sdk.commonsdk.biz.proguard.reflect3.FileUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.LifecycleListener;
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.LifecycleOwner;
import com.bytedance.sdk.commonsdk.biz.proguard.looper.LooperPrinterHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.modelloader.AssetFetcherFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.modelloader.AssetModelLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.modelloader.HubModelLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.modelloader.ModelFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.modelloader.ModelLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.modelloader.ModelRegistry;
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.MonitorCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.CoolpadOaidProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlayerNotifier;
import com.bytedance.sdk.commonsdk.biz.proguard.pool.ArrayPool;
import com.bytedance.sdk.commonsdk.biz.proguard.pool.LruArrayPool;
import com.bytedance.sdk.commonsdk.biz.proguard.report.CatchReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.resource.ResourceListener;
import com.bytedance.sdk.commonsdk.biz.proguard.runner.ImageTask;
import com.bytedance.sdk.commonsdk.biz.proguard.runtime.NpthConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.runtime.NpthRuntime;
import com.bytedance.sdk.commonsdk.biz.proguard.service.ServiceCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.task.CallbackHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.text.Strings;
import com.bytedance.sdk.commonsdk.biz.proguard.trace.Tracer;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.UploadTask;
import com.bytedance.sdk.commonsdk.biz.proguard.util2.ColorParser;
import com.bytedance.sdk.commonsdk.biz.proguard.device.FileCache;
import com.bytedance.sdk.commonsdk.biz.proguard.util2.FileFromRecord;
import com.bytedance.sdk.commonsdk.biz.proguard.worker.WorkerPool;
*/
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A single class serves many roles. type picks the role and target holds the object that role
 * works on, so each method casts target to the class its role expects. Calling a method meant for
 * another role throws ClassCastException. The roles in this file include 0 (native crash guard),
 * 8, 9 and 11 (model loaders), 12 (big-endian byte reader), 20 (element label), 21 (native ad
 * bridge) and 23 (interstitial bridge).
 */
public final class AdViewOptions implements NativeADMediaListener,
        UnifiedInterstitialADListener, NativeExpressMediaListener, NativeADEventListener {

    /**
     * volatile is required by the double-checked locking in getInstance. Without it, another
     * thread could see a partly built instance.
     */
    public static volatile AdViewOptions instance;
    /* Left out: the crash SDK's looper monitor, which the first commit doesn't hold.
    public static LooperMonitor looperMonitor;
    */
    public final int type;
    public final Object target;
    /* Left out: the crash SDK's native crash guard, looper history and defend rules (type 0) over its missing internals.

    /**
     * Only the context from the very first call is used. Later calls return the same instance and
     * ignore their argument.
     */
    /* Left out (continued).
    public static AdViewOptions getInstance(Context context) {
        if (instance == null) {
            synchronized (AdViewOptions.class) {
                if (instance == null) {
                    instance = new AdViewOptions(context);
                }
            }
        }
        return instance;
    }

    /**
     * Reads protector_module.metas from the config of the current aid. A missing config or aid
     * gives an empty list. A bad entry, such as a non-object element that makes optJSONObject
     * return null, ends the loop, and the rules already parsed are kept.
     */
    /* Left out (continued).
    public static ArrayList loadDefendRules() {
        ArrayList arrayList = new ArrayList<>();
        int mode = StorageConstants.mode;
        JSONArray jSONArray = null;
        try {
            JSONObject config = ((FileSystemUtils) FileSystemUtils.configs.get(AidHelper.getAid(com.apm.insight.c.b_3))).json;
            if (config != null) {
                jSONArray = FileCache.optJsonArray(config, "protector_module", "metas");
            }
        } catch (Throwable unused) {
        }
        if (jSONArray != null) {
            try {
                for (int index = 0; index < jSONArray.length(); index++) {
                    JSONObject optJSONObject = jSONArray.optJSONObject(index);
                    DefendRule rule = new DefendRule();
                    String className = optJSONObject.optString("clazzName");
                    // "-" marks an empty class name. optString also returns "" for an absent key,
                    // so both cases end up empty. The method name below follows the same rule.
                    if (TextUtils.equals("-", className)) {
                        rule.className = "";
                    } else {
                        rule.className = className;
                    }
                    rule.ruleId = optJSONObject.optString("rule_id");
                    rule.throwableClassName = optJSONObject.optString("throwableClassName");
                    String methodName = optJSONObject.optString("methodName");
                    if (TextUtils.equals("-", methodName)) {
                        rule.methodName = "";
                    } else {
                        rule.methodName = methodName;
                    }
                    rule.threadName = optJSONObject.optString("threadName");
                    rule.processName = optJSONObject.optString("processName");
                    rule.detailMessage = optJSONObject.optString("detailMessage");
                    arrayList.add(rule);
                }
            } catch (Throwable unused2) {
            }
        }
        return arrayList;
    }

    /**
     * Returns null until the looper monitor is installed by the context constructor.
     */
    /* Left out (continued).
    public static JSONObject getCurrentMessageInfo(long now) {
        LooperMonitor monitor = looperMonitor;
        if (monitor == null) {
            return null;
        }
        MessageRecord record = new MessageRecord();
        record.messageIndex = monitor.messageIndex;
        // Elapsed wall time of the message now being dispatched. For example, now 1500 and start
        // 1200 give 300.
        record.wallTime = now - monitor.messageStartTime;
        long cpuTime = 0L;
        int threadId = monitor.threadId;
        if (threadId >= 0) {
            try {
                // The native call returns clock ticks, which are scaled to milliseconds. For
                // example, 25 ticks at 10 ms per tick give 250 ms. With no thread id, or if the
                // call throws, cpuTime stays 0, so the difference below can go negative.
                cpuTime = NativeImpl.n(threadId) * FileUtils.getClockTickMillis();
            } catch (Throwable unused) {
            }
        }
        record.cpuTime = cpuTime - monitor.messageStartCpuTime;
        record.message = monitor.currentMessage;
        return record.toJson();
    }

    /**
     * Uploads a PORTRAIT crash marked as crash_defend with the given md5 and uuid, then tags the
     * monitor with crash_after_portrait=true.
     */
    /* Left out (continued).
    public static void reportDefendedCrash(Throwable throwable, Thread thread, DefendRule rule, String crashMd5,
            String crashUuid) {
        String[] keys = DefendConstants.keys;
        CrashBody crashBody = CrashAssembler.getInstance().assemble(CrashType.PORTRAIT, new CallbackHolder(3, rule, throwable, thread));
        Context context = NpthRuntime.context;
        Header header = Header.a();
        header.j();
        header.k();
        header.h();
        Header.addRuntimeHeader(header.a_4);
        Header.f(header);
        ColorParser.fillHeader(crashBody, header, CrashType.PORTRAIT);
        JSONObject jSONObject = new JSONObject();
        try {
            crashBody.put("event_type", "crash_defend");
            crashBody.put("crash_md5", crashMd5);
            crashBody.put("crash_uuid", crashUuid);
            CrashInfoFiller.fill(NpthRuntime.context, crashBody.json);
            jSONObject.put("data", crashBody.json);
            jSONObject.put("header", header.a_4);
        } catch (Throwable unused) {
        }
        CrashReporter.getInstance().getClass();
        // Nothing is uploaded if the first put failed. If a later put failed, the partly filled
        // object is still uploaded.
        if (jSONObject.length() != 0) {
            AppCore.getInstance().post(new UploadTask(jSONObject, 1));
        }
        MonitorCrash monitorCrash = com.apm.insight.c.b_3;
        if (monitorCrash != null) {
            monitorCrash.addTags("crash_after_portrait", "true");
        }
    }

    /**
     * Returns null without a monitor. Ids start at 1 and count only non-null records, so they stay
     * contiguous. An exception returns the records added so far.
     */
    /* Left out (continued).
    public static JSONArray getMessageHistory() {
        LooperMonitor monitor = looperMonitor;
        if (monitor == null) {
            return null;
        }
        JSONArray jSONArray = new JSONArray();
        try {
            Iterator it = monitor.history.snapshot().iterator();
            int id = 0;
            while (it.hasNext()) {
                MessageRecord record = (MessageRecord) it.next();
                if (record != null) {
                    id++;
                    jSONArray.put(record.toJson().put("id", id));
                }
            }
        } catch (Throwable unused) {
        }
        return jSONArray;
    }

    public static void checkNativeCrashState() {
        NativeCrashGuard guard;
        if (instance == null || (guard = (NativeCrashGuard) instance.target) == null) {
            return;
        }
        File file = guard.getCounterFile();
        try {
            // Integer.decode also accepts "0x"/"#" hex and leading-zero octal. An IOException,
            // such as a missing or unreadable file, leaves native handling enabled. Any other
            // failure, such as text that is not a number, deletes the file and leaves the native
            // state as it was.
            guard.crashCount = Integer.decode(FileFromRecord.readText(file.getAbsolutePath()));
            // Native crash handling is turned off after two recorded crashes in a row.
            if (guard.crashCount >= 2) {
                NativeImpl.f(false);
            } else {
                NativeImpl.f(true);
            }
        } catch (IOException unused) {
            NativeImpl.f(true);
        } catch (Throwable unused2) {
            FileFromRecord.delete(file);
        }
    }

    /**
     * Does nothing until getInstance has built the type-0 instance.
     */
    /* Left out (continued).
    public static void markStartupTime() {
        NativeCrashGuard guard;
        if (instance == null || (guard = (NativeCrashGuard) instance.target) == null) {
            return;
        }
        if (NativeImpl.c_3) {
            try {
                // The file is rewritten, not appended to, with one more than the count read by
                // checkNativeCrashState. For example, it holds 1, we write 2, and the next check
                // turns native handling off. If no check has run, crashCount is whatever the field
                // already holds. The write only happens while NativeImpl.c_3 is true.
                FileFromRecord.writeText(guard.getCounterFile(), String.valueOf(guard.crashCount + 1), false);
            } catch (Throwable th) {
                NpthConfig.instance.getClass();
                CatchReporter.report("NPTH_CATCH", th);
            }
        }
        // Uptime excludes deep sleep, so durations measured from this ignore time the device spent
        // asleep.
        guard.startUptime = SystemClock.uptimeMillis();
        guard.started = true;
    }
    */

    /* Left out: the Coolpad OAID binder, the crash guard's stop, Glide's asset fetchers and model loaders and a lifecycle hook over missing internals.
    @Override
    public final Object query(Object obj) throws RemoteException {
        DeviceIdManager manager = (DeviceIdManager) obj;
        if (manager == null) {
            return null;
        }
        String packageName = ((CoolpadOaidProvider) this.target).context.getPackageName();
        DeviceIdManagerProxy proxy = (DeviceIdManagerProxy) manager;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String str = null;
        try {
            data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
            data.writeString(packageName);
            // Transaction 2 sends the interface token followed by the package name. The token must
            // match the descriptor used in asInterface. readException() rethrows an exception
            // reported by the remote side as a local one.
            if (!proxy.remote.transact(2, data, reply, 0)) {
                int stubVersion = DeviceIdManagerStub.stubVersion;
            }
            reply.readException();
            str = reply.readString();
            return str;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void stop() {
        switch (this.type) {
            case 0:
                NativeCrashGuard guard = (NativeCrashGuard) this.target;
                // Stopping twice does nothing. The task is flagged as cancelled rather than
                // removed from the handler here.
                if (guard.running) {
                    guard.running = false;
                    GuardTask task = guard.guardTask;
                    if (task != null) {
                        task.cancelled = true;
                    }
                    guard.guardTask = null;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new StreamAssetPathFetcher(assetManager, str);
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            switch (this.type) {
                case 1:
                    if (((WorkerPool) this.target) != null) {
                        ExecutorService executorService = WorkerPool.executor;
                    }
                    return;
                default:
                    return;
            }
        } finally {
            super.finalize();
        }
    }

    @Override
    public final void onResume() {
        ((LifecycleOwner) this.target).getClass();
    }

    /**
     * Type 8 passes this as the fetcher factory. Every type other than 8 and 9 expects target to
     * be a NativeEventForwarder.
     */
    /* Left out (continued).
    @Override
    public final ModelLoader build(ModelRegistry modelRegistry) {
        switch (this.type) {
            case 8:
                return new AssetModelLoader((AssetManager) this.target, this);
            case 9:
                return new HubModelLoader((AdCallbackHub) this.target, 1);
            default:
                return new ForwarderModelLoader((NativeEventForwarder) this.target);
        }
    }
    */

    /* Left out: AppLog's HTTP sender and debug info and Glide's stream encoder over missing internals.
    public final byte[] sendRequest(byte method, String urlString, JSONObject body, HashMap headers, byte responseType,
            boolean encrypt) throws RangersHttpException {
        // target must be a CallbackHolder whose host is an AppConfig. headers must not be null.
        CallbackHolder holder = (CallbackHolder) this.target;
        AppLogger startLogger = ((AppConfig) holder.host).logger;
        Object[] startArgs = {urlString};
        HttpURLConnection connection = null;
        startLogger.debug(11, null, "Start request http url: {}", startArgs);
        ((AppConfig) holder.host).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = UUID.randomUUID().toString();
        byte[] result = new byte[0];
        DataOutputStream dataOutputStream = null;
        BufferedReader bufferedReader = null;
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            // Connect and read each allow 60 seconds, so a stalled request can block for about two
            // minutes.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            // Only 0 (GET) and 1 (POST) are accepted. Any other value logs a warning and returns
            // null instead of throwing.
            if (method == 0) {
                connection.setDoOutput(false);
                connection.setRequestMethod("GET");
            } else if (method == 1) {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
            } else {
                ((AppConfig) holder.host).logger.warn(11, null, "Unknown method", new Object[0]);
                return null;
            }
            if (!headers.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    // Entries with an empty key or value are skipped instead of being sent.
                    if (TextUtils.isEmpty((CharSequence) entry.getKey()) || TextUtils.isEmpty((CharSequence) entry.getValue())) {
                        ((AppConfig) holder.host).logger.info(11, null, "Header key is empty");
                    } else {
                        connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                }
            }
            // Setting Accept-Encoding by hand stops HttpURLConnection from decompressing for us.
            // That is why both read branches wrap the stream in GZIPInputStream whenever
            // Content-Encoding is gzip.
            connection.setRequestProperty("Accept-Encoding", "gzip");
            // The begin event fires before the body is written. Every path after this fires a
            // matching end event, with the status code, or with -1 on failure.
            FileFromRecord.dispatchEvent("do_request_begin", new RequestBeginEvent(holder, connection, requestId, urlString, body, method, currentTimeMillis));
            byte[] payload = null;
            if (body != null) {
                String bodyText = body.toString();
                payload = encrypt ? ((RequestParamsBuilder) holder.encryptor).encrypt(bodyText) : bodyText.getBytes("UTF-8");
            }
            // An empty or null payload opens no output stream, so a POST with an empty body sends
            // nothing.
            if (payload != null && payload.length > 0) {
                dataOutputStream = new DataOutputStream(connection.getOutputStream());
                dataOutputStream.write(payload);
                dataOutputStream.flush();
            }
            int responseCode = connection.getResponseCode();
            long responseTime = System.currentTimeMillis();
            AppLogger responseLogger = ((AppConfig) holder.host).logger;
            Object[] responseArgs = new Object[]{responseCode, connection.getResponseMessage()};
            responseLogger.debug(11, null, "http response:{} message:{}", responseArgs);
            ColorParser.reportHttp(((AppConfig) holder.host).getMonitor(), url, elapsedRealtime, responseCode, connection.getResponseMessage());
            // Any status other than 200, including other 2xx codes, fires the end event and
            // throws. The catch block rethrows it before it could fire a second end event.
            if (responseCode != 200) {
                String responseMessage = connection.getResponseMessage();
                FileFromRecord.dispatchEvent("do_request_end", new RequestEndEvent(holder, requestId, responseCode, null, responseMessage, responseTime, connection));
                throw new RangersHttpException(responseCode, connection.getResponseMessage());
            }
            if (responseType == 0) {
                // getContentLength() returns -1 when the length is not declared, for example with
                // chunked or gzip bodies, and -1 passes this check. So the 10240-byte cap only
                // rejects responses that declare a larger length. A rejected response leaves
                // result as the empty array, and it is still reported as a success.
                if (connection.getContentLength() < 10240) {
                    InputStream rawStream = connection.getInputStream();
                    if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                        bufferedReader = new BufferedReader(new InputStreamReader(new GZIPInputStream(rawStream)));
                    } else {
                        bufferedReader = new BufferedReader(new InputStreamReader(rawStream));
                    }
                    // available() is only a capacity hint. Reading continues until end of stream.
                    StringBuilder sb = new StringBuilder(rawStream.available());
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        sb.append(readLine);
                        sb.append("\n");
                    }
                    ((AppConfig) holder.host).logger.debug(11, null, "http responseBody: {}", sb.toString());
                    // Lines are joined with "\n" and must form one JSON object. Otherwise the
                    // catch block reports -1 and returns the empty result.
                    JSONObject responseJson = new JSONObject(sb.toString());
                    // JSONObject.put with a null value removes the key, so a response without a
                    // cookie header has no Set-Cookie entry.
                    responseJson.put("Set-Cookie", connection.getHeaderField("Set-Cookie"));
                    result = responseJson.toString().getBytes("UTF-8");
                } else {
                    ((AppConfig) holder.host).logger.info(11, null, "contentLength large than max");
                }
            } else {
                InputStream responseStream = connection.getInputStream();
                if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                    responseStream = new GZIPInputStream(responseStream);
                }
                inputStream = responseStream;
                byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                result = byteArrayOutputStream.toByteArray();
                ((AppConfig) holder.host).logger.debug(11, null, "http responseBody byte length: {}", result.length);
            }
            FileFromRecord.dispatchEvent("do_request_end", new RequestEndEvent(holder, requestId, responseCode, result, null, responseTime, connection));
            EmptyLists.closeQuietly(dataOutputStream);
            EmptyLists.closeQuietly(bufferedReader);
            EmptyLists.closeQuietly(inputStream);
            EmptyLists.closeQuietly(byteArrayOutputStream);
            return result;
        } catch (Throwable th) {
            try {
                ((AppConfig) holder.host).logger.error(11, th, "Send request failed");
                if (th instanceof RangersHttpException) {
                    throw (RangersHttpException) th;
                }
                String message = th.getMessage();
                long failTime = System.currentTimeMillis();
                FileFromRecord.dispatchEvent("do_request_end", new RequestEndEvent(holder, requestId, -1, null, message, failTime, connection));
                // Timeouts become f3. Other failures return result, which is usually the empty
                // array, or the data already read if the failure came after reading.
                if (th instanceof SocketTimeoutException) {
                    throw new f3("Request timeout");
                }
            } finally {
                EmptyLists.closeQuietly(dataOutputStream);
                EmptyLists.closeQuietly(bufferedReader);
                EmptyLists.closeQuietly(inputStream);
                EmptyLists.closeQuietly(byteArrayOutputStream);
            }
            return result;
        }
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        // A 64 KiB buffer is borrowed from the pool and must be returned in finally on every path.
        byte[] buffer = (byte[]) ((LruArrayPool) (ArrayPool) this.target).get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // This closes on success so that write errors surface as IOException and return false.
            // The second close in finally then has no effect.
            outputStream.close();
            success = true;
        } catch (IOException unused) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                }
            }
            ((LruArrayPool) (ArrayPool) this.target).put(buffer);
        }
        return success;
    }

    @Override
    public final JSONObject getDebugInfo() {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            // Non-positive intervals and a negative batch size, whose default is -1, are shown as
            // "--". For example, 2000 is shown as "2000ms". An exception returns the fields filled
            // so far.
            jSONObject.put("appId", ((ConfigManager) this.target).config.appId);
            long j = ((ConfigManager) this.target).preferences.getLong("session_interval", 0L);
            jSONObject2.put("后台会话时长", j > 0 ? j + "ms" : "--");
            long j2 = ((ConfigManager) this.target).preferences.getLong("batch_event_interval", 0L);
            jSONObject2.put("事件上报周期", j2 > 0 ? j2 + "ms" : "--");
            long j3 = ((ConfigManager) this.target).preferences.getLong("abtest_fetch_interval", 0L);
            jSONObject2.put("AB实验更新周期", j3 > 0 ? j3 + "ms" : "--");
            jSONObject2.put("全埋点开关", ((ConfigManager) this.target).preferences.getBoolean("bav_log_collect", false));
            jSONObject2.put("AB实验开关", ((ConfigManager) this.target).preferences.getBoolean("bav_ab_config", false));
            jSONObject2.put("实时埋点事件", ((ConfigManager) this.target).preferences.getString("real_time_events", "[]"));
            jSONObject2.put("禁止采集手机详情", ((ConfigManager) this.target).preferences.getBoolean("forbid_report_phone_detail_info", false));
            long j4 = ((ConfigManager) this.target).preferences.getLong("fetch_interval", 0L);
            jSONObject2.put("服务端配置更新周期", j4 > 0 ? j4 + "ms" : "--");
            jSONObject2.put("禁止内部监控开关", ((ConfigManager) this.target).preferences.getBoolean("applog_disable_monitor", false));
            int size = ((ConfigManager) this.target).preferences.getInt("batch_event_size", -1);
            jSONObject2.put("事件累计上报数量", (size >= 0 ? Integer.valueOf(size) : "--") + "条");
            jSONObject2.put("禁止采集的敏感字段", ((ConfigManager) this.target).preferences.getString("sensitive_fields", "--"));
            jSONObject2.put("服务端黑名单事件", ((ConfigManager) this.target).blockedEvents);
            jSONObject.put("config", jSONObject2);
        } catch (Throwable unused) {
        }
        return jSONObject;
    }
    */

    @Override
    public final void onADClicked() {
        // Type 23 forwards to the interstitial ad's caller. Other types expect target to be a
        // PlayerNotifier. A null ad or caller drops the event.
        switch (this.type) {
            case 23: {
                CallTracer.trace();
                InterstitialAdBridge ad = ((InterstitialAdLoaderBridge) this.target).holder;
                if (ad != null) {
                    Caller caller = ad.callbackBridge;
                    if (caller != null) {
                        caller.call(60004, null, Void.class);
                    }
                }
                return;
            }
            default: {
                /* Left out: a media player's GroMore ad notifier (PlayerNotifier), which the first commit doesn't hold.
                Caller caller = ((PlayerNotifier) this.target).mGMAd;
                if (caller != null) {
                    caller.call(1009, null, Void.class);
                }
                */
                return;
            }
        }
    }

    @Override
    public final void onADClosed() {
        CallTracer.trace();
        InterstitialAdBridge ad = ((InterstitialAdLoaderBridge) this.target).holder;
        if (ad != null) {
            Caller caller = ad.callbackBridge;
            if (caller != null) {
                caller.call(60006, null, Void.class);
            }
        }
    }

    @Override
    public final void onADError(AdError adError) {
    }

    @Override
    public final void onADExposed() {
        /* Left out: a media player's GroMore ad notifier (PlayerNotifier), which the first commit doesn't hold.
        Caller caller = ((PlayerNotifier) this.target).mGMAd;
        if (caller != null) {
            caller.call(1008, null, Void.class);
        }
        */
    }

    @Override
    public final void onADExposure() {
        CallTracer.trace();
        InterstitialAdBridge ad = ((InterstitialAdLoaderBridge) this.target).holder;
        if (ad != null) {
            Caller caller = ad.callbackBridge;
            if (caller != null) {
                caller.call(60009, null, Void.class);
            }
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        Objects.toString(adError);
        CallTracer.trace();
        // The error is wrapped under key 50006. Nothing is sent if no caller is attached.
        InterstitialAdLoaderBridge bridge = (InterstitialAdLoaderBridge) this.target;
        if (bridge.callback != null) {
            MediationValueSetBuilder builder = MediationValueSetBuilder.create();
            builder.add(50006, new AdErrorBridge(adError));
            bridge.callback.call(60001, builder.build(), null);
        }
    }

    @Override
    public final void onADLeftApplication() {
    }

    @Override
    public final void onADOpened() {
    }

    @Override
    public final void onADReceive() {
        CallTracer.trace();
        InterstitialAdLoaderBridge bridge = (InterstitialAdLoaderBridge) this.target;
        if (bridge.callback != null) {
            MediationValueSetBuilder builder = MediationValueSetBuilder.create();
            // prepareAd runs before bridge.ad is read, so the value set carries whatever prepareAd
            // leaves in it.
            bridge.initHolder();
            builder.add(50005, bridge.holder);
            bridge.callback.call(60008, builder.build(), null);
        }
    }

    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onVideoCached() {
        CallTracer.trace();
        InterstitialAdLoaderBridge bridge = (InterstitialAdLoaderBridge) this.target;
        if (bridge.callback != null) {
            MediationValueSetBuilder builder = MediationValueSetBuilder.create();
            bridge.initHolder();
            builder.add(50005, bridge.holder);
            bridge.callback.call(60003, builder.build(), null);
        }
    }

    @Override
    public final void onVideoComplete(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        CallTracer.trace();
        Caller caller = ((NativeExpressAdBridge) this.target).bridgeDelegate;
        if (caller != null) {
            caller.call(60005, null, Void.class);
        }
    }

    /* Left out: a lifecycle hook over a missing owner.
    @Override
    public final void onPause() {
        ((LifecycleOwner) this.target).getClass();
    }
    */

    @Override
    public final void onRenderFail() {
    }

    @Override
    public final void onRenderSuccess() {
    }

    /* Left out: a lifecycle hook and a bitmap task over missing classes.
    @Override
    public final void onEvent(StateEvent event) {
        ((LifecycleOwner) this.target).getClass();
    }

    @Override
    public final void pv(Bitmap bitmap) {
        // Null bitmaps are ignored. Other bitmaps are handed to a task posted through
        // DensityUtils.
        if (bitmap == null) {
            return;
        }
        DensityUtils.post(new TaskRunnable(this, bitmap, 21));
    }
    */

    /**
     * getShort(offset) is absolute, but the bound is taken from remaining(), which is limit minus
     * position. With position 0 and limit 10, offset 8 reads bytes 8 and 9, and offset 9 returns
     * -1. In big-endian order, bytes 0x01 0x02 read as 258. -1 is also what the bytes 0xFF 0xFF
     * decode to.
     */
    public final short readShort(int offset) {
        return ((ByteBuffer) this.target).remaining() - offset >= 2 ? ((ByteBuffer) this.target).getShort(offset) : (short) -1;
    }

    @Override
    public final void onVideoClicked() {
        // Type 21 uses NativeAdBridge. Every other type expects a NativeUnifiedAdBridge. The same
        // split applies to the other video callbacks below.
        switch (this.type) {
            case 21: {
                CallTracer.trace();
                Caller caller = ((NativeAdBridge) this.target).callbackBridge;
                if (caller != null) {
                    caller.call(60004, null, Void.class);
                }
                return;
            }
            default: {
                CallTracer.trace();
                Caller caller = ((NativeUnifiedAdBridge) this.target).bridge;
                if (caller != null) {
                    caller.call(60004, null, Void.class);
                }
                return;
            }
        }
    }

    @Override
    public final void onVideoCompleted() {
        switch (this.type) {
            case 21: {
                CallTracer.trace();
                Caller caller = ((NativeAdBridge) this.target).callbackBridge;
                if (caller != null) {
                    caller.call(60005, null, Void.class);
                }
                return;
            }
            default: {
                CallTracer.trace();
                Caller caller = ((NativeUnifiedAdBridge) this.target).bridge;
                if (caller != null) {
                    caller.call(60005, null, Void.class);
                }
                return;
            }
        }
    }

    @Override
    public final void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        Objects.toString(nativeExpressADView);
        Objects.toString(adError);
        CallTracer.trace();
        NativeExpressAdBridge bridge = (NativeExpressAdBridge) this.target;
        if (bridge.bridgeDelegate != null) {
            MediationValueSetBuilder builder = MediationValueSetBuilder.create();
            builder.add(50006, new AdErrorBridge(adError));
            bridge.bridgeDelegate.call(60010, builder.build(), Void.class);
        }
    }

    @Override
    public final void onVideoInit() {
    }

    @Override
    public final void onVideoLoaded(int progress) {
    }

    @Override
    public final void onVideoLoading() {
    }

    @Override
    public final void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoReady() {
    }

    @Override
    public final void onVideoResume() {
        switch (this.type) {
            case 21: {
                CallTracer.trace();
                Caller caller = ((NativeAdBridge) this.target).callbackBridge;
                if (caller != null) {
                    caller.call(60020, null, Void.class);
                }
                return;
            }
            default: {
                CallTracer.trace();
                Caller caller = ((NativeUnifiedAdBridge) this.target).bridge;
                if (caller != null) {
                    caller.call(60020, null, Void.class);
                }
                return;
            }
        }
    }

    @Override
    public final void onVideoStart() {
        switch (this.type) {
            case 21: {
                CallTracer.trace();
                Caller caller = ((NativeAdBridge) this.target).callbackBridge;
                if (caller != null) {
                    caller.call(60018, null, Void.class);
                }
                return;
            }
            default: {
                CallTracer.trace();
                Caller caller = ((NativeUnifiedAdBridge) this.target).bridge;
                if (caller != null) {
                    caller.call(60018, null, Void.class);
                }
                return;
            }
        }
    }

    @Override
    public final void onVideoStop() {
    }

    /* Left out: XPopup's image saver task, the crash guard's start and Alipay's AuthTask.a(...) (obfuscated).
    public final void handleCurrentImage() {
        ImageViewerPopupView imageViewerPopupView = (ImageViewerPopupView) this.target;
        Context context = imageViewerPopupView.getContext();
        imageViewerPopupView.getClass();
        ImageViewerPopupView popupView = (ImageViewerPopupView) this.target;
        // getRealPosition must index into urls. Each call starts its own single-thread executor
        // for the task.
        Object url = popupView.urls.get(popupView.getRealPosition());
        Executors.newSingleThreadExecutor().execute(new ImageTask(null, context, url, 19));
    }

    @Override
    public final void start() {
        switch (this.type) {
            case 0:
                NativeCrashGuard guard = (NativeCrashGuard) this.target;
                if (!guard.running) {
                    // A new GuardTask is created only when not already running. start() does not
                    // post it, it only binds the main handler. Other types treat target as an
                    // AuthTask.
                    guard.guardTask = new GuardTask(guard);
                    guard.handler = NpthRuntime.mainHandler;
                    guard.running = true;
                }
                return;
            default:
                AuthTask.a((AuthTask) this.target);
                return;
        }
    }
    */

    public final void println(Object obj) {
        ((PrintWriter) this.target).println(obj);
    }

    @Override
    public final String toString() {
        switch (this.type) {
            /* Left out: a DOM element's label (type 20) over the missing dom.Element.
            case 20: {
                Node node = (Element) this.target;
                // A null element, which the int constructor gives for type 20, yields "".
                // Otherwise the result looks like <div id="x">.
                return node != null
                        ? Strings.concat("<", node.getTagName(), " id=\"", ((Element) this.target).id, "\">") : "";
            }
            */
            default:
                return super.toString();
        }
    }

    @Override
    public final void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
    }

    @Override
    public final void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoError(AdError adError) {
        switch (this.type) {
            case 21: {
                Objects.toString(adError);
                CallTracer.trace();
                NativeAdBridge bridge = (NativeAdBridge) this.target;
                if (bridge.callbackBridge != null) {
                    MediationValueSetBuilder builder = MediationValueSetBuilder.create();
                    builder.add(50006, new AdErrorBridge(adError));
                    bridge.callbackBridge.call(60010, builder.build(), Void.class);
                }
                return;
            }
            default: {
                Objects.toString(adError);
                CallTracer.trace();
                NativeUnifiedAdBridge bridge = (NativeUnifiedAdBridge) this.target;
                if (bridge.bridge != null) {
                    MediationValueSetBuilder builder = MediationValueSetBuilder.create();
                    builder.add(50006, new AdErrorBridge(adError));
                    bridge.bridge.call(60010, builder.build(), Void.class);
                }
                return;
            }
        }
    }

    @Override
    public final void onVideoPause() {
        switch (this.type) {
            case 21: {
                CallTracer.trace();
                Caller caller = ((NativeAdBridge) this.target).callbackBridge;
                if (caller != null) {
                    caller.call(60019, null, Void.class);
                }
                return;
            }
            default: {
                CallTracer.trace();
                Caller caller = ((NativeUnifiedAdBridge) this.target).bridge;
                if (caller != null) {
                    caller.call(60019, null, Void.class);
                }
                return;
            }
        }
    }

    /* Left out: the Coolpad OAID binder over missing classes.
    @Override
    public final Object asInterface(IBinder iBinder) {
        int stubVersion = DeviceIdManagerStub.stubVersion;
        if (iBinder == null) {
            return null;
        }
        // An in-process service returns its local object directly. Otherwise every call goes
        // through a proxy holding the raw binder.
        IInterface localInterface = iBinder.queryLocalInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
        if (localInterface == null || !(localInterface instanceof DeviceIdManager)) {
            DeviceIdManagerProxy proxy = new DeviceIdManagerProxy();
            proxy.remote = iBinder;
            return proxy;
        }
        return (DeviceIdManager) localInterface;
    }
    */

    @Override
    public final void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    public AdViewOptions(byte[] bytes, int limit) {
        this.type = 12;
        // The cast to Buffer binds the call to Buffer.limit(int), which exists on every runtime,
        // rather than to the covariant ByteBuffer override. limit must be between 0 and
        // bytes.length, otherwise limit() throws IllegalArgumentException.
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    public AdViewOptions(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /* Left out: the crash guard's constructor with the looper monitor, and the typed constructor (an ArrayDeque, AdCallbackHub or NativeEventForwarder target for the model loaders) over missing internals.
    /**
     * Always type 0. The looper monitor is built only when NpthRuntime.looperMonitorEnabled is
     * set, and it replaces any earlier static monitor.
     */
    /* Left out (continued).
    public AdViewOptions(Context context) {
        this.type = 0;
        this.target = new NativeCrashGuard(context);
        if (NpthRuntime.looperMonitorEnabled) {
            LooperMonitor monitor = new LooperMonitor();
            looperMonitor = monitor;
            if (!monitor.initialized) {
                monitor.initialized = true;
                monitor.threshold = 300;
                // Keeps up to 100 message records. The threshold is set to 300 just before this.
                monitor.history = new RecordBuffer(100, 1);
                monitor.listener = new MessageListener(monitor);
                // Static install flags make a second monitor reuse the same dispatcher and printer
                // instead of stacking printers on the looper.
                if (!LooperDispatcher.installed) {
                    LooperDispatcher.installed = true;
                    LooperDispatcher.observer = new DispatchObserver(0);
                    if (!LooperPrinterHolder.installed) {
                        LooperPrinterHolder.installed = true;
                        CompositePrinter compositePrinter = new CompositePrinter();
                        compositePrinter.printers = new ArrayList<>();
                        new ArrayList<>();
                        compositePrinter.observers = new ArrayList<>();
                        compositePrinter.hasObservers = false;
                        LooperPrinterHolder.printer = compositePrinter;
                        // Keep the main looper's existing printer so it still receives messages.
                        Printer printer = null;
                        try {
                            // This reads a hidden field of Looper. If reflection is refused,
                            // printer stays null and only the composite printer remains.
                            Field declaredField = Class.forName("android.os.Looper").getDeclaredField("mLogging");
                            declaredField.setAccessible(true);
                            printer = (Printer) declaredField.get(Looper.getMainLooper());
                        } catch (Exception unused) {
                        }
                        if (printer != null) {
                            LooperPrinterHolder.printer.printers.add(printer);
                        }
                        // The main looper holds a single printer, so installing the composite
                        // replaces the existing one. That is why the existing printer was chained
                        // into it first.
                        Looper.getMainLooper().setMessageLogging(LooperPrinterHolder.printer);
                    }
                    DispatchObserver observer = LooperDispatcher.observer;
                    // The observer is registered at most once. hasObservers is raised together
                    // with the add so the composite printer notices it.
                    if (observer != null && !LooperPrinterHolder.printer.observers.contains(observer)) {
                        LooperPrinterHolder.printer.observers.add(observer);
                        LooperPrinterHolder.printer.hasObservers = true;
                    }
                }
                MessageListener listener = monitor.listener;
                CopyOnWriteArrayList listeners = LooperDispatcher.listeners;
                synchronized (listeners) {
                    listeners.add(listener);
                }
                Tracer.start(Tracer.current());
            }
        }
    }

    /**
     * 7 gives an ArrayDeque, 9 gives an AdCallbackHub, 11 gives a NativeEventForwarder and 20
     * gives no target. Every other type gets an ArrayList.
     */
    /* Left out (continued).
    public AdViewOptions(int type) {
        this.type = type;
        if (type != 7) {
            if (type != 9) {
                if (type == 11) {
                    this.target = new NativeEventForwarder();
                    return;
                } else if (type != 20) {
                    this.target = new ArrayList<>();
                    return;
                } else {
                    this.target = null;
                    return;
                }
            }
            this.target = new AdCallbackHub(this, 7);
            return;
        }
        this.target = new ArrayDeque<>();
    }
    */
}
