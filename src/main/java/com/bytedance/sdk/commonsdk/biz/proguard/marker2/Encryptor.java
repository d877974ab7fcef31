/*
 * Declares an empty interface with no methods, so implementers need supply nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.marker2;

public interface Encryptor {
}
