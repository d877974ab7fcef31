package com.bytedance.sdk.commonsdk.biz.proguard.trigger;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.DefaultDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.registry.TriggerGroup;
import com.bytedance.sdk.commonsdk.biz.proguard.registry.TriggerRegistry;

/**
 * <p>
 * 这个类用来实现当Impression被触发的时候应该执行的动作
 *
 */
public final class ImpressionTrigger extends BaseTrigger {
    public ImpressionTrigger(Context context) {
        super(context);
    }

    /**
     * Registers this trigger under its tag so it can be fired later; always returns false. When no
     * group exists yet, a new group is created, mapped to the tag, and this trigger is added to it.
     */
    @Override
    public final boolean handleEvent(Object... params) {
        //获得Registry
        TriggerRegistry registry = eventSink.getRegistry();
        // Requires eventSink to be set; a null registry silently skips registration.
        if(registry != null) {
            //根据tag获得对应的Group
            TriggerGroup group = registry.getGroup(tag);
            if(group != null) {
                //直接将ImpressionTrigger添加到查询到的group中
                group.triggers.add(this);
            }else {
                group = new TriggerGroup();
                //建立tag和group的对应关系
                if(!registry.groups.containsKey(tag) || registry.groups.get(tag) == null)
                    registry.groups.put(tag, group);
                group.triggers.add(this);
            }
        }
        return false;
    }

    //真正的dispatch动作
    public final void fire() {
        ((DefaultDispatcher)callback).dispatch(tag, configHolder.entries);
    }
}
