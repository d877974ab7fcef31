/*
 * Lets subclasses run actions and subscriptions in the background on the control point's executor,
 * and report results to callbacks on the main thread. invokeAction wraps the session in a
 * LoggingActionCallback, binds it to the control point, then submits it. subscribe does the same
 * with a PrimaryQualityDefinition built from the stored service. notifyFailure and notifySuccess
 * deliver a DispatchRunnable of kind 16 or 17 through the main looper.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp

import android.os.Handler
import android.os.Looper

import com.bytedance.sdk.commonsdk.biz.proguard.transport.ServiceEnvironment
import com.bytedance.sdk.commonsdk.biz.proguard.logging.TagLogger
import com.bytedance.sdk.commonsdk.biz.proguard.model.DeviceService
import com.bytedance.sdk.commonsdk.biz.proguard.control.BaseControlPoint
import com.bytedance.sdk.commonsdk.biz.proguard.control.BaseSession
import com.bytedance.sdk.commonsdk.biz.proguard.control.ControlPoint
import com.bytedance.sdk.commonsdk.biz.proguard.control.SubscriptionSession
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.DispatchRunnable
import com.bytedance.sdk.commonsdk.biz.proguard.lastchange.LastChangeParser

abstract class AbstractControlPointAction(
    controlPoint: ControlPoint,
    deviceService: DeviceService?
) {
    /**
     * Stored as BaseControlPoint, but the constructor only accepts a ControlPoint, so the casts
     * back to ControlPoint below hold.
     */
    val controlPoint: BaseControlPoint
    val service: DeviceService?

    val mainHandler: Handler = Handler(Looper.getMainLooper())

    init {
        this.controlPoint = controlPoint
        service = deviceService
    }

    /**
     * logEnabled goes to the wrapper and decides whether each outcome is logged before it reaches
     * actionCallback.
     */
    fun invokeAction(actionCallback: BaseSession, logEnabled: Boolean) {
        val loggingActionCallback: BaseSession = LoggingActionCallback(actionCallback, logEnabled)
        val controlPoint = this.controlPoint as ControlPoint
        ControlPoint.log.fine("Invoking action in background: $loggingActionCallback")
        // The control point is set on the wrapper before it is submitted, so it is already in
        // place when the executor runs it.
        synchronized(loggingActionCallback) {
            loggingActionCallback.controlPoint = controlPoint
        }
        (controlPoint.configuration as ServiceEnvironment).executor.submit(loggingActionCallback)
    }

    fun subscribe(subscriptionCallback: PopupListener, lastChangeParser: LastChangeParser) {
        val subscriptionRequest: SubscriptionSession =
            PrimaryQualityDefinition(service, lastChangeParser, subscriptionCallback)
        val controlPoint = this.controlPoint as ControlPoint
        ControlPoint.log.fine("Invoking subscription in background: $subscriptionRequest")
        synchronized(subscriptionRequest) {
            subscriptionRequest.controlPoint = controlPoint
        }
        (controlPoint.configuration as ServiceEnvironment).executor.execute(subscriptionRequest)
    }

    fun isUnsupported(actionName: String): Boolean {
        // A null service also counts as unsupported, because the safe call yields null and null ==
        // null is true.
        val unsupported: Boolean = (service?.findAction(actionName) == null)
        if (unsupported) {
            // This line is reached only for unsupported actions, and the cast requires this
            // instance to be a ServiceProxy.
            val serviceProxy = this as ServiceProxy
            TagLogger.warn(serviceProxy.mLogger, "[Unsupported]" + actionName)
        }
        return unsupported
    }

    /**
     * A null callback is ignored and nothing is dispatched.
     */
    fun notifyFailure(callback: ActionCallback?, exception: String) {
        callback?.let {
            val dispatchRunnable = DispatchRunnable(
                16,
                callback,
                exception
            )
            // Off the main thread the runnable is queued and runs later. On the main thread it
            // runs at once, before this method returns.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(dispatchRunnable)
            } else {
                dispatchRunnable.run()
            }
        }
    }

    fun notifySuccess(callback: ActionCallback?, result: Any?) {
        callback?.let {
            val dispatchRunnable = DispatchRunnable(
                17,
                callback,
                result
            )
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(dispatchRunnable)
            } else {
                dispatchRunnable.run()
            }
        }
    }
}
