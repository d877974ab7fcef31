package com.bytedance.sdk.commonsdk.biz.proguard.refresh;

import com.umeng.umlink.UMLinkListener;

import java.util.Map;

/**
 * Umeng link answers for a screen's listener (owner); kind 1 is the install-parameter request that
 * follows the privacy consent. Nothing in the app reads the parameters.
 */
public final class AdCallback implements UMLinkListener {
    public final Object owner;
    public final int kind;

    public AdCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onInstall(Map<String, String> params) {
    }

    @Override
    public final void onError(String error) {
    }
}
