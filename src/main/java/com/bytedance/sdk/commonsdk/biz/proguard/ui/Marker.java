/*
 * Empty interface with no methods, used only as a type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ui;

public interface Marker {
}
