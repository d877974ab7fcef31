/*
 * Lifecycle callback type that adds no members to LifecycleComponent.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2;

public interface LifecycleListener extends LifecycleComponent {
}
