/*
 * Supplies a saved-state Bundle to a SavedStateRegistry from either a FragmentActivity or a
 * FragmentManager, chosen by kind.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateAdapter implements SavedStateRegistry.SavedStateProvider {
    /**
     * Typed as Object so one class serves both owners; kind must match its real type or saveState
     * throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public SavedStateAdapter(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                return FragmentActivity.e0((FragmentActivity) this.target);
            // Any kind other than 0 treats the target as a FragmentManager.
            default:
                return FragmentManager.b((FragmentManager) this.target);
        }
    }
}
