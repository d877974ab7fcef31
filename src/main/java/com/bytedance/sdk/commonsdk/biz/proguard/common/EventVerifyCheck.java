/*
 * On class load, reflectively calls the static inst method of an event-verify class; any failure
 * is only logged, and verifyState stays 0 either way.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.common;

public abstract class EventVerifyCheck {
    public static final int verifyState;

    static {
        verifyState = 0;
        try {
            Class.forName("com.bytedance.applog.et_verify.EventVerify").getMethod("inst").invoke(null, new Object[0]);
        } catch (Exception unused) {
            LogUtil.log("can't find event verify, should compile with ET", null);
        }
    }
}
