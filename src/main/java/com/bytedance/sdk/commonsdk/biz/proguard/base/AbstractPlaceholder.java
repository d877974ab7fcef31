/*
 * Empty abstract base class with only a public no-argument constructor.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.base;

public abstract class AbstractPlaceholder {
    public AbstractPlaceholder() {
    }
}
