/*
 * Adapts a Kotlin one-argument function to an AndroidX ActivityResultCallback, passing each
 * activity result straight to that function.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks3;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import kotlin.jvm.functions.Function1;

public final class ResultCallbackAdapter implements ActivityResultCallback {
    public final int kind;
    public final Function1 function;

    public ResultCallbackAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object object) {
        // Both branches invoke the function with the result unchanged, so kind does not alter
        // behaviour, and the function's return value is discarded.
        switch (this.kind) {
            case 0:
                this.function.invoke(object);
                break;
            default:
                this.function.invoke(object);
                break;
        }
    }
}
