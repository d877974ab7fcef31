package com.bytedance.sdk.commonsdk.biz.proguard.player;

import android.content.Context;
import android.widget.RelativeLayout;

import com.bytedance.msdk.av.h;
import com.bytedance.msdk.cq.m;
import com.bytedance.msdk.cq.ya;
/* Left out: the mediation SDK's service providers and an XML tag enum, which the first commit doesn't hold.
import com.bytedance.sdk.commonsdk.biz.proguard.provider.ServiceProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.sdkservice.SdkService;
import com.bytedance.sdk.commonsdk.biz.proguard.serviceimpl.DefaultServiceOne;
import com.bytedance.sdk.commonsdk.biz.proguard.serviceimpl.DefaultServiceTwo;
import com.bytedance.sdk.commonsdk.biz.proguard.xml.XmlTag;
*/
import com.bytedance.vcloud.cacheModule.utils.CmLog;
import com.ss.ttvideoengine.configcenter.IEngineConfig;
import com.ss.ttvideoengine.log.IVideoEventLogger;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import org.xml.sax.Attributes;

public abstract class StringUtils2 {
    public static String appendInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static void appendInfo(h hVar, StringBuilder sb, String str) {
        sb.append(hVar.by());
        sb.append(str);
    }

    /**
     * Row-major index. For example, size 10, row 3 and column 4 give 34.
     */
    public static int computeListIndex(List list, int i, int i2) {
        return (list.size() * i) + i2;
    }

    /**
     * Hash combining step. For example, true (hash 1231) with 0 and 31 gives 38161.
     */
    public static int hashBoolean(boolean value, int i, int i2) {
        return (Boolean.hashCode(value) + i) * i2;
    }

    /**
     * Integer division truncates before the offset is added, so 7 * 3 / 2 + 1 gives 11. A large
     * value times numerator wraps around.
     */
    public static int scaleOffset(int value, int numerator, int denominator, int offset) {
        return ((value * numerator) / denominator) + offset;
    }

    /**
     * Drops i2 leading and i trailing characters. For example, "abcdef" with i 1 and i2 2 gives
     * "cde". Throws if i and i2 together exceed the length.
     */
    public static String substringTrim(String str, int i, int i2) {
        return str.substring(i2, str.length() - i);
    }

    /**
     * Captures the current thread's stack trace on every call, which is relatively costly.
     */
    public static boolean isPvCaller() {
        return ya.pv(Thread.currentThread().getStackTrace());
    }

    public static String getPvCallerName() {
        return m.pv(Thread.currentThread().getStackTrace());
    }

    /* Left out: the mediation SDK's ServiceLoader lists and an XML attribute's tag, over service classes and an enum that the first commit doesn't hold.
    /**
     * Returns a fixed one-element list. A failure while creating the provider is wrapped in
     * ServiceConfigurationError, the error type ServiceLoader iterators use.
     */
    /* Left out (continued).
    public static Iterator loadProviderServices() {
        try {
            return Arrays.asList(new ServiceProvider[]{new DefaultServiceTwo()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static Iterator loadSdkServices() {
        try {
            return Arrays.asList(new SdkService[]{new DefaultServiceOne()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * The result depends on the declaration order of XmlTag's constants, so reordering them
     * changes it.
     */
    /* Left out (continued).
    public static int attributeTagOrdinal(Attributes attributes, int i) {
        return XmlTag.fromString(attributes.getLocalName(i)).ordinal();
    }
    */

    /**
     * Same combining step as hashBoolean, using Float.hashCode.
     */
    public static int hashFloat(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * The builder is modified, and the whole of its content is returned, not only the appended
     * part.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static RelativeLayout createLayout(Context context, int i) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setId(i);
        return relativeLayout;
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String getAvCallerName() {
        return m.av(Thread.currentThread().getStackTrace());
    }

    public static String concatClassName(String str, Class cls) {
        return new StringBuilder(str).append(cls).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String appendUrl(String str, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(str));
        return sb.toString();
    }

    /**
     * Returns a mutable HashMap that callers may add to.
     */
    public static HashMap singletonMap(String str, String str2) {
        HashMap map = new HashMap();
        map.put(str, str2);
        return map;
    }

    public static boolean isAvCaller() {
        return ya.av(Thread.currentThread().getStackTrace());
    }

    public static String joinWithSeparator(String str, int i, String str2, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    /**
     * The message is str followed by i; str2 is the log tag.
     */
    public static void logInfo(String str, int i, String str2) {
        TTVideoEngineLog.i(str2, new StringBuilder(str).append(i).toString());
    }

    public static void appendEncoded(String str, StringBuilder sb, String str2) {
        sb.append(com.bytedance.msdk.pv.h.h.pv(str));
        sb.append(str2);
    }

    public static void appendAndReport(StringBuilder sb, String str, String str2) {
        sb.append(str);
        com.bytedance.msdk.pv.h.n.pv(str2, sb.toString());
    }

    /**
     * The tag is the last argument. The message is str, i, str2 and i2 joined in that order.
     */
    public static void logError(String str, int i, String str2, int i2, String str3) {
        TTVideoEngineLog.e(str3, new StringBuilder(str).append(i).append(str2).append(i2).toString());
    }

    /**
     * Reads engine int option i and records it under the feature name str.
     */
    public static void addEngineFeature(IEngineConfig iEngineConfig, int i, IVideoEventLogger iVideoEventLogger, String str) {
        iVideoEventLogger.addFeature(str, iEngineConfig.getIntOption(i));
    }

    /**
     * If the error has no message, StringBuilder appends the text "null".
     */
    public static void logLinkError(UnsatisfiedLinkError unsatisfiedLinkError, StringBuilder sb, String str) {
        sb.append(unsatisfiedLinkError.getMessage());
        CmLog.w(str, sb.toString());
    }

    public static void appendAndLog(String str, StringBuilder sb, String str2, String str3) {
        sb.append(com.bytedance.msdk.pv.h.h.pv(str));
        sb.append(str2);
        com.bytedance.msdk.pv.h.n.eh(str3, sb.toString());
    }
}
