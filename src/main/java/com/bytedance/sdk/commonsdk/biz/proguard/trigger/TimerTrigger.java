/*
 * Dispatches the configured entries after a delay and can repeat on a timer through a UiHandler
 * whose callbacks arrive in handleMessage. handleEvent reloads loop and duration from params and
 * posts message 1001. Each 1001 dispatches, counts down and posts again while loops remain.
 * handler must be set before handleEvent is called.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.trigger;

import android.content.Context;
import android.os.Message;

import com.bytedance.sdk.commonsdk.biz.proguard.app.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.DefaultDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.util.MessageCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.util.UiHandler;

/**
 * <p>
 * 这个类用来实现当Timer被触发的时候应该执行的动作
 *
 */
public final class TimerTrigger extends BaseTrigger implements MessageCallback {
    public int durationMs;
    public UiHandler handler;
    public int remainingLoops;

    public TimerTrigger(Context context) {
        super(context);
    }

    @Override
    public final boolean handleEvent(Object... params) {
        if(this.params != null) {
            int loops = AppContext.parseInt(this.params.get("loop"), 0);
            // A loop count of 0 or less becomes -1, meaning repeat without limit; decrementing
            // keeps it negative.
            if(loops <= 0) {
                loops = -1;
            }
            //保存实时数据，这样每次执行Trigger的时候都是新值
            remainingLoops = loops;
            durationMs = AppContext.parseInt(this.params.get("duration"), 0);
        }
        //发送一开始不执行的命令，进入handleMessage方法进行内容的控制，如果时间为0则立刻触发
        handler.sendEmptyMessageDelayed(1001, this.durationMs);
        return true;
    }

    @Override
    public final void handleMessage(Message msg) {
        //handler对应的回调处理
        if (msg.what == 1001) {
            //触发事件
            ((DefaultDispatcher)callback).dispatch(tag, configHolder.entries);
            //每次回调后剩余执行次数-1
            remainingLoops--;
            //如果是无限次执行或还有执行次数，且间隔不为0，则发送延迟操作
            if ((remainingLoops < 0 && durationMs != 0) || (remainingLoops > 0 && durationMs != 0)) {
                handler.sendEmptyMessageDelayed(1001, durationMs);
            }else {
                //其他情况则终止handler的操作
                handler.removeMessages(1001);
            }
        }
    }
}
