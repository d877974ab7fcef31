package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.os.Handler;
import android.os.Message;

import com.zalvoza.bbappyjjc.video.YJPrepareView;

// Handler callback of the prepare view's speed ticker; the action index says which constructor made it.
public final class MessageCallback implements Handler.Callback {
    public final int action;
    public final Object target;

    public MessageCallback(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Every action needs a YJPrepareView target. A target of the wrong type throws
        // ClassCastException here.
        switch (this.action) {
            case 0:
                YJPrepareView.updateSpeed((YJPrepareView) this.target);
                // Returning false tells the Handler the message was not fully consumed, so its own
                // handleMessage still runs.
                return false;
            case 1:
                YJPrepareView.updateSpeed((YJPrepareView) this.target);
                return false;
            default:
                YJPrepareView.updateSpeed((YJPrepareView) this.target);
                return false;
        }
    }
}
