package com.bytedance.sdk.commonsdk.biz.proguard.subscription;

import org.jupnp.model.meta.Service;
import org.jupnp.model.types.UnsignedIntegerFourBytes;

import java.util.LinkedHashMap;

/**
 * GENA Service Subscription to a {@link DeviceService} instance.
 */
public abstract class GenaSubscription {
    /**
     * DeviceService to subscribe.
     */
    public final Service service;
    
    /**
     * Requested subscription duration.
     */
    public int timeoutSeconds = 1800;

    /**
     * SID containing Subscription ID.
     */
    public String sid;

    /**
     * The current event sequence number.
     */
    public UnsignedIntegerFourBytes sequence;

    /**
     * Subscribed state variables.
     */
    public final LinkedHashMap<Object, Object> stateVariables = new LinkedHashMap<>();

    /**
     * Current failed renewal counter.
     */
    public int retryCount;

    /**
     * Service is final and required; sid and sequence stay null until a subscription response
     * fills them.
     */
    public GenaSubscription(Service service) {
        this.service = service;
    }

    /**
     * The current event message sequence number.
     */
    public final synchronized UnsignedIntegerFourBytes getSequence() {
        return sequence;
    }

    /**
     * The {@link DeviceService} to subscribe.
     */
    public final synchronized Service getService() {
        return service;
    }


    /**
     * Subscription ID as received from subscription response.
     */
    public final synchronized String getSid() {
        return sid;
    }


    /**
     * Reads through the synchronized getters, so it may print null SID and sequence before
     * subscribing.
     */
    @Override
    public String toString() {
        // Fields are public and unsynchronized, so direct writes bypass the locks these getters
        // take.
        return "(GENASubscription, SID: " + getSid() + ", SEQUENCE: " + getSequence() + ")";
    }
}
