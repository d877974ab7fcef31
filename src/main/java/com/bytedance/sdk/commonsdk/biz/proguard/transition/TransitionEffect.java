/*
 * Base for config-driven effects on a ChildView. The constructor stores the target and JSON
 * config, reads type, then calls parseConfig; subclasses also supply animators, size updates and
 * per-frame drawing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.transition;

import android.graphics.Canvas;

import com.bytedance.sdk.commonsdk.biz.proguard.view.ChildView;

import java.util.ArrayList;

import org.json.JSONObject;

public abstract class TransitionEffect {

    public final ChildView target;
    public final String type;
    public final JSONObject config;

    public TransitionEffect(ChildView target, JSONObject config) {
        this.config = config;
        this.target = target;
        type = config.optString("type");

        // Runs before subclass constructors, so overrides may rely only on config and target, and
        // subclass field initializers would overwrite what they set.
        parseConfig();
    }

    public abstract void parseConfig();

    public abstract ArrayList createAnimators();

    public abstract void updateSize(int w, int h);

    public abstract void draw(Canvas canvas);

}
