/*
 * Interface with no methods, so implementing it adds no obligations.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

public interface PrefListener {
}
