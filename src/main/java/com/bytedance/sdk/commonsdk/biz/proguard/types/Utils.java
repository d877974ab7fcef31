/*
 * An empty final class with no members.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.types;

public final class Utils {
}
