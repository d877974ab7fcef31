/*
 * Error overlay for the video player's control layer. It stays hidden until the player reports
 * STATE_ERROR, then moves above its siblings and shows, and it hides again on STATE_IDLE. The
 * constructor gives the status button and back button their click handlers and makes the view
 * clickable, so touches on it do not pass through to views beneath. Touch dispatch asks the parent
 * not to intercept at finger down and lifts that request once the finger moves past the system
 * touch slop, so taps stay here while drags can still reach the parent.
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

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.ViewClickListener;
import com.zalvoza.bbappyjjc.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

public class YJErrorView extends LinearLayout implements IControlComponent {

    /**
     * Set by attach when the player adds this component to its controller.
     */
    public ControlWrapper controlWrapper;
    public float touchDownX;
    public float touchDownY;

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
    public final void onLockStateChanged(boolean isLocked) {
    }

    public YJErrorView(Context context) {
        this(context, null);
    }

    public YJErrorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YJErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts hidden. Only STATE_ERROR in onPlayStateChanged makes it visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_error_view, this, true);
        findViewById(xyz.doikki.videocontroller.R.id.status_btn).setOnClickListener(new ViewClickListener(this, 11));
        findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 29));
        setClickable(true);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchDownX = ev.getX();
            this.touchDownY = ev.getY();
            // Keeps the parent from taking the gesture at its start, so a tap on the overlay's
            // buttons is delivered here.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_MOVE) {
            float x = ev.getX();
            float y = ev.getY();
            // Either axis alone is enough. With a slop of 8 px, a move of 10 px sideways and 0 px
            // down releases the parent, while 5 px each way does not.
            if (Math.abs(x - this.touchDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop() || Math.abs(y - this.touchDownY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Every event still goes through normal dispatch; the parent requests only change who may
        // intercept later events.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_ERROR) {
            // Raised above sibling overlays before it is shown. Other states leave
            // visibility as it is.
            bringToFront();
            setVisibility(VISIBLE);
        } else if (playState == VideoView.STATE_IDLE) {
            // Resetting the player to idle clears the error screen; states other than ERROR and
            // IDLE leave visibility as it is.
            setVisibility(GONE);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }
}
