/*
 * Declares an empty marker interface, implemented by TrueSupplier together with Resource.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.epub;

public interface ValueProvider {}
