/*
 * Thin static wrappers, each making one platform call: shortcut builder fields, RenderNode
 * creation, Paint word spacing and CoordinatorLayout attribute inspection data. None of them
 * checks the SDK version itself.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Each method calls a platform API added in API level 29; callers must check the SDK version
 * first.
 */
public abstract class Api29Helper{

    public static void saveStyleableDataFirst(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet set, TypedArray parentAgs, int defStyleAttr) {
        // defStyleAttr goes in the style-attribute slot, and 0 goes in the style-resource slot.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, set, parentAgs, defStyleAttr, 0);
    }

    public static RenderNode createCanvasRecorder() {
        // Each call creates a new RenderNode; the name passed in is only a debugging label.
        return new RenderNode("CanvasRecorder");
    }

    public static void setShortcutLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setShortcutLongLived(ShortcutInfo.Builder builder, boolean longLive){
        builder.setLongLived(longLive);
    }

    public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }

    public static void applyWordSpacing(Paint paint) {
        // The spacing is a fixed 10 pixels, whatever the paint's text size.
        paint.setWordSpacing(10);
    }

    public static void saveStyleableDataSecond(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet set, TypedArray parentAgs, int defStyleAttr){
        // Here the last argument goes in the style-resource slot instead.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, set, parentAgs, 0, defStyleAttr);
    }
}
