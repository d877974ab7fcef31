/*
 * Maps each UpnpRequest.Method's HTTP name to that method, filled once at construction for lookup
 * by name.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.message;

import org.jupnp.model.message.UpnpRequest;

import java.util.HashMap;

public final class HeaderTypeMap extends HashMap<String, UpnpRequest.Method> {
    public HeaderTypeMap() {
        for (UpnpRequest.Method method : UpnpRequest.Method.values()) {
            put(method.getHttpName(), method);
        }
    }
}
