/*
 * Declares an empty marker interface, implemented by EpubPackageReader.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.epub;

public interface SessionConfig2 {}
