/*
 * Callback set for a popup with three argument-free events: confirm, cancel and dismiss.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp;

public interface PopupListener {
    public void onConfirm();

    public void onCancel();

    public void onDismiss();
}
