/*
 * Callback interface with no default methods, so every implementer must handle the subscription,
 * the finished file and the failure message.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback4;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * Reports a finished File, an error message, or the subscription's Disposable.
 */
public interface FileResultCallback {
    void onFinish(File file);
    void onError(String error);
    void onSubscribe(Disposable disposable);
}
