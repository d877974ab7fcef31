/*
 * Holds one shared Placeholder instance, created once when the class initializes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.appinit;

public abstract class SingletonHolder {
    public static final Placeholder empty = new Placeholder();
}
