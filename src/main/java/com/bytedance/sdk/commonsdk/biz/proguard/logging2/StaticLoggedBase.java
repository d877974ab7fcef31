package com.bytedance.sdk.commonsdk.biz.proguard.logging2;

import com.bytedance.sdk.commonsdk.biz.proguard.request.RequestContext;
import com.bytedance.sdk.commonsdk.biz.proguard.control.BaseSession;

import java.util.logging.Logger;

/**
 * Holds no logger field, so subclasses must look one up themselves if they log.
 */
public abstract class StaticLoggedBase extends BaseSession {

    static {
        // Looks up the logger for this class; the result is not kept.
        Logger.getLogger(StaticLoggedBase.class.getName());
    }

    public StaticLoggedBase(RequestContext context) {
        super(context);
    }
}
