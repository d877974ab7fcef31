/*
 * Abstract jUPnP action callback whose subclasses share one java.util.logging logger; it passes
 * the invocation to ActionCallback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.logging2;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.controlpoint.ActionCallback;

import java.util.logging.Logger;

public abstract class LoggedBase extends ActionCallback {
    public static final Logger LOGGER = Logger.getLogger(LoggedBase.class.getName());

    public LoggedBase(ActionInvocation context) {
        super(context);
    }
}
