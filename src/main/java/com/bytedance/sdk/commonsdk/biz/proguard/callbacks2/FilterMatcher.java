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
    /* Left out of the build (README, "Parts of first-commit files left out").

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        String str = this.text;
        return Transition.d(f, str);
    }

    @Override // cn.hutool.core.lang.Matcher
    public final boolean match(Object obj) {
        int i = this.type;
        String str = this.text;
        // Type 1 expects a StackTraceElement; any other type expects a Field, so a mismatched
        // object throws ClassCastException.
        switch (i) {
            case 1:
                return ExceptionUtil.a(str, (StackTraceElement) obj);
            default:
                return ReflectUtil.d(str, (Field) obj);
        }
    }
    */
}
