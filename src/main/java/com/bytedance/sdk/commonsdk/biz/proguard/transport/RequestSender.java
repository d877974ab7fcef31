/*
 * Contract for sending a string, a map and bytes, returning a ByteWriter or throwing
 * RequestException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.transport;

import net.request.core.error.RequestException;

import java.util.HashMap;

public interface RequestSender {
    ByteWriter send(String str, HashMap hashMap, byte[] bArr) throws RequestException;
}
