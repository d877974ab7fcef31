/*
 * Base for TypeChecker implementations that carry a fixed description and an int kind, leaving
 * matches to subclasses. render hands the candidate to CallChecks.getDescriptionOrNull for every
 * kind, so kind does not change its result here.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util5;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import com.bytedance.sdk.commonsdk.biz.proguard.reflect.CallChecks;

public abstract class DescribedEnum implements TypeChecker {

    public int kind;

    public final String description;

    public DescribedEnum(String description, int kind) {
        this.kind = kind;
        this.description = description;
    }

    // 仅当 kind 为 1 时保留，否则按 0 处理
    public DescribedEnum(String str, int i, int i2) {
        // Example: i = 1 keeps kind 1, while i = 0, 2 or -5 gives kind 0; i2 is not used.
        this(str, i != 1 ? 0 : 1);
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String render(FunctionDescriptor candidate) {
        switch (this.kind) {
            case 0:
                return CallChecks.getDescriptionOrNull(this, candidate);
            default:
                return CallChecks.getDescriptionOrNull(this, candidate);
        }
    }

}
