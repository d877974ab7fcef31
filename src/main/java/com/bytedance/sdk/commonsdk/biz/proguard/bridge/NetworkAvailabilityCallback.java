/*
 * Holds one request's URL, method, headers and body until the system reports an available network.
 * If that network has cellular transport, it runs a NetworkRequestTask with that network through
 * AsyncExecutor. Any other network only gets a log line, and no request is sent. Any Throwable
 * raised while checking or scheduling is logged and swallowed, so onAvailable never throws.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bridge;

import android.net.ConnectivityManager;
import android.net.Network;

import com.bytedance.sdk.commonsdk.biz.proguard.async.AsyncExecutor;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.CoroutineUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.cookie.TaskRunnable;

import java.util.HashMap;
import java.util.Map;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final MobileNetworkBridge bridge;
    public final ConnectivityManager connectivityManager;
    public final String url;
    public final String method;
    public final Map headers;
    public final String body;

    /**
     * The headers map is stored by reference, not copied, so changes the caller makes before the
     * network arrives are seen by the task.
     */
    public NetworkAvailabilityCallback(MobileNetworkBridge bridge, ConnectivityManager connectivityManager, String url, String method, HashMap headers, String body) {
        super();
        this.bridge = bridge;
        this.connectivityManager = connectivityManager;
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public final void onAvailable(Network network) {
        CoroutineUtils.log("mspl", "AlipayChinaMobileBridge checkNetworkAndRequest onAvailable");
        try {
            // Transport type 0 is cellular; only send the request over mobile data
            if (connectivityManager.getNetworkCapabilities(network).hasTransport(0)) {
                MobileNetworkBridge networkBridge = bridge;
                String requestUrl = url;
                String requestMethod = method;
                Map requestHeaders = headers;
                String requestBody = body;
                TaskRunnable taskRunnable = new TaskRunnable(this, this, 6);
                // A null bridge throws here, before anything is queued, and the catch logs it.
                networkBridge.getClass();
                CoroutineUtils.log("mspl", "AlipayChinaMobileBridge sendNetworkAsync");
                AsyncExecutor.execute(new NetworkRequestTask(networkBridge, network, requestUrl, requestMethod, requestHeaders, requestBody, taskRunnable));
            } else {
                CoroutineUtils.log("mspl", "AlipayChinaMobileBridge sendNetworkByWifiBridge net error ");
            }
        } catch (Throwable throwable) {
            CoroutineUtils.logThrowable(throwable);
        }
    }
}
