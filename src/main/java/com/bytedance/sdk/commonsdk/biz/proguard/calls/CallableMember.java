/*
 * Wraps a reflective member with its return type and the list of argument types a call must
 * supply, so callers can check and invoke it through MemberCallable. When an instance class is
 * given, the receiver counts as the first argument type. Subclasses supply call; checkArguments
 * hands validation to CallChecks, and requireInstance rejects a receiver that is null or not of
 * the declaring class.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.calls;

import com.bytedance.sdk.commonsdk.biz.proguard.reflect.CallChecks;
import kotlin.jvm.internal.SpreadBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallableMember implements MemberCallable {

    public final Member member;

    public final Type returnType;

    public final Class instanceClass;

    public final List parameterTypes;

    public CallableMember(Member member, Type type, Class cls, Type[] typeArr) {
        this.member = member;
        this.returnType = type;
        this.instanceClass = cls;
        List list;
        // Example: cls Foo with typeArr {int, String} gives parameterTypes [Foo, int, String]; a
        // null cls gives just [int, String].
        if (cls != null) {
            // 实例类型作为第一个参数类型，后接其余参数类型
            SpreadBuilder spreadList = new SpreadBuilder(2);
            spreadList.add(cls);
            spreadList.addSpread(typeArr);
            list = CollectionsKt.listOf(spreadList.toArray(new Type[spreadList.size()]));
            if (list == null) {
                list = kotlin.collections.ArraysKt.toList(typeArr);
            }
        } else {
            list = kotlin.collections.ArraysKt.toList(typeArr);
        }
        this.parameterTypes = list;
    }

    @Override
    public final List getParameterTypes() {
        return this.parameterTypes;
    }

    @Override
    public final Member getMember() {
        return this.member;
    }

    public void checkArguments(Object[] objArr) {
        CallChecks.checkArguments(this, objArr);
    }

    public final void requireInstance(Object obj) {
        // Both a null receiver and an object of an unrelated class fail here, with one message for
        // either case.
        if (obj == null || !this.member.getDeclaringClass().isInstance(obj)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }

    @Override
    public final Type getReturnType() {
        return this.returnType;
    }

    @Override
    public abstract Object call(Object[] args) throws IllegalAccessException, InstantiationException,
            InvocationTargetException;
}
