/*
 * Marks whether message content is held as text or as raw bytes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.message;

/**
 * 内容格式枚举类
 */
public enum ContentFormat {
    /**
     * 字符串格式
     */
    STRING,

    /**
     * 二进制格式
     */
    BYTES;

    ContentFormat() {}
}
