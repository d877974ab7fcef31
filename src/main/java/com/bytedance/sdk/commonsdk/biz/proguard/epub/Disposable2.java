/*
 * Declares an empty marker interface that has no methods at all.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.epub;

public interface Disposable2 {}
