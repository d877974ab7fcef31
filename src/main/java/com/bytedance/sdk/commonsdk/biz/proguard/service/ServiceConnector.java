/*
 * Holds four untyped slots whose meaning depends on mode, which the constructor fixes. Modes 1 and
 * 4 bind a service in fetch(), block on a one-shot latch, map the bound service to a result and
 * unbind. Instances from the int constructor with a mode other than 7 hold HashMaps in data and
 * extra, used as per-CrashType primary and secondary lists of AttachUserData. Mode 0 stores report
 * data and sinks, and pv() forwards them to the ReportingDelegate's delegate. Mode 7 describes a
 * named endpoint.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.service;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.apm.insight.AttachUserData;
import com.apm.insight.CrashType;
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.RemoteIdInterface;
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.ServiceBinderConnection;
import com.bytedance.sdk.commonsdk.biz.proguard.log.DefaultLogger;
import com.bytedance.sdk.commonsdk.biz.proguard.device.BinderMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ErrorSink;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ReportData;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ResultSink;
import com.bytedance.sdk.component.j.eh.av;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Multi-purpose holder: blocking fetches over a bound service (modes 1 and 4),
 * per-crash-type user data lists, report forwarding (mode 0) and an endpoint
 * description (mode 7).
 */
public final class ServiceConnector implements av {

    /**
     * In modes 1 and 4, data is the latch, extra the Intent, callback the remote call or mapper,
     * and next the Context. In mode 0 they hold the ReportData, ResultSink, ErrorSink and
     * ReportingDelegate. In mode 7 they hold the name, two fixed labels and the URI.
     */
    public Object data;
    public Object extra;
    public Object callback;
    public Object next;


    public final int mode;

    /**
     * For every mode but 7, the first three slots start as empty HashMaps; mode 7 leaves all four
     * null.
     */
    public ServiceConnector(int mode) {
        this.mode = mode;
        if (mode != 7) {
            this.data = new HashMap<>();
            this.extra = new HashMap<>();
            this.callback = new HashMap<>();
            this.next = null;
        }
    }

