/*
 * Standard controller built on GestureVideoController that adds a lock button, full-screen
 * back-press handling and a hold-to-speed-up gesture. The lock button shows only in full screen
 * and follows the controller's show and hide calls. Its selected state follows the lock state and
 * is cleared when playback goes idle or completes. A long press plays at 2x until the finger is
 * lifted or the gesture is cancelled, with a short on-screen hint. initView binds the lock and
 * speed views, so the other methods rely on it having run.
 */
package com.zalvoza.bbappyjjc.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvoza.bbappyjjc.R;

import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class YJStandardVideoController extends GestureVideoController implements View.OnClickListener {

    public ImageView lockView;
    public TextView speedContainer;
    public boolean longPressing;

    public YJStandardVideoController(@NonNull Context context) {
        this(context, null);
    }

    public YJStandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YJStandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yjplayer_layout_standard_controller;
    }

    @Override
    protected final void initView() {
        super.initView();
        this.lockView = this.findViewById(R.id.lock);
        this.lockView.setOnClickListener(this);
        this.speedContainer = this.findViewById(R.id.speed_container);
    }

    @Override
    public final boolean onBackPressed() {
        // While locked, the back press is consumed and only shows the controls with a hint, so
        // back cannot leave a locked full-screen player.
        if (this.mIsLocked) {
            show();
            Toast.makeText(getContext(), xyz.doikki.videocontroller.R.string.dkplayer_lock_tip, Toast.LENGTH_SHORT).show();
            return true;
        } else if (!this.mControlWrapper.isFullScreen() || this.mActivity == null || this.mActivity.isFinishing()) {
            return false;
        } else {
            // Forces portrait before leaving full screen, then consumes the press.
            this.mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this.mControlWrapper.stopFullScreen();
            return true;
        }
    }

    @Override
    protected final void onLockStateChanged(boolean state) {
        if (state) {
            this.lockView.setSelected(true);
            Toast.makeText(this.getContext(), xyz.doikki.videocontroller.R.string.dkplayer_locked, Toast.LENGTH_SHORT).show();
        } else {
            this.lockView.setSelected(false);
            Toast.makeText(this.getContext(), xyz.doikki.videocontroller.R.string.dkplayer_unlocked, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected final void onPlayStateChanged(int playState) {
        // Base handling runs first, then the lock button is reset for idle and completed playback.
        super.onPlayStateChanged(playState);
        if (playState == VideoView.STATE_IDLE) {
            this.lockView.setSelected(false);
        } else if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            // After completion the lock is also hidden, while idle only clears its selected state.
            this.lockView.setVisibility(View.GONE);
            this.lockView.setSelected(false);
        }
    }

    @Override
    protected final void onPlayerStateChanged(int screenState) {
        super.onPlayerStateChanged(screenState);
        if (screenState == VideoView.PLAYER_FULL_SCREEN) { //全屏
            // In full screen the lock appears only if the controls are showing at that moment.
            if (this.mShowing) {
                this.lockView.setVisibility(View.VISIBLE);
            } else {
                this.lockView.setVisibility(View.GONE);
            }
        } else if (screenState == VideoView.PLAYER_NORMAL) { //退出全屏
            // Leaving full screen resets this controller to fill its parent.
            setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            this.lockView.setVisibility(View.GONE);
        }

        // Margins are adjusted only when the device has a display cutout and an activity is
        // present. The casts assume lockView sits in a FrameLayout.
        if (this.mActivity != null && hasCutout()) {
            int orientation = mActivity.getRequestedOrientation();
            int dp24 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                    getContext().getResources().getDisplayMetrics());
            // In landscape the cutout height is added to both side margins. At density 3, 24 dp is
            // 72 px, so an 80 px cutout gives each side 152 px. Portrait and reverse landscape use
            // plain 24 dp, and other orientations leave the margins unchanged.
            int cutoutHeight = getCutoutHeight();
            //竖屏
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                ((FrameLayout.LayoutParams) lockView.getLayoutParams()).setMargins(dp24, 0, dp24, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//横屏
                ((FrameLayout.LayoutParams) lockView.getLayoutParams()).setMargins(dp24 + cutoutHeight, 0, dp24 + cutoutHeight, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {//反向横屏
                ((FrameLayout.LayoutParams) lockView.getLayoutParams()).setMargins(dp24, 0, dp24, 0);
            }
        }
    }

    @Override
    protected final void onVisibilityChanged(boolean shw, Animation animation) {
        // Acts only in full screen. Showing is skipped if the lock is already
        // visible, so the animation does not replay. A null animation just toggles visibility.
        if (mControlWrapper.isFullScreen()) {
            if (shw) {
                if (this.lockView.getVisibility() == View.GONE) {
                    this.lockView.setVisibility(View.VISIBLE);
                    if (animation != null) {
                        this.lockView.startAnimation(animation);
                    }
                }
            } else {
                this.lockView.setVisibility(View.GONE);
                if (animation != null) {
                    this.lockView.startAnimation(animation);
                }
            }
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.lock) {
                        // Flips whatever lock state the control wrapper holds, rather than reading
                        // lockView's selected state.
                        this.mControlWrapper.setLocked(!this.mControlWrapper.isLocked());
        }
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        // Speed stays at 2x until onTouchEvent sees the finger lift, while the hint hides itself
        // after 2000 ms regardless.
        this.mControlWrapper.setSpeed(2.0F);
        this.longPressing = true;
        this.speedContainer.setVisibility(View.VISIBLE);
        this.speedContainer.postDelayed(() -> this.speedContainer.setVisibility(View.GONE), 2000L);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only a long press that set longPressing restores normal speed, so ordinary taps and
        // swipes do not reset a speed chosen elsewhere.
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && this.longPressing) {
            this.mControlWrapper.setSpeed(1.0F);
            this.longPressing = false;
            this.speedContainer.setVisibility(View.GONE);
        }
        // Every event still reaches the gesture handling in the base class.
        return super.onTouchEvent(event);
    }
}
