/*
 * Builds the mode-specific parts of a payment gateway request on top of the base request class:
 * extra parameters, HTTP headers, body text and the POST itself. One int mode, fixed at
 * construction, picks the branch in every method. Modes without a branch fall back to the base
 * behaviour or a default. Mode 1 adds session and device fields as JSON to the params, and modes 2
 * and 6 add fields to the body. Mode 3 posts to a log endpoint, mode 4 gzips and uploads raw log
 * text and decodes the reply, and the remaining modes post to a gateway chosen by the current
 * environment.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.payconfig;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.commonsdk.biz.proguard.requestcore.CoroutineUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.EventSerializer.ComparableUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.localconfig.LocalConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.localconfig.LocalConfigHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.device.EmptyLists;
import com.bytedance.sdk.commonsdk.biz.proguard.config.ConfigHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.config.DataReporterSession;
import com.bytedance.sdk.commonsdk.biz.proguard.ParamCatalog.MultiHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpClient;
import com.bytedance.sdk.commonsdk.biz.proguard.pool.BitmapPool;
import com.bytedance.sdk.commonsdk.biz.proguard.photo.PhotoHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.scaling.MediaPlayerBase;
import com.bytedance.sdk.commonsdk.biz.proguard.scaling.RandomHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.util2.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.util2.ColorParser;
import com.bytedance.sdk.commonsdk.biz.proguard.player.StringUtils2;
import com.bytedance.sdk.commonsdk.biz.proguard.environment.Environment2;
import com.bytedance.sdk.commonsdk.biz.proguard.environment.EnvironmentHolder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayRequestConfig extends CoroutineUtils {
    /**
     * The only state; set once in the constructor and read by each switch below.
     */
    public final int mode;

    public PayRequestConfig(int mode) {
        this.mode = mode;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.requestcore.CoroutineUtils
    public final String buildExtraParams(DataReporterSession dataReporterSession, HashMap httpResponse, HashMap params) throws JSONException {
        // Only mode 1 adds anything. Every mode, including 1, then returns the base-class result
        // for the possibly enlarged params.
        switch (this.mode) {
            case 1:
                // Fields are gathered here and merged after the try. A failure before ap_req is
                // stored leaves params unchanged, while a failure in the later logging still
                // merges ap_req.
                HashMap extra = new HashMap();
                try {
                    MediaPlayerBase player = ComparableUtils.obtainPlayer();
                    Context applicationContext = null;
                    JSONObject request = new JSONObject();
                    if (dataReporterSession != null) {
                        applicationContext = dataReporterSession.context;
                    }
                    // The context comes from the session when there is one, otherwise from the
                    // global config's application context.
                    if (applicationContext == null) {
                        applicationContext = ConfigHolder.getInstance().context.getApplicationContext();
                    }
                    String fu = ComparableUtils.readFu(applicationContext, dataReporterSession);
                    String oi = EmptyLists.readOi(applicationContext, dataReporterSession);
                    // Stays empty when obtainPlayer returns null, so ap_q is then sent as an empty
                    // string.
                    String encoded = "";
                    if (player != null) {
                        // A delegate that is not a byte array throws ClassCastException, which the
                        // outer catch handles.
                        byte[] array = (byte[]) player.delegate;
                        SecureRandom secureRandom = RandomHolder.sharedSecureRandom;
                        encoded = Base64.encodeToString(array, 3);
                    }
                    request.put("ap_q", encoded);
                    request.put("ap_link_token", dataReporterSession != null ? dataReporterSession.linkToken : "");
                    // -200 remains if reading the process uid throws; the throwable is logged and
                    // building continues.
                    int uid = -200;
                    try {
                        uid = android.os.Process.myUid();
                    } catch (Throwable th) {
                        CoroutineUtils.logThrowable(th);
                    }
                    request.put("u_pd", String.valueOf(uid));
                    request.put("u_lk", String.valueOf(ComparableUtils.formatLk(ComparableUtils.readLk())));
                    // Without a session the value is "_"; a null paymentInfo becomes the text
                    // "null" through String.valueOf.
                    request.put("u_pi", String.valueOf(dataReporterSession != null ? dataReporterSession.paymentInfo : "_"));
                    request.put("u_fu", fu);
                    request.put("u_oi", oi);
                    extra.put("ap_req", request.toString());
                    StringBuilder logValue = new StringBuilder();
                    // The same delegate bytes are encoded again, and the log value is that text
                    // and fu joined by "|".
                    if (player != null) {
                        byte[] array2 = (byte[]) player.delegate;
                        SecureRandom secureRandom2 = RandomHolder.sharedSecureRandom;
                        encoded = Base64.encodeToString(array2, 3);
                    }
                    logValue.append(encoded).append("|").append(fu);
                    ColorParser.stashLog(dataReporterSession, "biz", "ap_q", logValue.toString());
                } catch (Exception e) {
                    // Errors are logged under APMEx1 instead of thrown, so the method still
                    // returns the base result.
                    ColorParser.logError(dataReporterSession, "biz", "APMEx1", e);
                }
                params.putAll(extra);
                logDebug("mspl", "cf " + params);
                break;
        }
        return super.buildExtraParams(dataReporterSession, httpResponse, params);
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.requestcore.CoroutineUtils
    public final HashMap buildHeaders(boolean gzip, String params) {
        // Mode 2 sends only the cipher-mode header, mode 3 adds the gzip flag and a binary content
        // type, and mode 4 sends no headers. Every other mode builds the full gateway set,
        // including Msp-Param.
        switch (this.mode) {
            case 2:
                return StringUtils2.mapOf("des-mode", "CBC");
            case 3: {
                HashMap headers = new HashMap();
                headers.put("msp-gzip", String.valueOf(gzip));
                headers.put("content-type", "application/octet-stream");
                headers.put("des-mode", "CBC");
                return headers;
            }
            case 4:
                return new HashMap();
            default: {
                HashMap headers = new HashMap();
                headers.put("msp-gzip", String.valueOf(gzip));
                headers.put("Operation-Type", "alipay.msp.cashier.dispatch.bytes");
                headers.put("content-type", "application/octet-stream");
                headers.put("Version", "2.0");
                headers.put("AppId", "TAOBAO");
                String mspParam = "";
                // Msp-Param stays an empty string when params is null or empty.
                if (!TextUtils.isEmpty(params)) {
                    String[] pairs = params.split("&");
                    // A string made only of '&' characters splits into no elements, which also
                    // leaves Msp-Param empty.
                    if (pairs.length != 0) {
                        // Keeps the first value found for each key in the order string
                        String bizType = null;
                        String bizNo = null;
                        String tradeNo = null;
                        String appUserId = null;
                        for (String pair : pairs) {
                            // Matching uses contains, so any pair whose text includes the key,
                            // anywhere, is taken. An empty parsed value keeps the search going in
                            // later pairs.
                            if (TextUtils.isEmpty(bizType)) {
                                bizType = pair.contains("biz_type") ? AppContext.parseValue(pair) : null;
                            }
                            if (TextUtils.isEmpty(bizNo)) {
                                bizNo = pair.contains("biz_no") ? AppContext.parseValue(pair) : null;
                            }
                            if (TextUtils.isEmpty(tradeNo)) {
                                // A pair starting with out_trade_no also contains trade_no, so it
                                // is skipped: out_trade_no=A&trade_no=B yields B.
                                tradeNo = (pair.contains("trade_no") && !pair.startsWith("out_trade_no")) ? AppContext.parseValue(pair) : null;
                            }
                            if (TextUtils.isEmpty(appUserId)) {
                                appUserId = pair.contains("app_userid") ? AppContext.parseValue(pair) : null;
                            }
                        }
                        // Values found are written in the fixed order biz_type, biz_no, trade_no,
                        // app_userid, each followed by ';'. For example, biz_no=7 and trade_no=9
                        // give "biz_no=7;trade_no=9;" before the trailing ';' goes through
                        // trimEnd.
                        StringBuilder builder = new StringBuilder();
                        if (!TextUtils.isEmpty(bizType)) {
                            builder.append("biz_type=" + bizType + ";");
                        }
                        if (!TextUtils.isEmpty(bizNo)) {
                            builder.append("biz_no=" + bizNo + ";");
                        }
                        if (!TextUtils.isEmpty(tradeNo)) {
                            builder.append("trade_no=" + tradeNo + ";");
                        }
                        if (!TextUtils.isEmpty(appUserId)) {
                            builder.append("app_userid=" + appUserId + ";");
                        }
                        String joined = builder.toString();
                        mspParam = joined.endsWith(";") ? StringUtils2.trimEnd(joined, 1, 0) : joined;
                    }
                }
                headers.put("Msp-Param", mspParam);
                headers.put("des-mode", "CBC");
                return headers;
            }
        }
    }

    public final PhotoHelper sendRequest(DataReporterSession dataReporterSession, Context context, String str) throws IOException, JSONException {
        // Mode 3 posts to the log endpoint. Mode 4 performs its own upload and builds the result
        // from the reply. Every other mode posts to a gateway URL picked by environment.
        switch (this.mode) {
            case 3:
                return postRequest(dataReporterSession, context, str, "https://mcgw.alipay.com/sdklog.do", true);
            case 4:
                logDebug("mspl", "mdap post");
                // The body is the UTF-8 bytes of str, gzipped to match the Content-Encoding entry
                // below.
                byte[] compressed = CoroutineUtils.gzip(str.getBytes(Charset.forName("UTF-8")));
                HashMap map = new HashMap();
                map.put("utdId", ConfigHolder.getInstance().getDeviceId());
                map.put("logHeader", "RAW");
                map.put("bizCode", "alipaysdk");
                map.put("productId", "alipaysdk_android");
                map.put("Content-Encoding", "Gzip");
                map.put("productVersion", "15.8.40");
                // The entries and compressed bytes go to HttpClient as one request object. A null
                // response throws rather than returning null.
                MultiHolder response = HttpClient.execute(context, new BitmapPool("https://loggw-exsdk.alipay.com/loggw/logUpload.do", map, compressed));
                logDebug("mspl", "mdap got " + response);
                if (response == null) {
                    throw new RuntimeException("Response is null");
                }
                // The reply bytes come from response.extra and are gunzipped only when isGzipped
                // says so. Any decode failure is logged and returns null, unlike the null-response
                // case above.
                boolean gzipped = CoroutineUtils.isGzipped(response);
                String result;
                try {
                    byte[] data = (byte[]) response.extra;
                    if (gzipped) {
                        data = CoroutineUtils.gunzip(data);
                    }
                    result = new String(data, Charset.forName("UTF-8"));
                } catch (Exception e) {
                    logThrowable(e);
                    return null;
                }
                return new PhotoHelper("", result, 0);
            default:
                // PRE_SANDBOX and SANDBOX each map to their own host; any other environment,
                // including null, gets the production gateway.
                Environment2 environment2 = EnvironmentHolder.current;
                return postRequest(dataReporterSession, context, str, environment2 == Environment2.PRE_SANDBOX ? "https://mobilegw.alipaydev.com/mgw.htm" : environment2 == Environment2.SANDBOX ? "https://mobilegw.dl.alipaydev.com/mgw.htm" : "https://mobilegw.alipay.com/mgw.htm", true);
        }
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.requestcore.CoroutineUtils
    public final String buildBody(DataReporterSession dataReporterSession, String str, JSONObject json) {
        // Modes 6 and 2 rebuild the base body and add fields to it, modes 3 and 4 return str
        // untouched, and every other mode returns the base body.
        switch (this.mode) {
            case 6:
                // str is replaced by the base body first, so after a failure the break leads to
                // returning that base body, not the original input.
                str = super.buildBody(dataReporterSession, str, json);
                try {
                    JSONObject body = new JSONObject(str);
                    body.put("trdfrom", "0");
                    // A null session throws NullPointerException here; the catch logs it and the
                    // method falls back to the base body.
                    body.put("sourceBundleId", dataReporterSession.context.getPackageName());
                    JSONObject env = new JSONObject();
                    env.put("invokeFromAppName", dataReporterSession.context.getPackageName());
                    body.put("env", env);
                    return body.toString();
                } catch (Throwable th) {
                    ColorParser.logError(dataReporterSession, "biz", "buildBody", th);
                    logThrowable(th);
                    break;
                }
            case 2:
                str = super.buildBody(dataReporterSession, str, json);
                try {
                    // A failure reading the local config version is caught the same way and also
                    // returns the base body.
                    LocalConfig localConfig = LocalConfigHolder.config;
                    logDebug("LocalWebPayManager", "getLocalConfigVersion=" + localConfig.version);
                    String version = localConfig.version;
                    ColorParser.stashLog(dataReporterSession, "biz", "localConfigVersion", version);
                    JSONObject body = new JSONObject(str);
                    body.put("h5_local", "true");
                    body.put("h5_local_version", version);
                    body.put("route_pay_from", "h5");
                    body.put("init_from", "SDKLite");
                    body.put("cc", "y");
                    return body.toString();
                } catch (Throwable th) {
                    ColorParser.logError(dataReporterSession, "biz", "buildBody", th);
                    logThrowable(th);
                    break;
                }
            case 3:
            case 4:
                // Modes 3 and 4 get no base processing, matching sendRequest, where these modes
                // post to log endpoints.
                return str;
            default:
                return super.buildBody(dataReporterSession, str, json);
        }
        // Reached only after a failed mode 6 or mode 2 build, when str holds the base body.
        return str;
    }
}
