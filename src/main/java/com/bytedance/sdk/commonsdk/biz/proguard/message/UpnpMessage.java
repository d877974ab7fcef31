/*
 * Holds a UPnP message's operation, headers and body. The body is kept as a String or as a byte
 * array, as contentFormat says. getString and getBytes2 convert between the two forms when called.
 * getCharset reads the charset parameter of the Content-Type header, found through getHeaders. The
 * copy constructor builds a message that shares the original's objects. Both readers cast the body
 * according to contentFormat and wrap any mismatch in a RuntimeException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.message;

import org.jupnp.model.message.header.ContentTypeHeader;
import org.jupnp.model.message.header.UpnpHeader;
import org.jupnp.util.MimeType;

/**
 * 抽象类，表示一个消息
 */
public abstract class UpnpMessage {

    /**
     * 消息的操作类型
     */
    public final MessageInfo message;

    /**
     * 消息的头信息
     */
    public HeaderMap headers = new HeaderMap();

    /**
     * 消息的内容
     */
    public Object content;

    /**
     * 消息的内容格式
     */
    public ContentFormat contentFormat = ContentFormat.STRING;

    /**
     * 消息的版本
     */
    public int version = 1;

    /**
     * 消息的修订版本
     */
    public int revision = 0;

    /**
     * 构造函数，用于创建一个消息
     *
     * @param operation 消息的操作类型
     */
    public UpnpMessage(MessageInfo operation) {
        // Content stays null and the format stays STRING until set.
        this.message = operation;
    }

    /**
     * 构造函数，用于创建一个带内容的消息
     *
     * @param operation 响应状态
     * @param contentFormat 内容格式
     * @param content 内容
     */
    public UpnpMessage(SubscriptionEvent operation, ContentFormat contentFormat, Object content) {
        // The caller must pass a body whose type matches contentFormat: a String for STRING and a
        // byte array otherwise. Nothing checks this here, and the readers cast by the format
        // later.
        this.message = operation;
        this.contentFormat = contentFormat;
        this.content = content;
    }

    /**
     * 构造函数，用于克隆一个消息
     *
     * @param original 原始消息
     */
    public UpnpMessage(UpnpMessage original) {
        // The copy shares every field with the original: message, content and the header map are
        // not cloned.
        message = original.message;
        // Uses whatever the original's getHeaders returns, so a SocketMessageBase source hands
        // over its headers2.
        headers = original.getHeaders();
        // Content and format are copied as a pair, so the copy reads its body exactly as the
        // original does.
        content = original.content;
        contentFormat = original.contentFormat;
        version = original.version;
        revision = original.revision;
    }

    /**
     * 获取消息的头信息
     *
     * @return 消息的头信息
     */
    public HeaderMap getHeaders() {
        // This method can be overridden. Every header read in this class goes through it rather
        // than through the field, including getContentTypeHeader and the copy constructor.
        return headers;
    }

    /**
     * 判断消息是否有内容
     *
     * @return 如果消息有内容，则返回 true，否则返回 false
     */
    public final boolean hasContent() {
        // An empty String still counts as content; only a null body does not.
        return content != null;
    }

    /**
     * 判断消息是否有字符串内容
     *
     * @return 如果消息有字符串内容，则返回 true，否则返回 false
     */
    public final boolean hasStringContent() {
        // False for empty text and for BYTES content.
        return hasContent() && contentFormat.equals(ContentFormat.STRING) && getString().length() > 0;
    }

    /**
     * 获取消息的字节内容
     *
     * @return 消息的字节内容
     */
    public final byte[] getBytes2() {
        try {
            if (!hasContent()) {
                // With no content the result is null, not an empty array.
                return null;
            }
            if (contentFormat.equals(ContentFormat.STRING)) {
                // The BOM-stripped text is encoded with the platform default charset.
                return getString().getBytes();
            }
            // Returns the stored array itself.
            return (byte[]) content;
        } catch (Exception ex) {
            // Every failure, such as content that does not match contentFormat, is rethrown
            // wrapped in a RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    /**
     * 获取消息的字符串内容，去掉开头的 BOM
     *
     * @return 消息的字符串内容
     */
    public final String getString() {
        try {
            if (!hasContent()) {
                return null;
            }
            if (contentFormat.equals(ContentFormat.STRING)) {
                String string = (String) this.content;
                if (!string.isEmpty() && string.charAt(0) == '\ufeff') {
                    return string.substring(1);
                }
                return string;
            }
            // Bytes are always decoded as UTF-8, and a leading BOM is not removed.
            return new String((byte[]) this.content, "UTF-8");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 设置消息的内容为字符串
     *
     * @param content 要设置的内容
     */
    public final void setStringContent(String content) {
        contentFormat = ContentFormat.STRING;
        // The format and the body change together, so any earlier byte body is replaced and the
        // two agree after this call.
        this.content = content;
    }

    /**
     * 获取消息的 Content-Type 头信息
     *
     * @return 消息的 Content-Type 头信息
     */
    public final ContentTypeHeader getContentTypeHeader() {
        return (ContentTypeHeader) getHeaders().getHeaderOfType(UpnpHeader.Type.CONTENT_TYPE, ContentTypeHeader.class);
    }

    /**
     * 获取消息的字符集
     *
     * @return 消息的字符集
     */
    public final String getCharset() {
        // Example: for text/xml; charset=utf-8 this returns utf-8. A Content-Type without a
        // charset parameter gives null from the parameter map.
        ContentTypeHeader contentType = getContentTypeHeader();
        // Null when there is no Content-Type header.
        return contentType != null ? contentType.getValue().getParameters().get("charset") : null;
    }

    /**
     * 将消息转换为字符串
     *
     * @return 消息的字符串表示
     */
    @Override
    public String toString() {
        // Requires message to be non-null.
        return "(" + getClass().getSimpleName() + ") " + message.toString();
    }
}
