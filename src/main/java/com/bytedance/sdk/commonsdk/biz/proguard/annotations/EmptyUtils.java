/*
 * Declares a final class with no fields or methods of its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.annotations;

public final class EmptyUtils {
}
