package com.bytedance.sdk.commonsdk.biz.proguard.message;

import org.jupnp.model.message.Connection;
import org.jupnp.model.message.UpnpRequest;

import java.net.URI;
import java.net.URL;

public class UriMessage extends UpnpMessage {

    /**
     * 消息关联的连接
     */
    public Connection connection;

    /**
     * 拷贝构造函数，用于克隆 URI 消息实例
     *
     * @param src 原始 URI 消息实例
     */
    public UriMessage(UriMessage src) {
        super(src);
        // Only this constructor sets connection; the other constructors leave it null.
        this.connection = src.connection;
    }

    /**
     * 获取 URI
     *
     * @return URI
     */
    public final URI getUri() {
        // Works only when message is a UriHeader, otherwise a ClassCastException is thrown; the
        // result is null if the URL was null.
        return ((UriHeader) message).uri;
    }

    /**
     * 构造函数，用于创建 URI 消息实例
     *
     * @param method 请求方法
     * @param url   URL
     */
    public UriMessage(UpnpRequest.Method method, URL url) {
        super(new UriHeader(method, url));
    }

    /**
     * 构造函数，用于创建 URI 消息实例
     *
     * @param message 消息信息
     */
    public UriMessage(MessageInfo message) {
        super(message);
    }
}
