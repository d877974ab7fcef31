/*
 * Overlay for TP mode on the video player. It appears above its siblings only when inTP is set and
 * the player reports STATE_PAUSED, and any other play state hides it. setInTP records the mode,
 * and clearing it hides the overlay at once. The constructor gives the exit, change-device and
 * back buttons their click handlers. Touch dispatch keeps taps from being intercepted by the
 * parent until a move passes the touch slop. The remaining control-component callbacks, attach
 * included, do nothing.
 */
package com.zalvoza.bbappyjjc.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.biz.proguard.listeners.BackPressClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.DetailClickListener;
import com.zalvoza.bbappyjjc.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

public class YJTPView extends LinearLayout implements IControlComponent {

    public float touchDownX;
    public float touchDownY;
    /**
     * Read by onPlayStateChanged and changed only through setInTP.
     */
    public boolean inTP;

    @Override
    public final void onVisibilityChanged(boolean isVertical, Animation animation) {

    }

    @Override
    public final void onPlayerStateChanged(int playerState) {

    }

    @Override
    public final void setProgress(int percent, int position) {

    }

    @Override
    public final void attach(ControlWrapper controlWrapper) {

    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {

    }

    public YJTPView(Context context) {
        this(context, null);
    }

    public YJTPView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YJTPView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Hidden until onPlayStateChanged receives STATE_PAUSED while inTP is set.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_tp_view, this, true);
        findViewById(R.id.exit_tp).setOnClickListener(new DetailClickListener(this, 0));
        findViewById(R.id.chang_device).setOnClickListener(new DetailClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new BackPressClickListener(this, 1));
        setClickable(true);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // The parent is blocked at finger down and released once the finger moves past the slop on
        // either axis. With an 8 px slop, 10 px sideways releases it and 5 px each way does not.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                float x = ev.getX();
                float y = ev.getY();
                if (Math.abs(x - this.touchDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop() || Math.abs(y - this.touchDownY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        } else {
            this.touchDownX = ev.getX();
            this.touchDownY = ev.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        // Both conditions must hold. A pause outside TP mode, or any state other than paused in TP
        // mode, hides the overlay, so resuming playback removes it.
        if (inTP && playState == VideoView.STATE_PAUSED) {
            bringToFront();
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Setting false hides the view at once. Setting true shows nothing until the next STATE_PAUSED.
     */
    public void setInTP(boolean inTPState) {
        this.inTP = inTPState;
        // 如果不在电视播放模式中，隐藏 TPView
        if (!inTPState) {
            setVisibility(GONE);
        }
    }
}
