/*
 * Binds ChompScanner.chompCodeBalanced on the object given at construction as a two-argument
 * callable. The generic invoke unboxes both arguments as Characters and forwards them, so
 * non-Character arguments throw ClassCastException and null ones NullPointerException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.bytedance.sdk.commonsdk.biz.proguard.listener.DialogChoiceListener;
import com.bytedance.sdk.commonsdk.biz.proguard.reference.FunctionReferenceBase;

public final class ChompCodeBalancedFunction extends FunctionReferenceBase implements DialogChoiceListener {
    public ChompCodeBalancedFunction(Object obj) {
        super(2, obj, ChompScanner.class, "chompCodeBalanced", "chompCodeBalanced(CC)Z", 0);
    }

    public final Boolean invoke(char c, char c2) {
        return ((ChompScanner) receiver).chompCodeBalanced(c, c2);
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.listener.DialogChoiceListener
    public Object invoke(Object obj, Object obj2) {
        return invoke(((Character) obj).charValue(), ((Character) obj2).charValue());
    }
}
