/*
 * An ActionInvocation that also carries the RemoteClientInfo passed in. One constructor builds it
 * from an ActionException, the other from an Action.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp2;

import org.jupnp.model.action.ActionException;
import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.meta.Action;
import org.jupnp.model.profile.RemoteClientInfo;

public final class UpnpActionException extends ActionInvocation {
    public final RemoteClientInfo actionOutput;

    public UpnpActionException(ActionException actionException, RemoteClientInfo multiHolder) {
        super(actionException);
        this.actionOutput = multiHolder;
    }

    public UpnpActionException(Action actionInvocation, RemoteClientInfo multiHolder) {
        super(actionInvocation);
        this.actionOutput = multiHolder;
    }
}
