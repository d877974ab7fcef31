package com.bytedance.sdk.commonsdk.biz.proguard.message;

import java.net.InetAddress;

/**
 * 表示 SOCKET 消息
 */
public class SocketMessage extends UpnpMessage {

    /**
     * 地址
     */
    public final InetAddress address;

    /**
     * 端口
     */
    public final int port;

    /**
     * 本地地址
     */
    public final InetAddress localAddress;

    /**
     * 构造函数，用于创建 SOCKET 消息实例
     *
     * @param message       消息信息
     * @param address       地址
     * @param port          端口
     * @param localAddress  本地地址
     */
    public SocketMessage(MessageInfo message, InetAddress address, int port, InetAddress localAddress) {
        // Address, port and local address are stored as given, with no range or null checks.
        super(message);
        this.address = address;
        this.port = port;
        this.localAddress = localAddress;
    }

    /**
     * 拷贝构造函数，用于克隆 SOCKET 消息实例
     *
     * @param src 原始 SOCKET 消息实例
     */
    public SocketMessage(SocketMessage src) {
        // The copy holds the same InetAddress references and the same header map as the source.
        super(src);
        this.address = src.address;
        this.port = src.port;
        this.localAddress = src.localAddress;
    }
}
