package com.bytedance.sdk.commonsdk.biz.proguard.message;

import org.jupnp.model.message.UpnpResponse;

/**
 * SubscriptionEvent 类，用于描述响应的状态码和状态消息。
 */
public final class SubscriptionEvent extends MessageInfo {

    /**
     * 状态码。
     */
    public final int statusCode;

    /**
     * 状态消息。
     */
    public final String statusMessage;

    /**
     * 构造函数，用于创建 SubscriptionEvent 实例。
     *
     * @param statusCode 状态码。
     * @param statusMessage 状态消息。
     */
    public SubscriptionEvent(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    /**
     * 返回由状态码和状态消息组成的描述。
     *
     * @return 状态描述。
     */
    public final String getStatusLine() {
        // For example, 200 with "OK" gives "200 OK".
        return statusCode + " " + statusMessage;
    }

    /**
     * 判断状态码是否表示失败（300 及以上）。
     *
     * @return 如果状态码不小于 300，则返回 true，否则返回 false。
     */
    public final boolean isError() {
        // Redirects also count, so 304 gives true while 200 gives false.
        return statusCode >= 300;
    }

    @Override
    public final String toString() {
        return getStatusLine();
    }

    /**
     * 构造函数，用于创建 SubscriptionEvent 实例。
     *
     * @param status 响应状态。
     */
    public SubscriptionEvent(UpnpResponse.Status status) {
        this.statusCode = status.getStatusCode();
        this.statusMessage = status.getStatusMsg();
    }
}
