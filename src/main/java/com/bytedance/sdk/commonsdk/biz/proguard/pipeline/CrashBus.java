/*
 * Routes crash records to per-type processors that are created lazily and cached, and separately
 * keeps latency statistics. The four untyped state slots mean different things depending on the
 * constructor. The Context constructor with any hint but 4 stores a context, a HashMap cache, an
 * ActivityHistory and a TimeState, used by getOrCreateHandler, processData and processAsync. Hint
 * 4 stores a context, a HashMap, an ActivityTrace and a DecodeResult, used by dispatchEvent. The
 * int constructor with mode 6 stores four AtomicLongs, used by recordLatency. Each method must
 * only be called on an instance built for its mode, because the slot casts throw otherwise.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pipeline;

import android.content.Context;

import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashRecord;
import com.bytedance.sdk.commonsdk.biz.proguard.codec.DecodeResult;
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid.DeviceIdProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.core.CrashType2;
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.ActivityHistory;
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.CrashHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.EntryProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.ExceptionHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.TimeState;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.ActivityTrace;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.BaseCrashInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashTypeCollector;
import com.bytedance.sdk.commonsdk.biz.proguard.report.CrashData;
import com.bytedance.sdk.commonsdk.biz.proguard.npth.AppContextHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.npth.NpthHelper;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class CrashBus {
    /**
     * Volatile so that an instance set by getInstance is visible to other threads.
     */
    public static volatile CrashBus instance;
    public static volatile CrashBus fallback;


    /**
     * Slot A is the Context or the max latency, B the processor cache or the latency sum, C the
     * activity history or trace or the sample count, and D the TimeState or DecodeResult or the
     * sum of squared deviations.
     */
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public Object stateD;

    // Mode 6 holds the latency counters used by recordLatency.
    public CrashBus(int mode) {
        if (mode != 6) {
            this.stateA = null;
            this.stateB = null;
            this.stateC = null;
            this.stateD = null;
        } else {
            this.stateA = new AtomicLong();
            this.stateB = new AtomicLong();
            this.stateC = new AtomicLong();
            this.stateD = new AtomicLong();
        }
    }

    /**
     * Throws IllegalArgumentException if AppContextHolder has no context yet. Otherwise it builds
     * the instance once with hint 2, which takes the crash-processor branch.
     */
    public static CrashBus getInstance() {
        if (instance == null) {
            Context appContext = AppContextHolder.appContext;
            if (appContext == null) {
                throw new IllegalArgumentException("NpthBus not init");
            }
            instance = new CrashBus(appContext, 2);
        }
        return instance;
    }

    /**
     * Returns the record unchanged for a null type or a type without a processor; otherwise the
     * processor handles the record with no entry provider and the flag false.
     */
    public final CrashRecord processData(CrashType crashType, CrashRecord jSONObject) {
        if (crashType == null) return jSONObject;
        CrashHandler dataProcessor = getOrCreateHandler(crashType);
        if (dataProcessor != null) {
            return dataProcessor.process(jSONObject, null, false);
        } else {
            return jSONObject;
        }
    }

    /**
     * Sends no record, only the entry provider, with the flag true. Returns null for a null type
     * or a type without a processor.
     */
    public final CrashRecord processAsync(CrashType crashType, EntryProvider entryProxy) {
        if (crashType == null) return null;
        CrashHandler dataProcessor = getOrCreateHandler(crashType);
        if (dataProcessor != null) {
            return dataProcessor.process(null, entryProxy, true);
        }
        return null;
    }

    /**
     * Returns null for an empty list, and a null list throws NullPointerException. Each record's
     * json goes into "data" in list order, and the given array is stored as "all_data".
     */
    public final CrashRecord buildReport(JSONArray jSONArray, LinkedList linkedList) {
        if (linkedList.isEmpty()) return null;
        CrashRecord jSONObject = new CrashRecord();
        JSONArray jSONArray2 = new JSONArray();
        Iterator it = linkedList.iterator();
        while (it.hasNext()) {
            jSONArray2.put(((CrashRecord) it.next()).json);
        }
        jSONObject.put("data", jSONArray2);
        jSONObject.put("all_data", jSONArray);

        // The header is fetched and filled by these calls before setHeader attaches it to the
        // report.
        Header a2 = Header.a();
        Header.addRuntimeHeader(a2.a_4);
        a2.h();
        a2.j();
        a2.k();
        Header.f(a2);
        jSONObject.setHeader(a2);

        return jSONObject;
    }

    /**
     * Looks in the map in slot B first, so each CrashType gets one ExceptionHandler per instance.
     * For example, the first JAVA call builds a handler with index 7 and caches it, and later JAVA
     * calls return that same object. Types not listed in the switch yield null, are never cached,
     * and are looked up again on every call.
     */
    public final CrashHandler getOrCreateHandler(CrashType crashType) {
        Map map = (Map) stateB;
        CrashHandler dataProcessor = (CrashHandler) map.get(crashType);
        if (dataProcessor != null) return dataProcessor;
        // Each listed type maps to a fixed index, from 0 for ANR to 9 for NATIVE, passed as the
        // handler's last argument. A null type would throw here, which is why the callers return
        // early on null.
        switch (crashType) {
            case ANR:
                dataProcessor = new ExceptionHandler((Context) stateA, (ActivityHistory) stateC, (TimeState) stateD, 0);
                break;
            case BLOCK:
                dataProcessor = new ExceptionHandler((Context) stateA, (ActivityHistory) stateC, (TimeState) stateD, 1);
                break;
            case PORTRAIT:
                dataProcessor = new ExceptionHandler((Context) stateA, (ActivityHistory) stateC, (TimeState) stateD, 2);
                break;
            case CUSTOM_JAVA:
                dataProcessor = new ExceptionHandler((Context) stateA, (ActivityHistory) stateC, (TimeState) stateD, 3);
                break;
            case DART:
                dataProcessor = new ExceptionHandler((Context) stateA, (ActivityHistory) stateC, (TimeState) stateD, 4);
                break;
            case ENSURE:
                dataProcessor = new ExceptionHandler((Context) stateA, (ActivityHistory) stateC, (TimeState) stateD, 5);
                break;
            case EXIT:
                dataProcessor = new ExceptionHandler((Context) stateA, (ActivityHistory) stateC, (TimeState) stateD, 6);
                break;
            case JAVA:
                dataProcessor = new ExceptionHandler((Context) stateA, (ActivityHistory) stateC, (TimeState) stateD, 7);
                break;
            case LAUNCH:
                dataProcessor = new ExceptionHandler((Context) stateA, (ActivityHistory) stateC, (TimeState) stateD, 8);
                break;
            case NATIVE:
                dataProcessor = new ExceptionHandler((Context) stateA, (ActivityHistory) stateC, (TimeState) stateD, 9);
                break;
        }
        if (dataProcessor != null) {
            ((Map) stateB).put(crashType, dataProcessor);
        }
        return dataProcessor;
    }

    /**
     * Uses the same cache pattern as getOrCreateHandler, keyed by CrashType2, on a hint-4
     * instance. CUSTOM_JAVA maps to collector index 0, ANR to 1 and JAVA to 2, and other values
     * get no collector. The collector fills the given record in place, and the same record is
     * returned; a null api returns it untouched.
     */
    public final CrashData dispatchEvent(CrashType2 crashApi, CrashData crash) {
        if (crashApi == null) return crash;
        BaseCrashInfo baseInfo = (BaseCrashInfo) ((Map) stateB).get(crashApi);
        if (baseInfo == null) {
            switch (crashApi) {
                case ANR:
                    baseInfo = new CrashTypeCollector((Context) stateA, (ActivityTrace) stateC, (DecodeResult) stateD, 1);
                    break;
                case CUSTOM_JAVA:
                    baseInfo = new CrashTypeCollector((Context) stateA, (ActivityTrace) stateC, (DecodeResult) stateD, 0);
                    break;
                case JAVA:
                    baseInfo = new CrashTypeCollector((Context) stateA, (ActivityTrace) stateC, (DecodeResult) stateD, 2);
                    break;
            }
            if (baseInfo != null) {
                ((Map) stateB).put(crashApi, baseInfo);
            }
        }
        if (baseInfo != null) {
            baseInfo.collectInfo(crash);
        }
        return crash;
    }

    /**
     * Adds the sample to the sum in slot B, counts it in slot C, adds a squared deviation to slot
     * D from the second sample on, and then raises the max in slot A.
     */
    public final void recordLatency(long nanos) {
        AtomicLong atomicLong = (AtomicLong) this.stateB;
        long costSum = atomicLong.addAndGet(nanos);
        AtomicLong atomicLong2 = (AtomicLong) this.stateC;
        long count = atomicLong2.incrementAndGet();

        if (count > 1) {
            // Both the sample and the running mean, which includes this sample, are scaled by 10
            // before subtracting. For example, samples of 100 and then 300 give a sum of 400 and a
            // count of 2, so delta = 3000 - 4000/2 = 1000 and D grows by 1,000,000.
            long delta = nanos * 10 - (costSum * 10) / count;
            AtomicLong atomicLong3 = (AtomicLong) this.stateD;
            atomicLong3.addAndGet(delta * delta);
        }

        AtomicLong atomicLong4 = (AtomicLong) this.stateA;
        long max;
        // Retries the compare-and-set until it succeeds or the stored max is already at least
        // nanos, so concurrent callers never lower the max.
        do {
            max = atomicLong4.get();
        } while (nanos > max && !atomicLong4.compareAndSet(max, nanos));
    }


    // Mode 4 backs dispatchEvent; other modes back the CrashType handlers.
    public CrashBus(Context appContext, int typeHint) {
        if (typeHint != 4) {
            this.stateB = new HashMap();
            this.stateA = appContext;
            // If ActivityHistory or TimeState construction throws, the error is reported rather
            // than rethrown, and slot C or D may stay null.
            try {
                this.stateC = ActivityHistory.getInstance();
                TimeState timeState = new TimeState();
                timeState.timestamp = -1L;
                this.stateD = timeState;
            } catch (Throwable th) {
                NpthHelper.instance.getClass();
                DeviceIdProvider.reportInnerError("NPTH_CATCH", th);
            }
            return;
        }
        // Unlike the other branch, failures here are not caught and propagate to the caller.
        this.stateB = new HashMap();
        this.stateA = appContext;
        this.stateC = new ActivityTrace(appContext);
        this.stateD = new DecodeResult((Context) this.stateA);
    }

    /**
     * Leaves every slot null, so no method that reads a slot can be used on this instance.
     */
    public CrashBus() {

    }

}
