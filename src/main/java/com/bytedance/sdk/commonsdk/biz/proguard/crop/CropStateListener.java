/*
 * Declares no methods, so implementing it adds no behaviour to a class.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.crop;

public interface CropStateListener {}
