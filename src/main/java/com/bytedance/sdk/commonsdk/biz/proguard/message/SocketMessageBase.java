package com.bytedance.sdk.commonsdk.biz.proguard.message;

import java.net.InetAddress;

/**
 * 抽象类，用于实现 SOCKET 消息的基本操作
 */
public abstract class SocketMessageBase extends UpnpMessage {

    /**
     * 消息头
     */
    public final HeaderMap headers2 = new HeaderMap(0);

    /**
     * 地址
     */
    public final InetAddress address;

    /**
     * 端口
     */
    public final int port;

    /**
     * 构造函数，用于创建 SOCKET 消息实例
     *
     * @param message 消息信息
     * @param address  地址
     * @param port     端口
     */
    public SocketMessageBase(MessageInfo message, InetAddress address, int port) {
        super(message);
        this.address = address;
        this.port = port;
    }

    /**
     * 获取消息头
     *
     * @return 消息头
     */
    @Override
    public final HeaderMap getHeaders() {
        // Returns headers2, not the inherited headers field, so code that goes through getHeaders
        // never sees the inherited map.
        return headers2;
    }
}
