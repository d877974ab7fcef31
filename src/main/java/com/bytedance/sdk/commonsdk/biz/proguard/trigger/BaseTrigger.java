/*
 * Base for triggers that decide, for each incoming event, whether to dispatch their configured
 * entries. Callers inject the context through the constructor and the event sink, ConfigHolder and
 * EventDispatcher through setters. They then call loadConfig to copy tag, label and params from
 * the holder's info before handleEvent runs. Subclasses read those fields inside handleEvent.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.trigger;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.ConfigHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.DispatchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.EventDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.view.ChildView;

import java.util.Map;

/**
 * <p>
 * 这个类用来实现当Event被触发的时候应该执行的动作，强制所有的触发器实现handleEvent方法
 *
 */
public abstract class BaseTrigger {

    //存储父布局，以便绑定registry
    protected ChildView eventSink;
    //存储上下文
    protected Context context;
    //用来调用DefaultDispatcher的dispatch()触发子任务
    protected EventDispatcher callback;
    //子任务所需要的配置数据
    protected ConfigHolder configHolder;
    //表示当前条件组的配置信息，在loadConfig中初始化
    protected DispatchCallback configInfo;
    //表示当前条件组的标签，在loadConfig中初始化
    protected String tag;
    //用来获得子任务触发条件信息。例如TimerTrigger中需要的延迟时间、循环次数，SlideTrigger中的方向和距离。在loadConfig中初始化
    protected Map<String, String> params;
    //在loadConfig中初始化
    protected String label;

    public BaseTrigger(Context context) {
        this.context = context;
    }

    //条件被触发时执行的动作
    public abstract boolean handleEvent(Object... params);

    //从configHolder中读取当前条件组的配置
    public void loadConfig() {
        // If the holder or its info is null, params, tag and label keep their earlier values,
        // which may be null, so subclasses must cope with a null params map.
        if(configHolder == null) return;
        configInfo = configHolder.info;
        if(configInfo == null) return;
        params = configInfo.params;
        tag = configInfo.tag;
        label = configInfo.label;
    }

    public void setEventSink(ChildView eventSink) {
        this.eventSink = eventSink;
    }

    public String getTag() {
        return tag;
    }

    public void setConfigHolder(ConfigHolder configHolder) {
        this.configHolder = configHolder;
    }

    public void setCallback(EventDispatcher callback) {
        this.callback = callback;
    }
}
