/*
 * A RefreshComponent that can also switch horizontal dragging on or off.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.refresh;

public interface DragEnabledRefreshComponent extends RefreshComponent {
    boolean enableHorizontalDrag(boolean enabled);
}
