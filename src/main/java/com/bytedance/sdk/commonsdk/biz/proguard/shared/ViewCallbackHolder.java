/*
 * The field is final and static, so every reader gets the same ViewCallback for the life of the
 * process.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shared;

import com.bytedance.sdk.commonsdk.biz.proguard.openid.ViewCallback;

public abstract class ViewCallbackHolder {
    /**
     * One ViewCallback shared by everyone, created when this class initializes.
     */
    public static final ViewCallback viewCallback = new ViewCallback();
}
