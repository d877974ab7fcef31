package com.bytedance.sdk.commonsdk.biz.proguard.confirm;

/**
 * Runs when the user confirms CancelCollectDialog.
 */
public interface ConfirmCallback {
    /**
     * No arguments, so each implementation carries its own screen and type.
     */
    void onConfirm();
}
