/*
 * Bottom control bar of the video player with one layout for normal screen and one for full
 * screen, each with its own container, seek bar, time labels and play button, plus a thin bottom
 * progress bar that both share. The player calls attach first, then pushes visibility, lock,
 * screen-mode and play-state changes, which pick the container for the current mode and show or
 * hide it. While progress polling runs, setProgress writes position, buffering and time text into
 * every bar. A drag sets the seeking flag, which freezes those writes until release performs the
 * seek.
 */
package com.zalvoza.bbappyjjc.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.biz.proguard.listeners.VodControlClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.PlaybackObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.VideoListClickListener;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 点播底部控制条
 */

public class YJVodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public final LinearLayout bottomContainer;
    public final SeekBar seekBar;
    public final ProgressBar bottomProgress;
    public final TextView totalTimeView;
    public final TextView currTimeView;
    public final TextView totalTimeFullView;
    public final TextView currTimeFullView;
    public final ImageView playButton;
    public final ImageView playButtonFull;
    public final ImageView fullscreenButton;
    public final LinearLayout bottomContainerFull;

    public ControlWrapper controller;
    public final SeekBar seekBarFull;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch. While it is set, setProgress
     * skips every write, so polling cannot pull the thumb away from the user's finger.
     */
    public boolean seeking;

    /**
     * Optional. When set, each setProgress update is forwarded through it; it must be a
     * VideoListClickListener, because setProgress casts it to that type.
     */
    public PlaybackObserver progressChangeListener;

    public YJVodControlView(@NonNull Context context) {
        this(context, null);
    }

    public YJVodControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YJVodControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stays hidden until the playing state makes it visible.
        setVisibility(GONE);
        // getLayoutId runs inside the constructor, before any subclass fields are initialised, so
        // an override should return a constant.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        fullscreenButton = findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(this);
        bottomContainer = findViewById(R.id.bottom_container);
        seekBar = findViewById(R.id.seekBar);
        // Both seek bars share this view as their listener, so the tracking callbacks below handle
        // drags on either one.
        seekBar.setOnSeekBarChangeListener(this);
        totalTimeView = findViewById(R.id.total_time);
        currTimeView = findViewById(R.id.curr_time);
        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
        bottomProgress = findViewById(R.id.bottom_progress);
        totalTimeFullView = findViewById(R.id.total_time_full);
        currTimeFullView = findViewById(R.id.curr_time_full);
        bottomContainerFull = findViewById(R.id.bottom_container_full);
        seekBarFull = findViewById(R.id.seekBar_full);
        seekBarFull.setOnSeekBarChangeListener(this);

        playButtonFull = findViewById(R.id.iv_play_full);
        playButtonFull.setOnClickListener(this);

        ImageView playNextButtonFull = findViewById(R.id.iv_play_next_full);
        TextView speedView = findViewById(R.id.speedSetting);


        // Four more buttons get VodControlClickListener handlers, told apart by the index passed
        // with this view.
        playNextButtonFull.setOnClickListener(new VodControlClickListener(this, 0));
        ((TextView) findViewById(R.id.skip_start_end)).setOnClickListener(new VodControlClickListener(this, 1));
        speedView.setOnClickListener(new VodControlClickListener(this, 2));
        ((TextView) findViewById(R.id.select_id)).setOnClickListener(new VodControlClickListener(this, 3));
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
        controller.isFullScreen();
        // Only the container for the current screen mode is shown or hidden; onPlayerStateChanged
        // hides the other one when the mode changes.
        if (controller.isFullScreen()) {
            if (isShowing) {
                bottomContainerFull.setVisibility(VISIBLE);
                if (anim != null) {
                    bottomContainerFull.startAnimation(anim);
                }
            } else {
                bottomContainerFull.setVisibility(GONE);
                if (anim != null) {
                    bottomContainerFull.startAnimation(anim);
                }
            }
        } else if (isShowing) {
            bottomContainer.setVisibility(VISIBLE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
        } else {
            bottomContainer.setVisibility(GONE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
        }
    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {
        // Locking hides the current container and unlocking shows it, with no animation.
        this.onVisibilityChanged(!isLocked, null);
    }

    @Override
    public final void onPlayerStateChanged(int screenState) {
        int currentOrientation;
        // 10 为普通状态, 11 为全屏状态
        if (screenState != VideoView.PLAYER_NORMAL) {
            // In locked full screen both containers are left as they were. Other values change no
            // visibility but still reach the padding step.
            if (screenState == VideoView.PLAYER_FULL_SCREEN) {
                fullscreenButton.setSelected(true);
                controller.isShowing();
                if (!controller.isLocked()) {
                    // The full-screen container follows whether the controls are showing, while
                    // the normal one is hidden.
                    this.bottomContainerFull.setVisibility(controller.isShowing() ? VISIBLE : GONE);
                    bottomContainer.setVisibility(GONE);
                }
            }
        } else {
            fullscreenButton.setSelected(false);
            this.bottomContainerFull.setVisibility(GONE);
            // Returning to normal mirrors this: the full-screen container is hidden and the normal
            // one follows the controls.
            bottomContainer.setVisibility(controller.isShowing() ? VISIBLE : GONE);
        }

        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Cutout padding by requested orientation: 1 (portrait) clears it, 0 (landscape) pads the
        // left and 8 (reverse landscape) pads the right by the cutout height. It applies to the
        // current mode's container and to the bottom progress bar; a 100px cutout in landscape
        // full screen gives both left padding 100.
        if (activity != null && controller.hasCutout()) {
            currentOrientation = activity.getRequestedOrientation();
            int cutoutHeight = controller.getCutoutHeight();
            if (controller.isFullScreen()) {
                if (currentOrientation == 1) {
                    this.bottomContainerFull.setPadding(0, 0, 0, 0);
                    this.bottomProgress.setPadding(0, 0, 0, 0);
                } else if (currentOrientation == 0) {
                    this.bottomContainerFull.setPadding(cutoutHeight, 0, 0, 0);
                    this.bottomProgress.setPadding(cutoutHeight, 0, 0, 0);
                } else if (currentOrientation == 8) {
                    this.bottomContainerFull.setPadding(0, 0, cutoutHeight, 0);
                    this.bottomProgress.setPadding(0, 0, cutoutHeight, 0);
                }
            } else if (currentOrientation == 1) {
                this.bottomContainer.setPadding(0, 0, 0, 0);
                this.bottomProgress.setPadding(0, 0, 0, 0);
            } else if (currentOrientation == 0) {
                this.bottomContainer.setPadding(cutoutHeight, 0, 0, 0);
                this.bottomProgress.setPadding(cutoutHeight, 0, 0, 0);
            } else if (currentOrientation == 8) {
                this.bottomContainer.setPadding(0, 0, cutoutHeight, 0);
                this.bottomProgress.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public final void setProgress(int duration, int currentPosition) {
        if (!this.seeking) {
            if (this.seekBar != null) {
                int bufferedPercentage;
                // With a duration of zero or less the bar is disabled and its position left
                // unchanged, so the division never runs on a zero divisor. Otherwise position maps
                // linearly onto the bar: duration 120000, position 30000 and max 1000 give 250.
                if (duration > 0) {
                    this.seekBar.setEnabled(true);
                    bufferedPercentage = (int) ((double) currentPosition * 1.0D / (double) duration * this.seekBar.getMax());
                    this.seekBar.setProgress(bufferedPercentage);
                    this.bottomProgress.setProgress(bufferedPercentage);
                } else {
                    this.seekBar.setEnabled(false);
                }

                // The buffered percentage is scaled by ten, so 40 gives secondary progress 400;
                // from 95 upward the secondary progress jumps straight to the bar's maximum.
                bufferedPercentage = controller.getBufferedPercentage();
                if (bufferedPercentage >= 95) {
                    this.seekBar.setSecondaryProgress(this.seekBar.getMax());
                    this.bottomProgress.setSecondaryProgress(this.bottomProgress.getMax());
                } else {
                    this.seekBar.setSecondaryProgress(bufferedPercentage * 10);
                    this.bottomProgress.setSecondaryProgress(bufferedPercentage * 10);
                }
            }

            // The full-screen bar receives the same values. bottomProgress is written in both
            // blocks, so it keeps the values from this second block.
            if (this.seekBarFull != null) {
                int bufferedPercentage;
                if (duration > 0) {
                    this.seekBarFull.setEnabled(true);
                    bufferedPercentage = (int) ((double) currentPosition * 1.0D / (double) duration * this.seekBarFull.getMax());
                    this.seekBarFull.setProgress(bufferedPercentage);
                    this.bottomProgress.setProgress(bufferedPercentage);
                } else {
                    this.seekBarFull.setEnabled(false);
                }

                bufferedPercentage = controller.getBufferedPercentage();
                if (bufferedPercentage >= 95) {
                    this.seekBarFull.setSecondaryProgress(this.seekBarFull.getMax());
                    this.bottomProgress.setSecondaryProgress(this.bottomProgress.getMax());
                } else {
                    this.seekBarFull.setSecondaryProgress(bufferedPercentage * 10);
                    this.bottomProgress.setSecondaryProgress(bufferedPercentage * 10);
                }
            }

            // Both pairs of time labels are refreshed on every update, whichever layout is
            // visible.
            if (this.totalTimeView != null) {
                this.totalTimeView.setText(PlayerUtils.stringForTime(duration));
            }

            if (this.currTimeView != null) {
                this.currTimeView.setText(PlayerUtils.stringForTime(currentPosition));
            }

            if (this.totalTimeFullView != null) {
                this.totalTimeFullView.setText(PlayerUtils.stringForTime(duration));
            }

            if (this.currTimeFullView != null) {
                this.currTimeFullView.setText(PlayerUtils.stringForTime(currentPosition));
            }
            PlaybackObserver listener = this.progressChangeListener;
            if (listener != null) {
                VideoListClickListener videoListClickListener = (VideoListClickListener) listener;
                // Each update also reaches VideoDetailActivity.onPlayProgress, together with the
                // activity that the listener holds.
                VideoDetailActivity.onPlayProgress(videoListClickListener.activity, duration, currentPosition);
            }

        }
    }

    /**
     * 布局ID, 如需自定义底部控制条，override此方法
     */
    public int getLayoutId() {
        return R.layout.video_layout_vod_control_view;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fullscreen) {
            // Toggling full screen needs the hosting Activity, which is found by walking the
            // view's Context.
            Activity activity = PlayerUtils.scanForActivity(getContext());
            controller.toggleFullScreen(activity);

        } else if (id == R.id.iv_play || id == R.id.iv_play_full) {
            controller.togglePlay();
        }

    }

    @Override
    public final void onPlayStateChanged(int playState) {
        switch (playState) {
            // Before playback starts, and on errors, the whole bar is hidden.
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_START_ABORT:
                this.setVisibility(GONE);
                return;
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                this.setVisibility(GONE);
                // Idle and completed also reset all three bars to zero, so the next video starts
                // from an empty bar.
                this.bottomProgress.setProgress(0);
                this.bottomProgress.setSecondaryProgress(0);
                this.seekBar.setProgress(0);
                this.seekBar.setSecondaryProgress(0);
                this.seekBarFull.setProgress(0);
                this.seekBarFull.setSecondaryProgress(0);
                return;
            case VideoView.STATE_PLAYING:
                // Both play buttons are marked selected and the current container is hidden while
                // the view itself becomes visible, so the container reappears only through
                // onVisibilityChanged. Progress polling starts here.
                this.playButton.setSelected(true);
                this.playButtonFull.setSelected(true);
                if (controller.isFullScreen()) {
                    this.bottomContainerFull.setVisibility(GONE);
                } else {
                    this.bottomContainer.setVisibility(GONE);
                }
                this.setVisibility(VISIBLE);
                controller.startProgress();
                return;
            case VideoView.STATE_PAUSED:
                // Pausing changes only the button state; polling and visibility are left as they
                // are.
                this.playButton.setSelected(false);
                this.playButtonFull.setSelected(false);
                return;
            case VideoView.STATE_BUFFERING:
                // During buffering the buttons show whether the player still counts as playing,
                // and polling pauses until the buffered state restarts it.
                this.playButton.setSelected(controller.isPlaying());
                this.playButtonFull.setSelected(controller.isPlaying());
                controller.stopProgress();
                return;
            case VideoView.STATE_BUFFERED:
                this.playButton.setSelected(controller.isPlaying());
                this.playButtonFull.setSelected(controller.isPlaying());
                controller.startProgress();
                break;
        }

    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // During a drag only the current-time label previews the target, and no seek happens
            // until release. With duration 600000 and progress 500 of 1000, the label shows the
            // time for 300000.
            long newPosition = controller.getDuration() * progress / this.seekBar.getMax();
            if (this.currTimeView != null) {
                this.currTimeView.setText(PlayerUtils.stringForTime((int) newPosition));
            }

        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Stopping polling and the fade-out keeps both the thumb and the controls in place while
        // the user drags.
        this.seeking = true;
        controller.stopProgress();
        controller.stopFadeOut();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Uses the same mapping as the preview. The seek is requested before the flag clears and
        // polling restarts.
        long newPosition = controller.getDuration() * seekBar.getProgress() / this.seekBar.getMax();
        controller.seekTo((int) newPosition);
        this.seeking = false;
        controller.startProgress();
        controller.startFadeOut();
    }

    public void setProgressChangeListener(PlaybackObserver listener) {
        this.progressChangeListener = listener;
    }

}