    /**
     * Must run off the main thread, where it returns null and logs a warning, except in mode 1,
     * which returns null silently. Mode 1 treats callback as RemoteIdInterface; every other mode
     * treats it as BinderMapper. The result is also null when bindService refuses or the remote
     * call throws.
     */
    public final Object fetch() {
        switch (this.mode) {
            case 1:
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    ServiceBinderConnection connection = null;
                    Object result = null;

                    try {
                        ServiceBinderConnection pending = new ServiceBinderConnection((CountDownLatch) data, (RemoteIdInterface) callback, 0);
                        if (!((Context) next).bindService((Intent) extra, pending, Context.BIND_AUTO_CREATE)) {
                            return null;
                        }

                        ((CountDownLatch) data).await();
                        // connection is assigned only after await returns, so the finally block
                        // unbinds only a connection that got through the wait.
                        connection = pending;

                        result = ((RemoteIdInterface) callback).invokeRemote(connection.boundService);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    } finally {
                        unbind(connection);
                    }
                    return result;
                }
                return null;
            default:
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    ((DefaultLogger) DefaultLogger.getInstance()).warn(0x1, null, "can't run in ui thread");
                    return null;
                } else {
                    Object result = null;
                    ServiceBinderConnection connection = null;

                    try {
                        ServiceBinderConnection pending = new ServiceBinderConnection((CountDownLatch) data, (BinderMapper) callback, 1);
                        if (!((Context) next).bindService((Intent) extra, pending, Context.BIND_AUTO_CREATE)) {
                            return null;
                        }

                        ((CountDownLatch) data).await();
                        connection = pending;
                        result = ((BinderMapper) callback).fromBinder(connection.boundService);
                    } catch (Throwable e) {
                        ((DefaultLogger) DefaultLogger.getInstance()).error(0x1, e, "blockFetchResult failed");
                    } finally {
                        releaseConnection(connection);
                    }
                    return result;
                }
        }
    }

    /**
     * Unbind failures are printed, not thrown, and a null connection is ignored.
     */
    public final void unbind(ServiceBinderConnection serviceBinderConnection) {
        if (serviceBinderConnection != null) {
            try {
                ((Context) next).unbindService(serviceBinderConnection);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as unbind, but failures go to DefaultLogger; only the non-1 fetch path uses it.
     */
    public final void releaseConnection(ServiceBinderConnection serviceBinderConnection) {
        if (serviceBinderConnection != null) {
            try {
                ((Context) next).unbindService(serviceBinderConnection);
            } catch (Throwable e) {
                ((DefaultLogger) DefaultLogger.getInstance()).error(0x1, e, "Release connection failed");
            }
        }
    }

    /**
     * Records the given data for the crash type; {@code ALL} records it for every concrete type.
     */
    public final void recordAll(AttachUserData attachUserData, CrashType crashType) {
        // ALL fans out to six types: five explicit adds, then crashType is rewritten to DART for
        // the shared add below. recordAll therefore never stores anything under ALL itself.
        if (crashType == CrashType.ALL) {
            addEntry(attachUserData, CrashType.LAUNCH);
            addEntry(attachUserData, CrashType.JAVA);
            addEntry(attachUserData, CrashType.CUSTOM_JAVA);
            addEntry(attachUserData, CrashType.NATIVE);
            addEntry(attachUserData, CrashType.ANR);
            crashType = CrashType.DART;
        }
        addEntry(attachUserData, crashType);
    }

    /**
     * Adds the entry to the primary list of the crash type, creating the list if absent.
     */
    public final void addEntry(AttachUserData attachUserData, CrashType crashType) {
        // Relies on data being the HashMap from the int constructor. Duplicates are kept, so
        // adding the same entry twice lists it twice.
        List<AttachUserData> attachUserDataList = ((Map<CrashType, List<AttachUserData>>) this.data).get(crashType);
        if (attachUserDataList == null) {
            attachUserDataList = new ArrayList<>();
            ((Map<CrashType, List<AttachUserData>>) this.data).put(crashType, attachUserDataList);
        }
        attachUserDataList.add(attachUserData);
    }

    /**
     * Adds the entry to the secondary list of the crash type, creating the list if absent.
     */
    public final void addToSecondary(AttachUserData attachUserData, CrashType crashType) {
        // Same list handling as addEntry, but on the extra map.
        List<AttachUserData> entries = ((Map<CrashType, List<AttachUserData>>) this.extra).get(crashType);
        if (entries == null) {
            entries = new ArrayList<>();
            ((Map<CrashType, List<AttachUserData>>) this.extra).put(crashType, entries);
        }
        entries.add(attachUserData);
    }

    /**
     * Remove an existing annotation entry.
     */
    public final void removeEntry(AttachUserData attachUserData, CrashType crashType) {
        List<AttachUserData> entries = ((Map<CrashType, List<AttachUserData>>) this.data).get(crashType);
        if (entries != null) {
            // List.remove drops only the first equal element, so an entry added twice needs two
            // removals; a type with no list is a no-op.
            entries.remove(attachUserData);
        }
    }

    /**
     * Remove an existing entry in the secondary entry.
     */
    public final void removeFromSecondary(AttachUserData attachUserData, CrashType crashType) {
        List<AttachUserData> entries = ((Map<CrashType, List<AttachUserData>>) this.extra).get(crashType);
        if (entries != null) {
            entries.remove(attachUserData);
        }
    }

    public ServiceConnector(Context context, Intent intent, BinderMapper mapper) {
        this.mode = 4;
        this.next = context;
        this.extra = intent;
        this.callback = mapper;
        // The latch counts 1 and is never reset, so once it has been counted down, a later fetch
        // on the same instance does not block.
        this.data = new CountDownLatch(1);
    }

    /**
     * The caller picks mode and slot contents, and nothing checks them against the casts that
     * fetch or pv will apply.
     */
    public ServiceConnector(Object data, Object extra, Object callback, Object next, int mode) {
        this.mode = mode;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
        this.next = next;
    }

    public ServiceConnector(Context context, Intent intent, RemoteIdInterface remoteCall) {
        this.mode = 1;
        this.next = context;
        this.extra = intent;
        this.callback = remoteCall;
        this.data = new CountDownLatch(1);
    }

    /**
     * URI.create throws IllegalArgumentException for a malformed uri, so construction fails
     * instead of storing a bad endpoint.
     */
    public ServiceConnector(String name, String uri) {
        this.mode = 7;
        this.data = name;
        this.extra = "MSI MediaServer";
        this.callback = "v1";
        this.next = URI.create(uri);
    }

    /**
     * data, extra and callback stay null until ReportingDelegate.pv fills them in.
     */
    public ServiceConnector(ReportingDelegate reportingDelegate) {
        this.mode = 0;
        this.next = reportingDelegate;
    }

    @Override
    public final void pv() {
        // Reads the slots at call time, so it forwards whatever the last ReportingDelegate.pv call
        // stored; nothing happens while the delegate's own delegate is null.
        ReportingDelegate reportingDelegate = (ReportingDelegate) next;
        ReportData reportData = (ReportData) this.data;
        ResultSink resultCallback = (ResultSink) this.extra;
        ErrorSink errorCallback = (ErrorSink) callback;
        if (reportingDelegate.delegate != null) {
            reportingDelegate.delegate.pv(reportData, resultCallback, errorCallback);
        }
    }
}
