package com.bytedance.sdk.commonsdk.biz.proguard.callbacks2;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.lang.Matcher;
import cn.hutool.core.util.ReflectUtil;

import com.umeng.message.api.UPushAliasCallback;

import java.lang.reflect.Field;

/**
 * Implements three unrelated callbacks; which behaviour applies depends on the interface the
 * caller uses, and type only affects match.
 */
public final class FilterMatcher implements Interpolator, Matcher, UPushAliasCallback {
    public final int type;
    public final String text;

    @Override // com.umeng.message.api.UPushAliasCallback
    public final void onMessage(boolean z, String str) {
    }

    public FilterMatcher(String str, int i) {
        this.type = i;
        this.text = str;
    }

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
}
