/*
 * A countdown that ticks once per second, where the kind given at construction picks both the
 * behaviour and the type the target is cast to. Kind 0 drives the splash skip label for a
 * SplashImageLoadListener and asks for a visitor login when time runs out. Kind 1 shows a
 * minutes-and-seconds label on a MoneyFragment and, on finish, makes the box clickable and
 * spinning. Any other kind treats the target as a MediaPlayerService: each tick publishes the
 * remaining seconds, and on finish playback is paused and -1 is published.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;
import com.zalvoza.bbappyjjc.activity.SplashActivity;
import com.zalvoza.bbappyjjc.databinding.AcMoneyBinding;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;
import com.zalvoza.bbappyjjc.listener.MediaPlayerService;
import com.zalvoza.bbappyjjc.view.CustomRotateAnim;


public final class CountdownDispatchTimer extends CountDownTimer {
    public final int kind;
    /**
     * Must be of the type its kind expects, since onTick and onFinish cast it without a check and
     * a mismatch throws ClassCastException.
     */
    public final Object target;

    public CountdownDispatchTimer(long millisInFuture, Object target, int kind) {
        // With the interval fixed at 1000 ms, onTick runs about once per second and
        // millisUntilFinished / 1000 gives whole seconds left.
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.target = target;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SplashImageLoadListener splashImageLoadListener = (SplashImageLoadListener) obj;
                SplashActivity splashActivity = splashImageLoadListener.activity;
                splashActivity.requestVisitorLogin();
                return;
            case 1:
                MoneyFragment moneyFragment = (MoneyFragment) obj;
                AcMoneyBinding acMoneyBinding = moneyFragment.binding;
                acMoneyBinding.tvTime.setText("立即领取");
                // The box gets its click listener only once the countdown has finished, and that
                // listener receives this timer with kind 19.
                moneyFragment.binding.rlBox.setOnClickListener(new ClickHandler(this, 19));
                Animation customRotateAnim = CustomRotateAnim.getCustomRotateAnim();
                customRotateAnim.setDuration(500L);
                // An infinite repeat with a linear interpolator keeps the 500 ms rotation turning
                // at constant speed until the animation is cleared.
                customRotateAnim.setRepeatCount(Animation.INFINITE);
                customRotateAnim.setInterpolator(new LinearInterpolator());
                moneyFragment.binding.ivBox.startAnimation(customRotateAnim);
                return;
            default:
                MediaPlayerService mediaPlayerService = (MediaPlayerService) obj;
                if (mediaPlayerService.player.isPlaying()) {
                    mediaPlayerService.player.pause();
                }
                // The same intent goes out both as a normal broadcast and through
                // LocalBroadcastManager, so receivers registered either way see it. An extra_time
                // of -1 marks the end of the countdown.
                Intent intent = new Intent("com.media.ACTION_LAST_TIME");
                intent.putExtra("extra_time", -1);
                mediaPlayerService.sendBroadcast(intent);
                LocalBroadcastManager.getInstance(mediaPlayerService.getBaseContext()).sendBroadcast(intent);
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SplashImageLoadListener splashImageLoadListener = (SplashImageLoadListener) obj;
                // SKIPPED is parsed from its string on every tick, and a non-numeric value throws
                // NumberFormatException.
                long skippedSeconds = Integer.parseInt(splashImageLoadListener.params.SKIPPED);
                long secondsLeft = millisUntilFinished / 1000;
                SplashActivity splashActivity = splashImageLoadListener.activity;
                // Example: with SKIPPED = 3 and 5 seconds left, the label shows only "5s". At 3
                // seconds left it gains the skip text and adLoaded becomes true, and it stays true
                // for the remaining ticks.
                if (skippedSeconds >= secondsLeft) {
                    splashActivity.mViewBinding.skip.setText(secondsLeft + "s丨跳过");
                    splashActivity.adLoaded = true;
                    return;
                }
                splashActivity.mViewBinding.skip.setText(secondsLeft + "s");
                return;
            case 1:
                MoneyFragment moneyFragment = (MoneyFragment) obj;
                TextView textView = moneyFragment.binding.tvTime;
                // totalSeconds % 3600 is the part within the current hour, and several branches
                // below start from it.
                long totalSeconds = millisUntilFinished / 1000;
                long dayRemainder = totalSeconds % 86400;
                long seconds = totalSeconds % 3600;
                long minutes;
                // The label holds only minutes and seconds, so hours and days never appear; the
                // branches choose which remainder to show.
                if (totalSeconds >= 86400) {
                    long days = totalSeconds / 86400;
                    if (dayRemainder == 0) {
                        minutes = 0;
                        seconds = 0;
                    } else {
                        // rest is the time beyond whole days. Example: 90061 s gives days 1 and
                        // rest 3661, then seconds 61, which splits into minutes 1 and seconds 1,
                        // shown as 01分01秒.
                        long rest = totalSeconds - days * 86400;
                        if (rest < 3600 || rest >= 86400) {
                            if (rest < 3600) {
                                minutes = rest / 60;
                                seconds = rest % 60;
                                if (seconds == 0) {
                                    seconds = 0;
                                }
                            } else {
                                minutes = 0;
                                seconds = 0;
                            }
                        } else if (seconds == 0) {
                            minutes = 0;
                            seconds = 0;
                        } else if (seconds >= 60) {
                            minutes = seconds / 60;
                            seconds %= 60;
                            if (seconds == 0) {
                                seconds = 0;
                            }
                        } else if (seconds >= 60) {
                            minutes = 0;
                            seconds = 0;
                        } else {
                            minutes = 0;
                        }
                    }
                } else if (totalSeconds < 3600 || totalSeconds >= 86400) {
                    // Under one hour, minutes and seconds come straight from totalSeconds; for
                    // example, 125 s gives minutes 2 and seconds 5.
                    if (totalSeconds < 3600) {
                        minutes = totalSeconds / 60;
                        seconds = totalSeconds % 60;
                        if (seconds == 0) {
                            seconds = 0;
                        }
                    } else {
                        minutes = 0;
                        seconds = 0;
                    }
                } else if (seconds != 0) {
                    // From one hour up to a day, only the part within the current hour is shown.
                    // For example, 3725 s gives seconds 125, so minutes 2 and seconds 5, and an
                    // exact hour such as 7200 s shows 00分00秒.
                    if (seconds >= 60) {
                        minutes = seconds / 60;
                        seconds %= 60;
                        if (seconds == 0) {
                            seconds = 0;
                        }
                    } else if (seconds < 60) {
                        minutes = 0;
                    } else {
                        minutes = 0;
                        seconds = 0;
                    }
                } else {
                    minutes = 0;
                    seconds = 0;
                }
                // Values below 10 get a leading zero, so minutes 2 and seconds 5 render as 02分05秒,
                // with 分 for minutes and 秒 for seconds.
                textView.setText(new StringBuilder()
                        .append(minutes < 10 ? StringUtils2.concat("0", minutes) : Long.valueOf(minutes))
                        .append("分")
                        .append(seconds < 10 ? StringUtils2.concat("0", seconds) : Long.valueOf(seconds))
                        .append("秒")
                        .toString());
                return;
            default:
                long remainingSeconds = millisUntilFinished / 1000;
                MediaPlayerService mediaPlayerService = (MediaPlayerService) obj;
                // The remaining time is cast to int and kept on the service before it is
                // broadcast, so the service always holds the latest value sent.
                mediaPlayerService.remainingSeconds = (int) remainingSeconds;
                Intent intent = new Intent("com.media.ACTION_LAST_TIME");
                intent.putExtra("extra_time", mediaPlayerService.remainingSeconds);
                mediaPlayerService.sendBroadcast(intent);
                LocalBroadcastManager.getInstance(mediaPlayerService.getBaseContext()).sendBroadcast(intent);
                return;
        }
    }
}
