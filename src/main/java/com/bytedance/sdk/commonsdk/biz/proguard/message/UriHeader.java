package com.bytedance.sdk.commonsdk.biz.proguard.message;

import org.jupnp.model.message.UpnpRequest;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * 消息的请求方法和转换后的 URI。
 */
public final class UriHeader extends MessageInfo {

    /**
     * 请求方法
     */
    public UpnpRequest.Method headerType;

    /**
     * 转换后的 URI
     */
    public URI uri;

    /**
     * 构造函数
     *
     * @param headerType 请求方法
     */
    public UriHeader(UpnpRequest.Method headerType) {
        this.headerType = headerType;
    }

    /**
     * 构造函数
     *
     * @param headerType 请求方法
     * @param url 要转换为 URI 的 URL
     */
    public UriHeader(UpnpRequest.Method headerType, URL url) {
        this.headerType = headerType;
        // A null URL leaves uri null.
        if (url != null) {
            try {
                this.uri = url.toURI();
            } catch (URISyntaxException ex) {
                // A URL that is not a valid URI is rethrown as an IllegalArgumentException.
                throw new IllegalArgumentException(ex);
            }
        }
    }

    /**
     * Leaves headerType null, and toString needs it to be set.
     */
    public UriHeader() {
    }

    /**
     * 返回请求方法名及 URI
     *
     * @return 字符串表示
     */
    @Override
    public final String toString() {
        // For example, GET with uri /a gives "GET /a", and with no uri just "GET".
        return headerType.getHttpName() + (uri != null ? " " + this.uri : "");
    }
}
