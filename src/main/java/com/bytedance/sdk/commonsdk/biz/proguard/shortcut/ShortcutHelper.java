/*
 * Two static pass-throughs: one publishes dynamic shortcuts through ShortcutManager, and the other
 * sets which content MIME types an editor accepts.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortcut;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

import java.util.List;

public abstract class ShortcutHelper {

    public static void addShortcuts(ShortcutManager shortcutManager, List<ShortcutInfo> shortcuts) {
        shortcutManager.addDynamicShortcuts(shortcuts);
    }


    public static void setContentMimeTypes(EditorInfo editorInfo, String[] supportedMimeTypes) {
        // Stores the array reference itself, not a copy.
        editorInfo.contentMimeTypes = supportedMimeTypes;
    }
}
