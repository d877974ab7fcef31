/*
 * Static helpers that each forward one setting to an Android ShortcutInfo.Builder. A caller gets a
 * builder from createBuilder, applies the fields it needs in any order, and then builds the
 * ShortcutInfo itself.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortcut;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;

import java.util.Set;

public abstract class ShortcutBuilders {

    public static void applyRank(ShortcutInfo.Builder builder, int rank) {
        builder.setRank(rank);
    }

    public static void applyActivity(ShortcutInfo.Builder builder, ComponentName componentName) {
        builder.setActivity(componentName);
    }

    public static void applyIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void applyExtras(ShortcutInfo.Builder builder, PersistableBundle persistableBundle) {
        builder.setExtras(persistableBundle);
    }

    public static void applyLongLabel(ShortcutInfo.Builder builder, CharSequence label) {
        builder.setLongLabel(label);
    }

    public static void applyCategories(ShortcutInfo.Builder builder, Set<String> categories) {
        builder.setCategories(categories);
    }

    public static void applyDisabledMessage(ShortcutInfo.Builder builder, CharSequence msg) {
        builder.setDisabledMessage(msg);
    }


    /**
     * The context and id go straight to the platform constructor, and the id is the key that
     * identifies the shortcut. Nothing here checks either value for null or duplicates.
     */
    public static ShortcutInfo.Builder createBuilder(Context context, String id) {
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, id);

        return builder;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void noOp() {
    }
}
