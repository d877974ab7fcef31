/*
 * Holds one mutable FetchContext reference in a public field, which starts out null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.decode2;

public final class ContextHolder {
    public FetchContext context;

    public ContextHolder() {
    }
}
