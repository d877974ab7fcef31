package com.bytedance.sdk.commonsdk.biz.proguard.logging2;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.controlpoint.ActionCallback;

import java.util.logging.Logger;

/**
 * Holds no logger field, so subclasses must look one up themselves if they log.
 */
public abstract class StaticLoggedBase extends ActionCallback {

    static {
        // Looks up the logger for this class; the result is not kept.
        Logger.getLogger(StaticLoggedBase.class.getName());
    }

    public StaticLoggedBase(ActionInvocation context) {
        super(context);
    }
}
