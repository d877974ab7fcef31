/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

public final class EmptyHolderF {
}
