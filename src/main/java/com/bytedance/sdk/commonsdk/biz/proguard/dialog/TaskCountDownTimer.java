/*
 * Drives the task icon countdown: each tick posts a PlaybackTask with the remaining milliseconds
 * to TaskHelper.taskIconView, and on finish TaskHelper.requestCoinIcon is called with the shared
 * container, coin type and circle setting.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.os.CountDownTimer;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.player.PlaybackTask;

public final class TaskCountDownTimer extends CountDownTimer {
    public static final int INIT_FLAG = 0;

    public TaskCountDownTimer(long j, long j2) {
        super(j, j2);
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        if (TaskHelper.container != null) {
            TaskHelper.requestCoinIcon(TaskHelper.container, TaskHelper.coinType, TaskHelper.showCircle);
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        View view;
        // A missing container or icon view cancels the timer, so no further ticks run.
        if (TaskHelper.container == null || (view = TaskHelper.taskIconView) == null) {
            cancel();
            return;
        }
        view.post(new PlaybackTask(millisUntilFinished, 1));
    }
}
