/*
 * Names a RefreshComponent subtype for headers, adding no methods.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.refresh;

public interface RefreshHeader extends RefreshComponent {
}
