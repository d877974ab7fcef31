package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet;

import com.zalvoza.bbappyjjc.video.YJPrepareView;

// Handler callback shared by the prepare view and a media3 ListenerSet; the action index picks the target.
public final class MessageCallback implements Handler.Callback {
    public final int action;
    public final Object target;

    public MessageCallback(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Actions 0 to 2 all need a YJPrepareView target, and every other action needs a
        // ListenerSet. A target of the wrong type throws ClassCastException here.
        switch (this.action) {
            case 0:
                YJPrepareView.onHandlerMessage((YJPrepareView) this.target);
                // Returning false tells the Handler the message was not fully consumed, so its own
                // handleMessage still runs.
                return false;
            case 1:
                YJPrepareView.onHandlerMessage((YJPrepareView) this.target);
                return false;
            case 2:
                YJPrepareView.onHandlerMessage((YJPrepareView) this.target);
                return false;
            default:
                return ListenerSet.b((ListenerSet) this.target, message);
        }
    }
}
