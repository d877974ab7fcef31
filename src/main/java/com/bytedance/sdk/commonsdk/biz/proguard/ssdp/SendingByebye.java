/*
 * Adapts the jUPnP SendingNotification protocol to send BYEBYE notifications for a local device,
 * logging before delegating to the base execute.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ssdp;

import org.jupnp.UpnpService;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.types.NotificationSubtype;
import org.jupnp.protocol.async.SendingNotification;
import org.jupnp.transport.RouterException;

import java.util.logging.Logger;

public final class SendingByebye extends SendingNotification {
    
    /**
     * Named after SendingNotification, so its output shares that class's log level settings.
     */
    public static final Logger LOGGER = Logger.getLogger(SendingNotification.class.getName());
    
    @Override
    public final void execute() throws RouterException {
        
        LOGGER.fine("Sending byebye messages (3 times) for: " + getDevice());
        super.execute();
    }
    
    @Override
    public final NotificationSubtype getNotificationSubtype() {
        
        return NotificationSubtype.BYEBYE;
    }
    
    public SendingByebye(UpnpService header, LocalDevice pr) {
        
        super(header, pr);
    }
}
