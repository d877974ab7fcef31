/*
 * Contract for invoking a reflective member: call runs it on an argument array, and the getters
 * describe the member and its signature.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.calls;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface MemberCallable {
    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    Member getMember();

    List getParameterTypes();

    Type getReturnType();
}
