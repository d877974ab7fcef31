package com.bytedance.sdk.commonsdk.biz.proguard.reflect;

import com.bytedance.sdk.commonsdk.biz.proguard.calls.MemberCallable;
import com.bytedance.sdk.commonsdk.biz.proguard.util5.TypeChecker;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

/**
 * Shared checks of the reflective callers (calls) and of the function checks (util5).
 */
public final class CallChecks {

    /* Throws unless there is one argument per parameter type, receiver included. */
    public static void checkArguments(MemberCallable callable, Object[] args) {
        int arity = callable.getParameterTypes().size();
        // The receiver counts as a parameter, so an instance method with one parameter needs two
        // arguments.
        if (arity != args.length) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length + " were provided.");
        }
    }

    /* The check's description when the function fails it, else null. */
    public static String getDescriptionOrNull(TypeChecker checker, FunctionDescriptor candidate) {
        // Null means the candidate passes; a non-null string both fails it and says why.
        return checker.matches(candidate) ? null : checker.getDescription();
    }
}
