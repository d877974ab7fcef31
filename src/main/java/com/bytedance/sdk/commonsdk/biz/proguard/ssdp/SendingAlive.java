package com.bytedance.sdk.commonsdk.biz.proguard.ssdp;

import com.bytedance.sdk.commonsdk.biz.proguard.process.ProcessGate;
import com.bytedance.sdk.commonsdk.biz.proguard.types.SubType;
import com.bytedance.sdk.commonsdk.biz.proguard.header.Header;

import java.util.logging.Logger;

public final class SendingAlive extends SendingNotification {
    
    /**
     * Logs under the SendingNotification name, so alive, byebye and base-class messages share one
     * logger.
     */
    public static final Logger LOGGER = Logger.getLogger(SendingNotification.class.getName());
    
    @Override
    public final void send() {
        
        // Logs only at FINE; the sending itself is done by the base class.
        LOGGER.fine("Sending alive messages (3 times) for: " + name);
        super.send();
    }
    
    @Override
    public final SubType getSubType() {
        
        return SubType.ALIVE;
    }
    
    public SendingAlive(Header header, ProcessGate pr) {
        
        super(header, pr);
    }
}
