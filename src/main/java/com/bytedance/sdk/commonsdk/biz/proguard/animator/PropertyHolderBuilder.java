/*
 * Turns a map of percentage-to-value strings into Android PropertyValuesHolder keyframes for one
 * view property. Subclasses decide how values are parsed, how the start frame is read from the
 * view, and which evaluator is used. createHolder calls fillKeyframes, which fills the shared
 * keyframes list. It then wraps that list in a holder with the subclass evaluator and appends the
 * holder to the holders list it returns.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.animator;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.animation.AnimationProperty;
import com.bytedance.sdk.commonsdk.biz.proguard.view.ChildView;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public abstract class PropertyHolderBuilder {
    public final String propertyName;
    /**
     * Keys are percentages from 0 to 100, and values are unparsed text handed to addKeyframe.
     */
    public final Map<Float, String> keyframeValues;
    public final ArrayList<PropertyValuesHolder> holders;
    public final ArrayList<Keyframe> keyframes;
    public final AnimationProperty property;
    public final Context context;
    public final ChildView viewState;

    public PropertyHolderBuilder(Context context, ChildView viewState, String propertyName, Map<Float, String> keyframeValues) {
        this.context = context;
        this.propertyName = propertyName;
        this.keyframeValues = keyframeValues;
        holders = new ArrayList<PropertyValuesHolder>();
        keyframes = new ArrayList<Keyframe>();
        // The property enum is resolved once from the name, and getType and createHolder both rely
        // on it.
        property = AnimationProperty.fromName(propertyName);
        this.viewState = viewState;
    }

    public abstract TypeEvaluator createEvaluator();

    public abstract void addInitialKeyframe();

    public abstract void addKeyframe(float fraction, String value);

    public String getType() {
        return property.getTypeName();
    }


    // keys are percentages of the animation, values are the raw property values
    public final void fillKeyframes() {
        final Map<Float, String> keyframeValues = this.keyframeValues;
        // A null or empty map adds no keyframes at all.
        if (keyframeValues != null && keyframeValues.size() > 0) {
            // A start frame read from the view is added only when no 0 percent key exists. For
            // example, {50: "10"} yields a frame at fraction 0 from the view and one at 0.5.
            if (keyframeValues == null
                    || !(keyframeValues.size() > 0)
                    || !keyframeValues.containsKey(0f))
                addInitialKeyframe(); //start
            for (Map.Entry<Float, String> entry : keyframeValues.entrySet())
                if (entry != null)
                    addKeyframe(entry.getKey() / 100, entry.getValue());

            if (keyframeValues != null && keyframeValues.size() > 0 && keyframeValues instanceof TreeMap){
                // A TreeMap sorts ascending, so lastKey is the highest percentage given.
                final Float lastKey = ((TreeMap<Float, String>) keyframeValues).lastKey();
                if (lastKey != 100)
                    addKeyframe(100, keyframeValues.get(lastKey));
            }
        }
    }

    /**
     * Each call runs fillKeyframes again and appends a new holder to the same lists.
     */
    public ArrayList createHolder() {
        final String name = property.getPropertyName();
        fillKeyframes();
        PropertyValuesHolder pvh = PropertyValuesHolder.ofKeyframe(name,
                keyframes.toArray(new Keyframe[0]));
        pvh.setEvaluator(createEvaluator());
        holders.add(pvh);
        return holders;
    }
}
