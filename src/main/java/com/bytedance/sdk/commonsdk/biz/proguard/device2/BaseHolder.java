/*
 * Declares an empty abstract class with no members, usable only as a base type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device2;

public abstract class BaseHolder {
}
