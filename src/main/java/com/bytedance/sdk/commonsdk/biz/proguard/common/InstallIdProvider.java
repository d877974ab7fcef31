/*
 * Supplies one of two lazily built values through LazyValue. Kind 0 opens the private
 * "ug_install_settings_pref" SharedPreferences from the Context passed first, and any other kind
 * yields a random UUID string.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.common;

import android.content.Context;

import java.util.UUID;

public final class InstallIdProvider extends LazyValue {
    public final int kind;

    public InstallIdProvider(int i) {
        super(0);
        this.kind = i;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.common.LazyValue
    public final Object createValue(Object[] objArr) {
        switch (this.kind) {
            case 0:
                // Needs a Context at index 0; a missing or non-Context argument throws.
                return ((Context) objArr[0]).getSharedPreferences("ug_install_settings_pref", Context.MODE_PRIVATE);
            default:
                return UUID.randomUUID().toString();
        }
    }

    // This provider has no default value.
    @Override // com.bytedance.sdk.commonsdk.biz.proguard.common.LazyValue
    public final Object createDefault() {
        return null;
    }
}
