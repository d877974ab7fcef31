/*
 * Base for factories that keep a name fixed at construction and build a BaseTrigger for a given
 * Android Context; each subclass decides which trigger it builds.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.interaction;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.trigger.BaseTrigger;

public abstract class ComponentFactory {
    private String name;

    public ComponentFactory(String str) {
        this.name = str;
    }

    public abstract BaseTrigger createComponent(Context context);

    public String getName() {
        return this.name;
    }

}
