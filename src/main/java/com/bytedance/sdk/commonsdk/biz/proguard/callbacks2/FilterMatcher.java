package com.bytedance.sdk.commonsdk.biz.proguard.callbacks2;

import com.umeng.message.api.UPushAliasCallback;

/**
 * The push alias callback; the alias result is not used.
 */
public final class FilterMatcher implements UPushAliasCallback {
    public final int type;
    public final String text;

    @Override // com.umeng.message.api.UPushAliasCallback
    public final void onMessage(boolean z, String str) {
    }

    public FilterMatcher(String str, int i) {
        this.type = i;
        this.text = str;
    }
}
