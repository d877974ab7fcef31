package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;
import com.zalvoza.bbappyjjc.service.AppDownloadService;

import java.text.MessageFormat;

import org.simple.eventbus.EventBus;

/**
 * Behavior depends on type, and target must match it: 0 DialogHolder, 5 AppDownloadService. A
 * mismatched target only fails, with ClassCastException, when the first message arrives.
 */
public final class DialogHandler extends Handler {
    public final int type;
    public final Object target;

    public DialogHandler(Looper looper, Object obj, int i) {
        super(looper);
        this.type = i;
        this.target = obj;
    }

    @Override // android.os.Handler
    public final void dispatchMessage(Message message) {
        switch (this.type) {
            case 0:
                DialogHolder dialogHolder = (DialogHolder) this.target;
                Activity activity = dialogHolder.activity;
                if (activity != null) {
                    activity.runOnUiThread(new DialogShowTask(dialogHolder, 1));
                }
                return;
            default:
                super.dispatchMessage(message);
                return;
        }
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int handlerType = this.type;
        Object target = this.target;
        switch (handlerType) {
            case 5:
                super.handleMessage(message);
                if (1 != message.what) {
                    return;
                }
                // arg2 > 0 guards the division. Progress is arg1 of arg2 bytes: 5242880 of
                // 20971520 gives 25%, 5M and 20M, with megabytes truncated.
                if (message.arg1 >= 0 && message.arg2 > 0) {
                    MessageFormat.format("{0}%, {1}M/{2}M", Integer.valueOf((int) ((float) message.arg1 / message.arg2 * 100.0f)), Integer.valueOf(message.arg1 / 1024 / 1024), Integer.valueOf(message.arg2 / 1024 / 1024));
                    String logTag = ((AppDownloadService) target).logTag;
                    String[] progress = new String[3];
                    progress[0] = StringUtils2.buildText(new StringBuilder(), (int) ((float) message.arg1 / message.arg2 * 100.0f), "");
                    progress[1] = "" + (message.arg1 / 1024 / 1024);
                    progress[2] = "" + (message.arg2 / 1024 / 1024);
                    // Posted under the download_app_progress tag as three strings: percent, done
                    // MB and total MB.
                    EventBus.getDefault().post(progress, "download_app_progress");
                }
                return;
            default:
                super.handleMessage(message);
                return;
        }
    }

    /**
     * Handler() binds to the calling thread's looper and throws if that thread has none.
     */
    public DialogHandler(Object obj, int i) {
        super();
        this.type = i;
        this.target = obj;
    }

    /**
     * Same as the first constructor, with the arguments in a different order.
     */
    public DialogHandler(Object obj, Looper looper, int i) {
        super(looper);
        this.type = i;
        this.target = obj;
    }
}
