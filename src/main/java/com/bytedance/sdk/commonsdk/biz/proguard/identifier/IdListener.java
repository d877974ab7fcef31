/*
 * Empty callback interface that declares no methods.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identifier;

public interface IdListener {
}
