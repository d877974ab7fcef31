package com.bytedance.sdk.commonsdk.biz.proguard.message;

import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.message.header.ContentTypeHeader;
import org.jupnp.model.message.header.UpnpHeader;

/**
 * HTTP 响应消息类
 */
public class HttpResponseMessage extends UpnpMessage {

    /**
     * 构造函数，用于创建 HTTP 响应消息实例
     *
     * @param status 响应状态
     */
    public HttpResponseMessage(UpnpResponse.Status status) {
        // Status code and message come from the ResponseStatus.
        super(new SubscriptionEvent(status));
    }

    /**
     * 构造函数，用于创建状态为 OK 的字符串内容响应消息实例
     *
     * @param content 字符串内容
     * @param contentType 内容类型头
     */
    public HttpResponseMessage(String content, ContentTypeHeader contentType) {
        // The status is always OK and the body is stored as a STRING.
        super(new SubscriptionEvent(UpnpResponse.Status.OK), ContentFormat.STRING, content);
        // Writes to the headers field directly, through HeaderMap.addHeader.
        headers.addHeader(UpnpHeader.Type.CONTENT_TYPE, contentType);
    }

    /**
     * 构造函数，用于复制 HTTP 响应消息实例
     *
     * @param message 原始消息实例
     */
    public HttpResponseMessage(UpnpMessage message) {
        super(message);
    }

    /**
     * 构造函数，用于创建 HTTP 响应消息实例
     *
     * @param operation 操作
     */
    public HttpResponseMessage(MessageInfo operation) {
        super(operation);
    }

    /**
     * 构造函数，用于创建 HTTP 响应消息实例
     *
     * @param operation 操作
     * @param contentFormat 内容格式
     * @param content 内容
     */
    public HttpResponseMessage(SubscriptionEvent operation, ContentFormat contentFormat, Object content) {
        super(operation, contentFormat, content);
    }
}
