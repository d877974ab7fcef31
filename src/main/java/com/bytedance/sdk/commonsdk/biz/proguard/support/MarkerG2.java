/*
 * Declares a method-less interface that implementing classes carry as a tag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

public interface MarkerG2 {
}
