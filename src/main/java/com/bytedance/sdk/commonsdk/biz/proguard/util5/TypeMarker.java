/*
 * Empty marker interface; NoneType implements it without adding members.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util5;

public interface TypeMarker {
}
