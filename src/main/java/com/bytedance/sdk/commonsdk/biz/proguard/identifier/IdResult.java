/*
 * Mutable holder pairing an identifier string with a boolean flag; they default to null and false.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identifier;

public class IdResult {
    public boolean limited;
    public String oaid;
}
