/*
 * TimerTask shared by several screens, where kind selects both the target's type and the action.
 * The actions are raising the soft keyboard on a phone field, ticking a countdown, or counting
 * pages. A java.util.Timer runs run() on its own background thread. So case 1 posts its display
 * work with runOnUiThread, while case 3 changes fragment fields and calls its methods straight
 * from that thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.view.inputmethod.InputMethodManager;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher;
import com.zalvoza.bbappyjjc.activity.login.LoginPhoneActivity;
import com.zalvoza.bbappyjjc.activity.login.NewLoginPhoneActivity;
import com.zalvoza.bbappyjjc.activity.login.WxBindPhoneActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginPhoneBinding;
import com.zalvoza.bbappyjjc.databinding.AcWxBindPhoneBinding;
import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment;
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity;

import java.util.Timer;
import java.util.TimerTask;

public final class LoginPhoneTimerTask extends TimerTask {
    public final int kind;
    /**
     * Stored as Object and cast in each case, so the kind must match the target's class or run()
     * throws ClassCastException.
     */
    public final Object target;
    public LoginPhoneTimerTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0 shows the keyboard for the etPhone field of LoginPhoneActivity's binding,
                // with no showSoftInput flags.
                LoginPhoneActivity activity = (LoginPhoneActivity) target;
                ((InputMethodManager) activity.getSystemService("input_method"))
                        .showSoftInput(((AcLoginPhoneBinding) LoginPhoneActivity.getBindingForPhoneInput(activity)).etPhone, 0);
                break;
            }
            // Kind 1 decrements NewLoginPhoneActivity.countdownSeconds on the timer thread, then
            // hands the display step to RunnableDispatcher kind 4 on the UI thread.
            case 1: {
                ((NewLoginPhoneActivity) target).countdownSeconds--;
                ((NewLoginPhoneActivity) target).runOnUiThread(new RunnableDispatcher(this, 4));
                break;
            }
            // WX
            case 2: {
                WxBindPhoneActivity activity = (WxBindPhoneActivity) target;
                ((InputMethodManager) activity.getSystemService("input_method"))
                        .showSoftInput(((AcWxBindPhoneBinding) WxBindPhoneActivity.getBindingForWxPhoneInput(activity)).etPhone, 0);
                break;
            }
            // HOME_JC
            case 3: {
                // Kind 3 lowers the fragment's remainingSeconds by one per tick and does nothing
                // more until the value reaches zero or below.
                HomeJCFragment fragment = (HomeJCFragment) target;
                fragment.remainingSeconds--;
                if (fragment.remainingSeconds <= 0) {
                    // The current timer is cancelled and the field cleared before the callback and
                    // restart, so the old timer stops ticking once a new countdown begins.
                    Timer timer = fragment.countdownTimer;
                    if (timer != null) {
                        timer.cancel();
                        fragment.countdownTimer = null;
                    }
                    // Zero is written before onCountdownFinished, so the callback sees 0 even if
                    // the count went below it.
                    fragment.remainingSeconds = 0;
                    fragment.onCountdownFinished();
                    // The next cycle lasts intervalMinutes times 60 seconds: for example, an
                    // interval of 5 resets the count to 300 before startCountdown runs.
                    fragment.remainingSeconds = fragment.intervalMinutes * 60;
                    fragment.startCountdown();
                }
                break;
            }
            // READ
            case 4: {
                ((ReadBookActivity) target).pageCount++;
                break;
            }
            // READ_COMIC
            default: {
                // Nothing to do for the comic reader.
                break;
            }
        }
    }
}
