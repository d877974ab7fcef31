/*
 * Forwards a consumed value to a static FragmentActivity hook for the captured activity: kind 0
 * passes it on as a Configuration, and any other kind passes it on as an Intent.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.fragment;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class FragmentActivityConsumer implements Consumer {
    public final int kind;
    public final FragmentActivity activity;

    public FragmentActivityConsumer(FragmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the delivered object is not of the type
                // this kind expects.
                FragmentActivity.d0(this.activity, (Configuration) object);
                break;
            default:
                FragmentActivity.f0(this.activity, (Intent) object);
                break;
        }
    }
}
