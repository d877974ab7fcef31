/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.marker3;

public interface EventMarker {
}
