/*
 * Final class with no fields or methods, so it holds no state.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

public final class EmptyMarker {
}
