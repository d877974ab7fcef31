/*
 * Empty final class with no fields or methods, so its instances carry no state.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.appinit;

public final class Placeholder {
}
