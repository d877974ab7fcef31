/*
 * Declares a single accessor for an object's string value; StringValue implements it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.epub;

public interface NamedValue {
    String getValue();
}
