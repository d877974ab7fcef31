/*
 * Shared RxJava consumer whose type chooses how a response or error is handled. Types 0, 1, 2, 11,
 * 13 and the default drop their error, 3 and 14 print the stack trace, and 10 and 12 ignore the
 * response. Types 4, 6 and 8 show the task icon when a code-200 welfare response still has an
 * unfinished task, and remove it otherwise; 5, 7 and 9 remove it on error. Type 15 posts a
 * refresh_team event. ListenPlayer uses 0 and 1 for its episode requests.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;


import com.library.net.bean.BaseResponse;
import com.library.net.bean.WelfareBean;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.zalvoza.bbappyjjc.wxapi.WXEntryActivity;

import io.reactivex.functions.Consumer;

import java.util.Iterator;

import org.simple.eventbus.EventBus;

public final class TaskResponseConsumer implements Consumer {
    public final int type;

    public TaskResponseConsumer(int i) {
        this.type = i;
    }

    /**
     * Each case casts obj, so the type must match what the stream delivers: Throwable for error
     * cases, BaseResponse for response cases, or a ClassCastException follows.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                return;
            case 1:
                Throwable th2 = (Throwable) obj;
                return;
            case 2:
                Throwable th3 = (Throwable) obj;
                return;
            case 3:
                Throwable th4 = (Throwable) obj;
                th4.printStackTrace();
                return;
            case 4:
                BaseResponse baseResponse = (BaseResponse) obj;
                // Only code 200 is checked before the data is cast to WelfareBean.
                if (baseResponse.getCode() == 200) {
                    Iterator<WelfareBean.TaskBean> it = ((WelfareBean) baseResponse.getData()).taskList.iterator();
                    // the task icon stays while any task is still open
                    do {
                        // The loop stops at the first task whose isDone is false and shows the
                        // icon. For [done, open], the second task ends it; an empty list or
                        // all-done list falls through to removeTaskIcon.
                        if (!it.hasNext()) {
                            TaskHelper.removeTaskIcon(TaskHelper.container);
                            return;
                        }
                    } while (it.next().isDone);
                    TaskHelper.showTaskIcon();
                    return;
                } else {
                    // Any code other than 200 removes the icon.
                    TaskHelper.removeTaskIcon(TaskHelper.container);
                    return;
                }
            case 5:
                Throwable th5 = (Throwable) obj;
                // A failed request removes the icon as well.
                TaskHelper.removeTaskIcon(TaskHelper.container);
                return;
            case 6:
                BaseResponse baseResponse2 = (BaseResponse) obj;
                if (baseResponse2.getCode() == 200) {
                    // Same check as type 4.
                    Iterator<WelfareBean.TaskBean> it2 = ((WelfareBean) baseResponse2.getData()).taskList.iterator();
                    do {
                        if (!it2.hasNext()) {
                            TaskHelper.removeTaskIcon(TaskHelper.container);
                            return;
                        }
                    } while (it2.next().isDone);
                    TaskHelper.showTaskIcon();
                    return;
                } else {
                    TaskHelper.removeTaskIcon(TaskHelper.container);
                    return;
                }
            case 7:
                Throwable th6 = (Throwable) obj;
                TaskHelper.removeTaskIcon(TaskHelper.container);
                return;
            case 8:
                BaseResponse baseResponse3 = (BaseResponse) obj;
                if (baseResponse3.getCode() == 200) {
                    // Same check as type 4.
                    Iterator<WelfareBean.TaskBean> it3 = ((WelfareBean) baseResponse3.getData()).taskList.iterator();
                    do {
                        if (!it3.hasNext()) {
                            TaskHelper.removeTaskIcon(TaskHelper.container);
                            return;
                        }
                    } while (it3.next().isDone);
                    TaskHelper.showTaskIcon();
                    return;
                } else {
                    TaskHelper.removeTaskIcon(TaskHelper.container);
                    return;
                }
            case 9:
                Throwable th7 = (Throwable) obj;
                TaskHelper.removeTaskIcon(TaskHelper.container);
                return;
            case 10:
                BaseResponse baseResponse4 = (BaseResponse) obj;
                return;
            case 11:
                Throwable th8 = (Throwable) obj;
                return;
            case 12:
                BaseResponse baseResponse5 = (BaseResponse) obj;
                return;
            case 13:
                Throwable th9 = (Throwable) obj;
                return;
            case 14:
                Throwable th10 = (Throwable) obj;
                th10.printStackTrace();
                return;
            case 15:
                BaseResponse baseResponse6 = (BaseResponse) obj;
                int i2 = WXEntryActivity.status;
                // Posts an empty string under the refresh_team tag on the default EventBus; the
                // response body is not read.
                EventBus.getDefault().post("", "refresh_team");
                return;
            default:
                Throwable th11 = (Throwable) obj;
                int i3 = WXEntryActivity.status;
                return;
        }
    }
}
