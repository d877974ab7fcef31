/*
 * Loading overlay shown while the player prepares, buffers or has its start aborted. In windowed
 * mode it shows a spinning icon and a network speed readout; in full screen it shows a
 * change-source view and a back button. onPlayStateChanged picks the layout from the play state
 * and from the isFullScreen flag that setFullScreen records, and setPreparing can pin the overlay
 * visible through states that would otherwise hide it. While the overlay is shown, message 0 is
 * queued on handler after 200 ms, and updateSpeed queues it again each time it refreshes the text.
 * The paths that hide the overlay or switch it to the idle layout remove pending message 0.
 */
package com.zalvoza.bbappyjjc.video;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.commonsdk.biz.proguard.listeners.BackPressClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.MessageCallback;
import com.zalvoza.bbappyjjc.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

import java.text.DecimalFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 准备播放界面
 */
public class YJPrepareView extends FrameLayout implements IControlComponent {
    public static final Logger logger = LoggerFactory.getLogger(YJPrepareView.class);
    public final ImageView loadingView;
    public final TextView speedView;
    public final View backView;
    public ControlWrapper controlWrapper;
    /**
     * Turns loadingView a full 360° every 2000 ms at constant speed and repeats without end, so it
     * keeps running until cancel is called.
     */
    public final ObjectAnimator rotateAnimator;
    public final View changeSourceView;
    /**
     * When true, ERROR, PREPARED, PLAYING and PAUSED leave the overlay on screen. setPreparing
     * sets it, and STATE_BUFFERED clears it.
     */
    public boolean keepShown;
    /**
     * Only recorded by setFullScreen. onPlayStateChanged reads it to choose between the spinner
     * layout and the change-source layout.
     */
    public boolean isFullScreen;
    /**
     * Carries message 0 for the speed refresh. The constructors differ only in the second argument
     * passed to its callback.
     */
    public final Handler handler;

    /**
     * Each of the three constructors repeats the same inflation, view lookup and animator setup,
     * so a change to one must be copied to the others.
     */
    public YJPrepareView(@NonNull Context context) {
        super(context);
        handler = new Handler(new MessageCallback(this, 1));
        LayoutInflater.from(getContext()).inflate(R.layout.video_prepare_view, this, true);
        speedView = findViewById(R.id.speed);
        loadingView = findViewById(R.id.loading);
        changeSourceView = findViewById(R.id.change_source);
        backView = findViewById(R.id.back);
        backView.setOnClickListener(new BackPressClickListener(this, 0));
        rotateAnimator = ObjectAnimator.ofFloat(loadingView, "rotation", 0f, 360f);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setDuration(2000);
        rotateAnimator.start();
    }

