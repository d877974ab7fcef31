/*
 * Exposes the TypeHolder singleton as an interface constant.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.types;

public interface TypeRegistry {
    public static final TypeHolder INSTANCE = TypeHolder.INSTANCE;
}
