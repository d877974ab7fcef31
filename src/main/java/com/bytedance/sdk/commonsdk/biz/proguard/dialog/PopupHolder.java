/*
 * Creates one shared PopupManager when the class loads and wires its three PopupOpenTask handlers,
 * tagged with modes 0, 1 and 2, back to that manager.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

public abstract class PopupHolder {
    public static final PopupManager dialogs;

    static {
        PopupManager popupManager = new PopupManager();
        popupManager.recommendHandler = new PopupOpenTask(popupManager, 0);
        popupManager.timeHandler = new PopupOpenTask(popupManager, 1);
        popupManager.trackHandler = new PopupOpenTask(popupManager, 2);
        dialogs = popupManager;
    }
}
