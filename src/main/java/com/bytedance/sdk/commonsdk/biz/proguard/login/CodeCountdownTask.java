/*
 * Timer task for the bind-password screen with two behaviours chosen by type: 0 opens the soft
 * keyboard on the code field, and any other value ticks the resend countdown.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.view.inputmethod.InputMethodManager;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher;
import com.zalvoza.bbappyjjc.activity.login.WxBindPasswordActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginPasswordBinding;

import java.util.TimerTask;

public final class CodeCountdownTask extends TimerTask {
    public final WxBindPasswordActivity activity;
    public final int type;

    public CodeCountdownTask(WxBindPasswordActivity wxBindPasswordActivity, int i) {
        this.type = i;
        this.activity = wxBindPasswordActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int i = this.type;
        WxBindPasswordActivity wxBindPasswordActivity = this.activity;
        // TimerTask runs on the timer's thread, so the countdown branch only decrements the
        // activity's counter here and posts the visible update through runOnUiThread.
        switch (i) {
            case 0:
                ((InputMethodManager) wxBindPasswordActivity.getSystemService("input_method")).showSoftInput(((AcLoginPasswordBinding) WxBindPasswordActivity.bindingForCodeInput(wxBindPasswordActivity)).etCode, 0);
                return;
            default:
                wxBindPasswordActivity.countdownTime--;
                wxBindPasswordActivity.runOnUiThread(new RunnableDispatcher(this, 5));
                return;
        }
    }
}
