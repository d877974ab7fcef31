/*
 * Wraps a BaseSession so each outcome is logged when the flag is set, then passed on to the
 * wrapped session. The wrapper takes the delegate's kind, so it can be submitted in its place.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp

import com.bytedance.sdk.commonsdk.biz.proguard.message.SubscriptionEvent
import com.bytedance.sdk.commonsdk.biz.proguard.logging.TagLogger
import com.bytedance.sdk.commonsdk.biz.proguard.model.ActionInvocation
import com.bytedance.sdk.commonsdk.biz.proguard.action.RequestContext
import com.bytedance.sdk.commonsdk.biz.proguard.control.BaseSession

import java.util.Collections

class LoggingActionCallback(
    actionCallback: BaseSession,
    val name: Boolean
) : BaseSession(actionCallback.kind) {
    val delegate: BaseSession = actionCallback

    /**
     * The log line is written before the delegate handles the failure. If the context or its
     * action is null, the line starts with "null [failure] ".
     */
    override fun onFailure(context: RequestContext?, sendPhase: SubscriptionEvent?, message: String?) {
        if (this.name) {
            TagLogger.warn(
                LogCenter.logger,
                ((context?.action as ActionInvocation?)?.actionName + " [failure] ").toString() + message
            )
        }
        delegate.onFailure(context, sendPhase, message)
    }

    /**
     * The output values are wrapped unmodifiable only for printing. With a null context, the line
     * reads "null [success] null".
     */
    override fun onSuccess(context: RequestContext?) {
        if (name) {
            TagLogger.info(
                LogCenter.logger,
                ((context?.action as ActionInvocation?)?.actionName + " [success] ").toString() +
                    context?.let { Collections.unmodifiableMap(it.outputValues as Map<*, *>)?.toString() }
            )
        }
        delegate.onSuccess(context)
    }
}