    public YJPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(new MessageCallback(this, 0));
        LayoutInflater.from(getContext()).inflate(R.layout.video_prepare_view, this, true);
        speedView = findViewById(R.id.speed);
        loadingView = findViewById(R.id.loading);
        changeSourceView = findViewById(R.id.change_source);
        backView = findViewById(R.id.back);
        backView.setOnClickListener(new BackPressClickListener(this, 0));
        rotateAnimator = ObjectAnimator.ofFloat(loadingView, "rotation", 0f, 360f);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setDuration(2000);
        rotateAnimator.start();

    }

    public YJPrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler(new MessageCallback(this, 2));
        LayoutInflater.from(getContext()).inflate(R.layout.video_prepare_view, this, true);
        speedView = findViewById(R.id.speed);
        loadingView = findViewById(R.id.loading);
        changeSourceView = findViewById(R.id.change_source);
        backView = findViewById(R.id.back);
        backView.setOnClickListener(new BackPressClickListener(this, 0));
        rotateAnimator = ObjectAnimator.ofFloat(loadingView, "rotation", 0f, 360f);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setDuration(2000);
        rotateAnimator.start();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onVisibilityChanged(boolean isVertical, Animation animation) {
    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public final void onPlayerStateChanged(int playerState) {
    }


    @Override
    public final void setProgress(int percent, int position) {
    }

    @Override
    public final void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    /**
     * Stores the mode for later state changes. Only while the overlay is visible does it also
     * switch the layout at once and queue a speed refresh in 200 ms.
     */
    public final void setFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
        if (getVisibility() == VISIBLE) {
            handler.sendEmptyMessageDelayed(0, 200);
            if (isFullScreen) {
                loadingView.setVisibility(GONE);
                rotateAnimator.cancel();
                speedView.setVisibility(GONE);
                changeSourceView.setVisibility(VISIBLE);
                backView.setVisibility(VISIBLE);
            } else {
                // Windowed mode leaves backView as it was, unlike onPlayStateChanged, which sets
                // backView for each state.
                loadingView.setVisibility(VISIBLE);
                if (!rotateAnimator.isRunning()) {
                    rotateAnimator.start();
                }
                speedView.setVisibility(VISIBLE);
                changeSourceView.setVisibility(GONE);
            }
        } else {
            // While hidden, every piece except backView is turned off and the pending refresh is
            // dropped, even if isFullScreen is true.
            handler.removeMessages(0);
            loadingView.setVisibility(GONE);
            rotateAnimator.cancel();
            speedView.setVisibility(GONE);
            changeSourceView.setVisibility(GONE);
        }
    }


    public void setTitle(String title) {
    }

    public void setCurrentActivity(AppCompatActivity activity) {
    }

    /**
     * While a source or episode is being switched the loading state stays shown, whatever the
     * player reports, until this is set back to false.
     */
    public void setPreparing(boolean preparing) {
        // The overlay is shown before keepShown is stored. Passing false only clears the flag and
        // leaves visibility as it is until the next hiding state arrives.
        if (preparing) {
            onPlayStateChanged(VideoView.STATE_PREPARING);
        }
        this.keepShown = preparing;
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        // These states hide the view unless keepShown is set. STATE_BUFFERED clears keepShown
        // first, so it always hides.
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_BUFFERED:
                if (playState == VideoView.STATE_BUFFERED) {
                    this.keepShown = false;
                }
                // Hiding also stops the spinner and drops the pending refresh, so no speed update
                // is queued while the overlay is gone.
                if (!this.keepShown) {
                    setVisibility(View.GONE);
                    this.rotateAnimator.cancel();
                    this.handler.removeMessages(0);
                }
                return;
            // Always uses the change-source layout, whatever isFullScreen holds.
            case VideoView.STATE_IDLE:
                setVisibility(View.VISIBLE);
                // Removing message 0 here stops speed updates, since the idle layout shows no
                // speed text.
                this.handler.removeMessages(0);
                this.loadingView.setVisibility(View.GONE);
                if (this.rotateAnimator.isRunning()) {
                    this.rotateAnimator.cancel();
                }
                this.speedView.setVisibility(View.GONE);
                this.changeSourceView.setVisibility(View.VISIBLE);
                this.backView.setVisibility(View.VISIBLE);
                return;
            case VideoView.STATE_PREPARING:
                // Only STATE_PREPARING raises the view above its siblings. Other states show it in
                // place.
                bringToFront();
                setVisibility(View.VISIBLE);
                // Removing before sending leaves a single refresh pending even if PREPARING
                // arrives several times in a row.
                this.handler.removeMessages(0);
                this.handler.sendEmptyMessageDelayed(0, 200);
                if (this.isFullScreen) {
                    this.loadingView.setVisibility(View.GONE);
                    if (this.rotateAnimator.isRunning()) {
                        this.rotateAnimator.cancel();
                    }
                    this.speedView.setVisibility(View.GONE);
                    this.changeSourceView.setVisibility(View.VISIBLE);
                    this.backView.setVisibility(View.VISIBLE);
                } else {
                    // Windowed mode hides back and change-source, and it starts the spinner only
                    // when it is not already running, so a repeated state leaves the current
                    // rotation alone.
                    this.loadingView.setVisibility(View.VISIBLE);
                    this.backView.setVisibility(View.GONE);
                    if (!this.rotateAnimator.isRunning()) {
                        this.rotateAnimator.start();
                    }
                    this.speedView.setVisibility(View.VISIBLE);
                    this.changeSourceView.setVisibility(View.GONE);
                }
                if (playState == VideoView.STATE_BUFFERING) {
                    this.keepShown = true;
                }
                return;
            // Hides the view regardless of keepShown.
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(View.GONE);
                this.rotateAnimator.cancel();
                this.handler.removeMessages(0);
                return;
            case VideoView.STATE_BUFFERING:
                // Shown in place without bringToFront, with the same refresh rescheduling as
                // PREPARING.
                setVisibility(View.VISIBLE);
                this.handler.removeMessages(0);
                this.handler.sendEmptyMessageDelayed(0, 200);
                if (this.isFullScreen) {
                    this.loadingView.setVisibility(View.GONE);
                    if (this.rotateAnimator.isRunning()) {
                        this.rotateAnimator.cancel();
                    }
                    this.speedView.setVisibility(View.GONE);
                    this.changeSourceView.setVisibility(View.VISIBLE);
                    this.backView.setVisibility(View.VISIBLE);
                    return;
                }
                this.loadingView.setVisibility(View.VISIBLE);
                this.backView.setVisibility(View.GONE);
                if (!this.rotateAnimator.isRunning()) {
                    this.rotateAnimator.start();
                }
                this.speedView.setVisibility(View.VISIBLE);
                this.changeSourceView.setVisibility(View.GONE);
                return;
            case VideoView.STATE_START_ABORT:
                setVisibility(View.VISIBLE);
                this.handler.removeMessages(0);
                this.handler.sendEmptyMessageDelayed(0, 200);
                if (this.isFullScreen) {
                    this.loadingView.setVisibility(View.GONE);
                    if (this.rotateAnimator.isRunning()) {
                        this.rotateAnimator.cancel();
                    }
                    this.speedView.setVisibility(View.GONE);
                    this.changeSourceView.setVisibility(View.VISIBLE);
                    this.backView.setVisibility(View.VISIBLE);
                    return;
                }
                // Unlike STATE_BUFFERING, this keeps the back button visible in windowed mode.
                this.loadingView.setVisibility(View.VISIBLE);
                this.backView.setVisibility(View.VISIBLE);
                if (!this.rotateAnimator.isRunning()) {
                    this.rotateAnimator.start();
                }
                this.speedView.setVisibility(View.VISIBLE);
                this.changeSourceView.setVisibility(View.GONE);
                return;
            // Any other state changes nothing, so the overlay keeps its current layout and
            // visibility.
            default:
                return;
        }
    }

    /**
     * Static helper that takes the overlay as an argument. It reads the current TCP speed from the
     * attached control wrapper and formats it in steps of 1024.
     */
    public static void updateSpeed(YJPrepareView view) {
        if (view.speedView != null) {
            long speed = view.controlWrapper.getTcpSpeed();
            String unit;
            // Stays empty for a speed of 0 or less, which blanks the readout.
            String text = "";
            // Strictly greater than, so exactly 1,048,576 falls to the next branch and shows
            // 1024Kb/s. As an example, 2,621,440 gives 2621440 / 1048576 = 2.5, formatted as
            // 2.50Mb/s.
            if (speed > 1024 * 1024) {
                DecimalFormat df = new DecimalFormat("#.00");
                unit = "Mb/s";
                text = df.format((double) speed / (1024 * 1024)) + unit;
            } else if (speed > 1024) {
                unit = "Kb/s";
                // Integer division drops the remainder: 1536 gives 1536 / 1024 = 1, shown as
                // 1Kb/s.
                text = speed / 1024 + unit;
            } else if (speed > 0) {
                unit = "B/s";
                text = speed + unit;
            }
            view.speedView.setText(text);
        }
        // Queues the next refresh in 200 ms whether or not speedView exists. Only a
        // removeMessages(0) call elsewhere ends the cycle.
        view.handler.sendEmptyMessageDelayed(0, 200L);
    }
}
