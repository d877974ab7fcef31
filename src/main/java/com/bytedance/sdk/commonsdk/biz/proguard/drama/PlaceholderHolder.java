/*
 * An empty final class that declares no fields or methods, so it carries no state and no
 * behaviour.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

public final class PlaceholderHolder {
}
