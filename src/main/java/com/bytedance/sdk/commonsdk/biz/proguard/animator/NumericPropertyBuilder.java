/*
 * Builds Android keyframes and an evaluator for one numeric animated property of a child view. The
 * kind field selects the mode: 0 reads and parses values as floats, and any other value uses ints.
 * In int mode, background color is interpolated with ArgbEvaluator. The base class's createHolder
 * drives the calls: fillKeyframes invokes addInitialKeyframe and addKeyframe, and createEvaluator
 * is then attached to the resulting holder.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.animator;

import android.animation.ArgbEvaluator;
import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.graphics.Color;

import com.bytedance.sdk.commonsdk.biz.proguard.animation.AnimationProperty;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.util.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.util.ColorParser;
import com.bytedance.sdk.commonsdk.biz.proguard.view.ChildView;

import java.util.ArrayList;
import java.util.TreeMap;

public final class NumericPropertyBuilder extends PropertyHolderBuilder {
    /**
     * Mode selector: 0 means float values with FloatEvaluator, and every other value means int
     * values.
     */
    public final int kind;

    public NumericPropertyBuilder(Context context, ChildView viewState, String name, TreeMap<Float, String> keyFrames, int kind) {
        super(context, viewState, name, keyFrames);
        this.kind = kind;
    }

    @Override
    public final TypeEvaluator createEvaluator() {
        return switch (kind) {
            case 0 -> new FloatEvaluator();
            // Background color needs ArgbEvaluator so each color channel interpolates on its own,
            // while any other int property is interpolated as one plain integer.
            default ->
                    (property == AnimationProperty.BACKGROUND_COLOR ? new ArgbEvaluator() : new IntEvaluator());
        };
    }

    @Override
    public final void addInitialKeyframe() {
        final ArrayList<Keyframe> frames = keyframes;
        final ChildView view = viewState;
        final AnimationProperty prop = property;
        switch (kind) {
            case 0 -> {
                // Properties not matched below keep 0 as their starting value.
                float val = 0;
                switch (prop) {
                    case TRANSLATE_X -> val = view.getTranslateX();
                    case TRANSLATE_Y -> val = view.getTranslateY();
                    case SCALE_X -> val = view.getScaleX();
                    case SCALE_Y -> val = view.getScaleY();
                    case ROTATE_X -> val = view.getRotateX();
                    case ROTATE_Y -> val = view.getRotateY();
                    case ROTATE_Z -> val = view.getRotateZ();
                    case ALPHA -> val = view.getAlpha();
                    case BORDER_RADIUS -> val = view.getBorderRadius();
                }
                // Fraction 0 records the view's current value, so the animation starts from where
                // the view is now.
                frames.add(Keyframe.ofFloat(0, val));
            }
            default -> {
                // In int mode only background color gets a starting frame; other int properties
                // begin at the first supplied keyframe.
                if (prop == AnimationProperty.BACKGROUND_COLOR)
                    frames.add(Keyframe.ofInt(0, view.getBackgroundColor()));
            }
        }

    }

    @Override
    public final void addKeyframe(float fraction, String value) {
        final ArrayList<Keyframe> frames = keyframes;
        final AnimationProperty prop = property;
        switch (kind) {
            case 0 -> {
                // Any property name that starts with the translate prefix counts, not only the
                // exact translate-x and translate-y names.
                final boolean isTrans = propertyName.startsWith(AnimationProperty.TRANSLATE.getPrefix());
                float floatValue = 0.0F;
                // translations and border radius are given in dp and converted to pixels
                if (!isTrans && prop != AnimationProperty.BORDER_RADIUS)
                    floatValue = AppContext.parseFloat(0.0F, value);
                else floatValue = DensityUtils.dp2px(context, AppContext.parseFloat(0.0F, value));
                // The fraction is passed through unchanged; callers supply values in the 0 to 1
                // range, such as 0.5 for a 50 percent key.
                frames.add(Keyframe.ofFloat(fraction, floatValue));
            }
            default -> {
                // Color text goes through ColorParser, with Color.BLACK passed as the fallback,
                // while other int properties use parseInt with 0 passed alongside the text.
                if (prop == AnimationProperty.BACKGROUND_COLOR)
                    frames.add(Keyframe.ofInt(fraction, ColorParser.parseColor(value, Color.BLACK)));
                else frames.add(Keyframe.ofInt(fraction, AppContext.parseInt(value, 0)));
            }
        }

    }
}
