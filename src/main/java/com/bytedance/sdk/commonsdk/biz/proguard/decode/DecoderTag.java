/*
 * Marker interface with no methods or constants.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.decode;

public interface DecoderTag {}
