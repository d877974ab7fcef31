/*
 * Click handler for task views whose action is chosen by type: 0 removes the task icon from
 * TaskHelper.container, and any other value posts an empty event tagged "fuli_task" on EventBus.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.view.View;

import org.simple.eventbus.EventBus;

public final class TaskClickListener extends ThrottledClickListener {
    public final int type;

    public TaskClickListener(int i) {
        this.type = i;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        switch (this.type) {
            case 0:
                TaskHelper.removeTaskIcon(TaskHelper.container);
                break;
            default:
                EventBus.getDefault().post("", "fuli_task");
                break;
        }
    }
}
