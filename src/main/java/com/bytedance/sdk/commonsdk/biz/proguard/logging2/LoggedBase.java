package com.bytedance.sdk.commonsdk.biz.proguard.logging2;

import com.bytedance.sdk.commonsdk.biz.proguard.request.RequestContext;
import com.bytedance.sdk.commonsdk.biz.proguard.control.BaseSession;

import java.util.logging.Logger;

public abstract class LoggedBase extends BaseSession {
    /**
     * Shared by every subclass; the logger name is this class's name, not the subclass's.
     */
    public static final Logger LOGGER = Logger.getLogger(LoggedBase.class.getName());

    public LoggedBase(RequestContext context) {
        super(context);
    }
}
