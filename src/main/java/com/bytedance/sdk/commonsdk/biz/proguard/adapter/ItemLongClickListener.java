/*
 * Marker type with no members, accepted by ItemListenerRegistry for item long clicks.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adapter;

public interface ItemLongClickListener {}
