package com.bytedance.sdk.commonsdk.biz.proguard.ssdp;

import com.bytedance.sdk.commonsdk.biz.proguard.process.ProcessGate;
import com.bytedance.sdk.commonsdk.biz.proguard.types.SubType;
import com.bytedance.sdk.commonsdk.biz.proguard.header.Header;

import java.util.logging.Logger;

public final class SendingByebye extends SendingNotification {
    
    /**
     * Uses the SendingNotification logger name, so byebye output shares one logger with the alive
     * and base classes.
     */
    public static final Logger LOGGER = Logger.getLogger(SendingNotification.class.getName());
    
    @Override
    public final void send() {
        
        // Logs only at FINE; the sending itself is done by the base class.
        LOGGER.fine("Sending byebye messages (3 times) for: " + name);
        super.send();
    }
    
    @Override
    public final SubType getSubType() {
        
        return SubType.BYEBYE;
    }
    
    public SendingByebye(Header header, ProcessGate pr) {
        
        super(header, pr);
    }
}
