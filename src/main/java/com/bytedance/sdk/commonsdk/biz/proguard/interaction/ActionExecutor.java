/*
 * Turns action records into handler objects and runs them, and looks up triggers by condition
 * name. dispatch walks a list of DispatchCallback entries and picks a handler for each by its
 * name: names in ActionHandler.supportedNames get an EventActionHandler in mode 1, "update" gets
 * an UpdateActionHandler, and "emit" gets an EventActionHandler in mode 0. The shared bridge is
 * passed to every handler it creates. getHandler reads the handlers map, which must be filled from
 * outside before lookups can succeed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.interaction;

import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.action.ActionHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.action.EventActionHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.action.UpdateActionHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.trigger.BaseTrigger;
import com.bytedance.sdk.commonsdk.biz.proguard.view.ChildView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ActionExecutor implements ExecutableContract {
    /**
     * Passed unchanged to every handler that dispatch constructs.
     */
    public ChildView bridge;
    public boolean enabled = false;
    /**
     * Keyed by condition name; getHandler casts each value to BaseTrigger.
     */
    public Map handlers;

    /**
     * Returns null when the map is null or empty or the name is null or empty, and also when the
     * name has no entry.
     */
    public final BaseTrigger getHandler(String conditionName) {
        Map map = this.handlers;
        if (map == null || map.isEmpty()) {
            return null;
        }
        if (TextUtils.isEmpty(conditionName)) {
            return null;
        }
        return (BaseTrigger) this.handlers.get(conditionName);
    }

    public final void dispatch(String conditionName, ArrayList arrayList) {
        ActionHandler onActionListener;
        // A null or empty list does nothing.
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            DispatchCallback action = (DispatchCallback) it.next();
            if (action != null) {
                String actionName = action.name;
                // The supportedNames check runs before the switch, so a name in that set takes the
                // mode-1 handler even if it is "update" or "emit".
                if (ActionHandler.supportedNames.contains(actionName)) {
                    onActionListener = new EventActionHandler(this.bridge, conditionName, action, 1);
                } else {
                    // A name that is not in supportedNames and is null throws NullPointerException
                    // here, which ends the loop for the rest of the list.
                    actionName.getClass();
                    switch (actionName) {
                        case "update":
                            onActionListener = new UpdateActionHandler(this.bridge, conditionName, action);
                            break;
                        case "emit":
                            onActionListener = new EventActionHandler(this.bridge, conditionName, action, 0);
                            break;
                        default:
                            onActionListener = null;
                            break;
                    }
                }
                // Unknown names leave no handler and are skipped. execute is called for each built
                // handler in list order, and null entries are ignored.
                if (onActionListener != null) {
                    onActionListener.execute();
                }
            }
        }
        return;
    }
}
