/*
 * A marker interface extending BaseDescriptor with no members of its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.types;

import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.BaseDescriptor;

public interface TypeAware extends BaseDescriptor {
}
