package com.bytedance.sdk.commonsdk.biz.proguard.message;

/**
 * 定义消息的操作类型。
 */
public abstract class MessageInfo {
    /**
     * 版本号，默认为 1。
     */
    public int version = 1;
}
