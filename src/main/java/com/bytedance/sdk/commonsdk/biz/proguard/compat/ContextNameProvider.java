/*
 * Callback that returns a name string for a given Android Context.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.compat;

import android.content.Context;

public interface ContextNameProvider {
 
 String provideName(Context context);
}
