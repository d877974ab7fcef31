package com.bytedance.sdk.commonsdk.biz.proguard.util5;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

/**
 * Implemented by DescribedEnum, whose render delegates to CallChecks.getDescriptionOrNull.
 */
public interface TypeChecker {
    /**
     * 方法：render
     * 参数：candidate
     * 返回值：String
     * 主要用途：根据给定的CheckedFunction对象，返回一个字符串
     *
     */
    String render(FunctionDescriptor candidate);

/**
 * 方法：matches
 * 参数：作为参数传入的CheckedFunction类型的对象
 * 返回值：布尔类型
 * 主要用途：判断是否与传入的CheckedFunction类型的对象相匹配
 *
 */
    boolean matches(FunctionDescriptor candidate);

    /**
     * 方法：getDescription
     * 参数：无
     * 返回值：String
     * 主要用途：获取描述信息
     *
     */
    String getDescription();
}
