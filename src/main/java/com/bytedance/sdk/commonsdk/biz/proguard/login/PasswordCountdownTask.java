/*
 * TimerTask for LoginPasswordActivity: kind 0 raises the soft keyboard on the etCode field, and
 * other kinds tick the resend countdown and post the display update to the UI thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.view.inputmethod.InputMethodManager;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher;
import com.zalvoza.bbappyjjc.activity.login.LoginPasswordActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginPasswordBinding;

import java.util.TimerTask;

public final class PasswordCountdownTask extends TimerTask {
    public final int kind;
    public final LoginPasswordActivity activity;
    public PasswordCountdownTask(LoginPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
                imm.showSoftInput(((AcLoginPasswordBinding) LoginPasswordActivity.getBinding(activity)).etCode, 0);
                break;
            }
            default: {
                // The decrement happens on the timer thread, and RunnableDispatcher kind 3 then
                // works with the new value on the UI thread. For example, a count of 60 becomes 59
                // on the first tick.
                activity.countdownSeconds--;
                activity.runOnUiThread(new RunnableDispatcher(this, 3));
                break;
            }
        }
    }
}
