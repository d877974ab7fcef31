/*
 * Top title bar of the video player. It starts hidden, shows the title text, a system-time label
 * and a battery icon, and wires click handlers onto the back button and two icon buttons. The
 * player calls attach first to hand over the ControlWrapper, then sends visibility, lock,
 * screen-mode and play-state callbacks, each of which decides whether the bar shows and refreshes
 * the clock text when it appears. A battery broadcast receiver is registered only while the view
 * is attached to a window, and receiverRegistered keeps registration and unregistration paired.
 */
package com.zalvoza.bbappyjjc.video;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.biz.proguard.ui.ViewClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.TitleClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.BatteryReceiver;

import xyz.doikki.videocontroller.R;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 播放器顶部标题栏
 */
public class YJTitleView extends FrameLayout implements IControlComponent {

    public final TextView titleView;
    public final TextView sysTimeView;
    public final LinearLayout titleContainer;
    /**
     * Updates the battery icon; it is registered with the Context only between onAttachedToWindow
     * and onDetachedFromWindow.
     */
    public final BatteryReceiver batteryReceiver;
    /**
     * Set by attach; onPlayerStateChanged dereferences it, so attach must run before any
     * screen-state callback.
     */
    public ControlWrapper controller;
    /**
     * Prevents a second registration and stops unregisterReceiver from being called for a receiver
     * that is not registered, which Context rejects with an IllegalArgumentException.
     */
    public boolean receiverRegistered;

    public YJTitleView(@NonNull Context context) {
        this(context, null);
    }

    public YJTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YJTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts hidden; the state callbacks below decide when the bar appears.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(com.zalvoza.bbappyjjc.R.layout.video_layout_title_view, this, true);
        titleContainer = findViewById(R.id.title_container);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new ViewClickListener(this, 12));
        titleView = findViewById(R.id.title);
        sysTimeView = findViewById(R.id.sys_time);
        ImageView batteryView = findViewById(R.id.iv_battery);
        batteryReceiver = new BatteryReceiver(batteryView, 0);
        ImageView tpButton = findViewById(com.zalvoza.bbappyjjc.R.id.movie_tp);
        ImageView setting = findViewById(com.zalvoza.bbappyjjc.R.id.movie_setting);

        tpButton.setOnClickListener(new TitleClickListener(this, 0));
        setting.setOnClickListener(new TitleClickListener(this, 1));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void attach(ControlWrapper customViewInterface) {
        this.controller = customViewInterface;
    }

    @Override
    public final void onVisibilityChanged(boolean isShowing, Animation anim) {
        if (isShowing) {
            // Acts only on a real change, so a repeated show does not restart the animation; the
            // clock is refreshed just before the bar becomes visible.
            if (getVisibility() == GONE) {
                sysTimeView.setText(PlayerUtils.getCurrentSystemTime());
                setVisibility(VISIBLE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }

        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }

        }
    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {
        // Unlocking shows the bar without checking whether the controller is currently showing its
        // controls.
        if (isLocked) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            sysTimeView.setText(PlayerUtils.getCurrentSystemTime());
        }
    }

    @Override
    public final void onPlayerStateChanged(int screenState) {
        // 11 为全屏状态
        if (screenState == VideoView.PLAYER_FULL_SCREEN) {
            // In full screen the bar appears only when the controls are showing and the screen is
            // not locked; otherwise its visibility is left as it was.
            if (controller.isShowing()) {
                if (!controller.isLocked()) {
                    setVisibility(VISIBLE);
                    sysTimeView.setText(PlayerUtils.getCurrentSystemTime());
                }
            }

            titleView.setSelected(true);
        } else {
            // Any other screen state, normal included, always shows the bar.
            setVisibility(VISIBLE);
            titleView.setSelected(false);
        }

        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null) {
            // Keeps the title clear of a display cutout by requested orientation: 1 (portrait)
            // clears the padding, 0 (landscape) pads the left and 8 (reverse landscape) pads the
            // right by the cutout height. For a 90px cutout in landscape the container gets left
            // padding 90. Any other orientation keeps the previous padding.
            if (controller.hasCutout()) {
                int currentOrientation = activity.getRequestedOrientation();
                int cutoutHeight = controller.getCutoutHeight();
                if (currentOrientation == 1) {
                    titleContainer.setPadding(0, 0, 0, 0);
                } else if (currentOrientation == 0) {
                    titleContainer.setPadding(cutoutHeight, 0, 0, 0);
                } else if (currentOrientation == 8) {
                    titleContainer.setPadding(0, 0, cutoutHeight, 0);
                }
            }
        }
    }

    /**
     * Playback progress is not shown in the title bar.
     */
    @Override
    public final void setProgress(int duration, int currentPosition) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The battery broadcast is sticky, so registering delivers the current level at once and
        // the icon is filled as soon as the view attaches.
        if (!receiverRegistered) {
            getContext().registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            receiverRegistered = true;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Paired with the registration above, so the Context stops holding this view's receiver
        // once the view leaves the window.
        if (receiverRegistered) {
            getContext().unregisterReceiver(this.batteryReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        // The listed states show the bar, STATE_PLAYING and STATE_BUFFERED hide it, and any other value leaves it as it is.
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_START_ABORT:
                this.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_BUFFERED:
                this.setVisibility(GONE);
                break;
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }
}
