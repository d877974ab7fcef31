/*
 * Pairs a message with its absolute uptime due time while it waits for a handler.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.async;

import android.os.Message;

public final class QueuedMessage {
    public long dueTime;
    public Message message;
}
