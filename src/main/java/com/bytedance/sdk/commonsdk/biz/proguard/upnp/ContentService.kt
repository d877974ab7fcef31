/*
 * Joins a renderer device's services behind one RendererController. The constructor wraps the
 * content-directory service and the AV-transport service in two ServiceProxy objects, each with
 * its own handler and parser. It then starts a background subscription to the rendering-control
 * service. Afterwards, setVolume goes to the AV-transport proxy, and the media, stop and
 * volume-change calls go to the content-directory proxy.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp

import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.ActionCallback
import com.bytedance.sdk.commonsdk.biz.proguard.control.ControlPoint
import com.bytedance.sdk.commonsdk.biz.proguard.control.Subscription2
import com.bytedance.sdk.commonsdk.biz.proguard.device.Device
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid.DeviceIdProvider
import com.bytedance.sdk.commonsdk.biz.proguard.dlna.ServiceTypes
import com.bytedance.sdk.commonsdk.biz.proguard.environment.ServiceEnvironment
import com.bytedance.sdk.commonsdk.biz.proguard.eventparse.EventParser
import com.bytedance.sdk.commonsdk.biz.proguard.lastchange.ChangeParser
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.AdCallback
import com.zalvoza.bbappyjjc.activity.video.PopupHolderCallback
import com.zalvoza.bbappyjjc.activity.video.ReloadCallback

class ContentService(
    controlPoint: ControlPoint,
    device: Device,
    listener: PopupHolderCallback
) : RendererController {
    val contentProxy: ServiceProxy
    val controlProxy: ServiceProxy
    var subscribed = false

    init {
        contentProxy = ServiceProxy(
            controlPoint,
            device.findService(ServiceTypes.CONTENT_DIRECTORY),
            0
        )
        // Selection events from the content directory reach the listener through
        // PopupSelectionHandler, which also holds this controller and the device.
        contentProxy.setHandlers(
            PopupSelectionHandler(this, listener, device),
            ChangeParser()
        )
        controlProxy = ServiceProxy(controlPoint, device.findService(ServiceTypes.AV_TRANSPORT), 2)
        controlProxy.setHandlers(SubscriptionCallback(0), EventParser())
        val service = device.findService(ServiceTypes.RENDERING_CONTROL)
        Handler(Looper.getMainLooper())
        DeviceIdProvider.createLogger("ContentService")
        // The rendering-control service gets no proxy of its own. It is only subscribed to, with
        // its events parsed by a new ChangeParser.
        val subscription: Subscription2 =
            SubscriptionRequest(
                service,
                ChangeParser(),
                SubscriptionCallback(1)
            )
        ControlPoint.log.fine("Invoking subscription in background: ${subscription}")
        // The control point is stored under the subscription's own lock before the executor is
        // given the subscription. If the environment is not a ServiceEnvironment, the cast on the
        // next line throws ClassCastException and the subscription never starts.
        synchronized(subscription) { subscription.controlPoint = controlPoint }
        (controlPoint.environment as ServiceEnvironment).executor.execute(subscription)
    }

    override fun setVolume(volumePercent: Int) {
        controlProxy.setVolume(volumePercent)
    }

    override fun setMediaUri(uri: String, title: String, callback: ReloadCallback?) {
        contentProxy.setMediaUri(uri, title, callback)
    }

    override fun onStopped(callback: AdCallback?) {
        contentProxy.onStopped(callback)
    }

    override fun onVolumeChanged(callback: ActionCallback?) {
        contentProxy.onVolumeChanged(callback)
    }
}
