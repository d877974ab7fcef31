package com.bytedance.sdk.commonsdk.biz.proguard.upnp2;

import com.bytedance.sdk.commonsdk.biz.proguard.action.ActionInvocation;
import com.bytedance.sdk.commonsdk.biz.proguard.holder.MultiHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.invocation.RequestContext;

import org.fourthline.cling.model.action.ActionException;

/**
 * Carries the failure passed to the base class together with an output holder; the failure can
 * come from an ActionException or from an invocation.
 */
public final class UpnpActionException extends RequestContext {
    public final MultiHolder actionOutput;

    public UpnpActionException(ActionException actionException, MultiHolder multiHolder) {
        super(actionException);
        this.actionOutput = multiHolder;
    }

    public UpnpActionException(ActionInvocation actionInvocation, MultiHolder multiHolder) {
        super(actionInvocation);
        this.actionOutput = multiHolder;
    }
}
