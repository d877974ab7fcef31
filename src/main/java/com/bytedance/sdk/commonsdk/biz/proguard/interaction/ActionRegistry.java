/*
 * Exposes one static mutable HashMap, created at class load and shared process-wide.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.interaction;

import java.util.HashMap;

public abstract class ActionRegistry {
    public static final HashMap registry = new HashMap();
}
