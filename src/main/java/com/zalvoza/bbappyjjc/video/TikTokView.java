/*
 * Acts as the overlay control component for a video player page: it inflates its own layout,
 * switches the thumbnail, loading animation and play button as playback state callbacks arrive,
 * and shows title, tags, description and counter text for one video. The ControlWrapper arrives
 * through attach() and must be set before any playback, visibility or seek callback, since those
 * call it without a null check. Progress updates move the seek bar only while seekTracking is
 * false, and finishing a drag turns the bar position into a seek. Counter updates apply only when
 * their position matches currentPosition, and taps detected in onTouchEvent go out through
 * performClick.
 */
package com.zalvoza.bbappyjjc.video;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.ControlClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.HideViewRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.VideoActionListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.ViewClickListener;
import com.library.net.view.DYLoadingView;
import com.zalvoza.bbappyjjc.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Implementing IControlComponent lets the player library call attach, setProgress and the state
 * callbacks; the seek bar listener is registered only on this view's own seekBar.
 */
public class TikTokView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public final TextView collectCount;
    public final ImageView zanIcon;
    public final TextView zanCount;
    public final ImageView collectIcon;
    public final TextView forwardCount;
    /**
     * Page index this view is showing; the update*State and updateForwardCount methods drop any
     * result whose position differs, so a late reply for another page cannot overwrite this page's
     * counters.
     */
    public int currentPosition;
    public ControlWrapper player;
    public final DYLoadingView loadingView;
    public final ImageView thumbView;
    public final ImageView playButton;
    public final SeekBar seekBar;
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch; while set, setProgress leaves the
     * bar alone so it does not jump under the user's finger.
     */
    public boolean seekTracking;
    /**
     * downX and downY hold the ACTION_DOWN point, and touchSlop is the platform's scaled distance
     * below which a movement still counts as a tap.
     */
    public int downX, downY, touchSlop;
    public final AlphaAnimation fadeInAnimation, fadeOutAnimation;

    public final TextView titleView;
    public final TextView fillingView;
    public final TextView episodeCountView;

    public final TextView typeFirstView;
    public final TextView typeSecondView;
    public final TextView typeThirdView;
    public final TextView descView;
    public final TextView moreView;

    public final View hotLayout;
    public VideoActionListener shortVideoListener;
    /**
     * Runnable posted with a 4000 ms delay while playing and removed on every visibility or state
     * change, so at most one pending instance is scheduled at a time.
     */
    public final HideViewRunnable hideControlsTask;

    public TikTokView(@NonNull Context context) {
        super(context);
        // Inflating with attachToRoot true puts the layout's views inside this FrameLayout, which
        // is why the findViewById calls below work on this view directly.
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_tiktok_controller, this, true);

        loadingView = findViewById(R.id.dy);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        // Whole-view click listener; onTouchEvent fires it through performClick only for short
        // taps.
        setOnClickListener(new ViewClickListener(this,10));

        View rlZan = findViewById(R.id.rlZan);
        zanIcon = findViewById(R.id.iv_zan);
        zanCount = findViewById(R.id.tv_zan_count);

        View rlCollect = findViewById(R.id.rlCollect);
        collectIcon = findViewById(R.id.iv_collect);
        collectCount = findViewById(R.id.tv_collect_count);

        View rlForward = findViewById(R.id.rlForward);
        ImageView ivForward = findViewById(R.id.iv_forward);
        forwardCount = findViewById(R.id.tv_forward_count);

        titleView = findViewById(R.id.tv_title);
        fillingView = findViewById(R.id.beian);
        TextView totalNumView = findViewById(R.id.totleNum);
        typeFirstView = findViewById(R.id.type);
        typeSecondView = findViewById(R.id.type2);
        typeThirdView = findViewById(R.id.type3);
        descView = findViewById(R.id.tv_desc);
        moreView = findViewById(R.id.tv_more);
        episodeCountView = findViewById(R.id.tv_num);
        hotLayout =  findViewById(R.id.hotLl);
        TextView hotTv = findViewById(R.id.hotTv);
        findViewById(R.id.row);

        // Each tappable area gets its own ControlClickListener built from this view and a distinct
        // index from 0 to 5.
        rlZan.setOnClickListener(new ControlClickListener(this,0));
        rlCollect.setOnClickListener(new ControlClickListener(this,1));
        rlForward.setOnClickListener(new ControlClickListener(this,2));
        hotLayout.setOnClickListener(new ControlClickListener(this,3));
        moreView.setOnClickListener(new ControlClickListener(this,4));
        titleView.setOnClickListener(new ControlClickListener(this,5));

        // Fade animations last 300 ms each; fadeInAnimation runs whenever the view is made visible
        // again.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setDuration(300);
        fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeOutAnimation.setDuration(300);

        // Starting the animation here means the loading indicator runs from construction until a
        // playing or paused state hides it.
        loadingView.startAnimation();

        hideControlsTask = new HideViewRunnable(this, 1);
    }

    /**
     * Repeats the steps of the one-argument constructor so that fields are filled the same way
     * when the view is inflated from XML; only the integer given to HideViewRunnable differs.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_tiktok_controller, this, true);

        loadingView = findViewById(R.id.dy);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        setOnClickListener(new ViewClickListener(this,10));

        View rlZan = findViewById(R.id.rlZan);
        zanIcon = findViewById(R.id.iv_zan);
        zanCount = findViewById(R.id.tv_zan_count);

        View rlCollect = findViewById(R.id.rlCollect);
        collectIcon = findViewById(R.id.iv_collect);
        collectCount = findViewById(R.id.tv_collect_count);

        View rlForward = findViewById(R.id.rlForward);
        ImageView ivForward = findViewById(R.id.iv_forward);
        forwardCount = findViewById(R.id.tv_forward_count);

        titleView = findViewById(R.id.tv_title);
        fillingView = findViewById(R.id.beian);
        TextView totalNumView = findViewById(R.id.totleNum);
        typeFirstView = findViewById(R.id.type);
        typeSecondView = findViewById(R.id.type2);
        typeThirdView = findViewById(R.id.type3);
        descView = findViewById(R.id.tv_desc);
        moreView = findViewById(R.id.tv_more);
        episodeCountView = findViewById(R.id.tv_num);
        hotLayout =  findViewById(R.id.hotLl);
        TextView hotTv = findViewById(R.id.hotTv);
        findViewById(R.id.row);

        rlZan.setOnClickListener(new ControlClickListener(this,0));
        rlCollect.setOnClickListener(new ControlClickListener(this,1));
        rlForward.setOnClickListener(new ControlClickListener(this,2));
        hotLayout.setOnClickListener(new ControlClickListener(this,3));
        moreView.setOnClickListener(new ControlClickListener(this,4));
        titleView.setOnClickListener(new ControlClickListener(this,5));

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setDuration(300);
        fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeOutAnimation.setDuration(300);

        loadingView.startAnimation();

        hideControlsTask = new HideViewRunnable(this, 2);
    }

    /**
     * Same setup as the other constructors, used when a default style attribute is supplied.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_tiktok_controller, this, true);

        loadingView = findViewById(R.id.dy);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        setOnClickListener(new ViewClickListener(this,10));

        View rlZan = findViewById(R.id.rlZan);
        zanIcon = findViewById(R.id.iv_zan);
        zanCount = findViewById(R.id.tv_zan_count);

        View rlCollect = findViewById(R.id.rlCollect);
        collectIcon = findViewById(R.id.iv_collect);
        collectCount = findViewById(R.id.tv_collect_count);

        View rlForward = findViewById(R.id.rlForward);
        ImageView ivForward = findViewById(R.id.iv_forward);
        forwardCount = findViewById(R.id.tv_forward_count);

        titleView = findViewById(R.id.tv_title);
        fillingView = findViewById(R.id.beian);
        TextView totalNumView = findViewById(R.id.totleNum);
        typeFirstView = findViewById(R.id.type);
        typeSecondView = findViewById(R.id.type2);
        typeThirdView = findViewById(R.id.type3);
        descView = findViewById(R.id.tv_desc);
        moreView = findViewById(R.id.tv_more);
        episodeCountView = findViewById(R.id.tv_num);
        hotLayout =  findViewById(R.id.hotLl);
        TextView hotTv = findViewById(R.id.hotTv);
        findViewById(R.id.row);

        rlZan.setOnClickListener(new ControlClickListener(this,0));
        rlCollect.setOnClickListener(new ControlClickListener(this,1));
        rlForward.setOnClickListener(new ControlClickListener(this,2));
        hotLayout.setOnClickListener(new ControlClickListener(this,3));
        moreView.setOnClickListener(new ControlClickListener(this,4));
        titleView.setOnClickListener(new ControlClickListener(this,5));

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setDuration(300);
        fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeOutAnimation.setDuration(300);

        loadingView.startAnimation();

        hideControlsTask = new HideViewRunnable(this, 0);
    }

    @Override
    public void attach(ControlWrapper player) {
        // Stores the wrapper that every later playback call goes through; no other method assigns
        // player.
        this.player = player;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onVisibilityChanged(boolean touch, Animation anim) {
        // Shows the view again with a fade-in if it was hidden, first removing any pending hide
        // task so it cannot hide the view right after.
        if (getVisibility() != VISIBLE) {
            removeCallbacks(hideControlsTask);
            setVisibility(VISIBLE);
            startAnimation(fadeInAnimation);
        }
        // Restarts the 4000 ms countdown only while playing, so the controls stay up while paused.
        if (player.isPlaying()) {
            removeCallbacks(hideControlsTask);
            postDelayed(hideControlsTask, 4000);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public final void setProgress(int duration, int position) {
        // Ignores progress while the user is dragging the bar.
        if (seekTracking) return;
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Computed in double so the ratio is not cut to zero by integer division: position
                // 30000 of duration 120000 on a bar with max 1000 gives 0.25 × 1000 = 250.
                seekBar.setProgress((int) (position * 1.0 / duration * seekBar.getMax()));
            } else {
                // A duration of zero or less has no usable ratio, so the bar is disabled instead
                // of being moved.
                seekBar.setEnabled(false);
            }
        }
    }

    public final void updateEpisodeText(int newEpisodeNumber, int maxEpisodes) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String leftText = newEpisodeNumber + "";
        // The span covers only the episode number and is set before the "/max" part is appended;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the appended text outside it, so 5 and 40 render as a 16
        // dp "5" followed by "/40" at the TextView's own size.
        spannableString.append(leftText).setSpan(new AbsoluteSizeSpan(16, true), 0, leftText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String rightText = "/" + maxEpisodes;
        spannableString.append(rightText);
        episodeCountView.setText(spannableString);
    }

    public final void updateCollectState(int collectNum, int postion, boolean b) {
        // Drops the update when it belongs to a page other than currentPosition.
        if (currentPosition != postion) return;
        collectCount.setText(TaskHelper.formatCount(collectNum));
        if (b) {
            collectIcon.setImageResource(R.drawable.icon_video_collected);
        } else {
            collectIcon.setImageResource(R.drawable.icon_video_uncollect);
        }
    }

    public final void updateForwardCount(int num, int postion) {
        if (currentPosition != postion) return;
        forwardCount.setText(TaskHelper.formatCount(num));
    }

    public final void updateZanState(int zanNum, int postion, boolean b) {
        if (currentPosition != postion) return;
        if (b) {
            zanIcon.setImageResource(R.drawable.icon_home_zan);
        } else {
            zanIcon.setImageResource(R.drawable.icon_home_zan_default);
        }
        zanCount.setText(TaskHelper.formatCount(zanNum));
    }

    @Override
    public final void onPlayStateChanged(int state) {
        // Any state change makes the controls visible again with a fade-in.
        if (getVisibility() != VISIBLE) {
            removeCallbacks(hideControlsTask);
            setVisibility(VISIBLE);
            startAnimation(fadeInAnimation);
        }

        // Cancels the pending hide for every state; only STATE_PLAYING posts it again, so paused,
        // buffering or error states leave the controls on screen.
        removeCallbacks(hideControlsTask);
        seekBar.setVisibility(View.VISIBLE);

        switch (state) {
            case VideoView.STATE_PLAYING:
                thumbView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                playButton.setVisibility(GONE);
                // Progress polling starts here as well as on STATE_BUFFERED.
                player.startProgress();

                removeCallbacks(hideControlsTask);
                postDelayed(hideControlsTask, 4000);
                break;
            case VideoView.STATE_PAUSED:
                thumbView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_ERROR:
                // Shows a short toast with fixed text and leaves the other views as they were.
                Toast.makeText(getContext(), "error", Toast.LENGTH_SHORT).show();
                break;
            case VideoView.STATE_IDLE:
                loadingView.startAnimation();
                loadingView.setVisibility(VISIBLE);
                // Resetting to zero here and on completion clears progress left over from the previous
                // video when this view is reused.
                seekBar.setProgress(0);
                break;
            case VideoView.STATE_PREPARED:
                break;
            case VideoView.STATE_BUFFERING:
                // Progress polling is stopped while buffering and started again on STATE_BUFFERED.
                player.stopProgress();
                break;
            case VideoView.STATE_BUFFERED:
                player.startProgress();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                seekBar.setProgress(0);
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Stops progress polling so the player does not push positions while the thumb is held.
        seekTracking = true;
        player.stopProgress();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        long duration = player.getDuration();
        // Done in long so duration × progress cannot overflow int: a 7,200,000 ms video at
        // progress 1000 gives 7.2e9 before division. With duration 120000, progress 250 and max
        // 1000 the seek target is 30000 ms. Both SeekBar references are the same bar, since the
        // listener is set only on this.seekBar.
        long position = duration * seekBar.getProgress() / this.seekBar.getMax();
        player.seekTo((int) position);
        // The flag is cleared before polling restarts so the next setProgress call is not dropped.
        seekTracking = false;
        player.startProgress();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for ACTION_DOWN makes this view receive the later ACTION_UP of
                // the same gesture.
                downX = (int) event.getX();
                downY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int x = (int) event.getX();
                int y = (int) event.getY();
                int absDeltaX = Math.abs(x - downX);
                int absDeltaY = Math.abs(y - downY);
                // Counts as a tap only if both axes moved less than touchSlop: with a slop of 16,
                // down at (100,200) and up at (110,205) clicks, while up at (100,230) does not.
                if (absDeltaX < touchSlop && absDeltaY < touchSlop) {
                    performClick();
                }
                break;
        }
        // Every event other than ACTION_DOWN returns false, including an ACTION_UP that performed
        // a click.
        return false;
    }

    public void setShortVideoViewInterface(VideoActionListener shortVideoViewInterface1) {
        shortVideoListener = shortVideoViewInterface1;
    }

    public void setTvMore(String num) {
        // Null or empty input becomes an empty string, so the TextView is always given a non-null
        // value.
        if (TextUtils.isEmpty(num)) {
            num = "";
        }
        moreView.setText(num);
    }

    public void setHotVisible(boolean b) {
        hotLayout.setVisibility(View.GONE);
    }

    public void setClassyType(String type) {
        // Second and third tag views start hidden and are shown only for non-empty segments, so
        // tags from an earlier video do not remain.
        typeSecondView.setVisibility(View.GONE);
        typeThirdView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(type)) {
            typeFirstView.setVisibility(View.GONE);
        } else {
            typeFirstView.setVisibility(View.VISIBLE);
            // ASCII commas are checked first, so "A,B，C" splits into "A" and "B，C". Java's split
            // drops trailing empty strings, so "A," yields one tag, and segments after the third
            // are ignored.
            if (type.contains(",")) {
                String[] split = type.split(",");
                typeFirstView.setText(split[0]);
                // "A,,C" gives ["A", "", "C"]; the empty middle segment keeps the second view
                // hidden while the third shows C.
                if (split.length > 1) {
                    if(!TextUtils.isEmpty(split[1])){
                        typeSecondView.setVisibility(View.VISIBLE);
                        typeSecondView.setText(split[1]);
                    }
                }
                if (split.length > 2) {
                    if(!TextUtils.isEmpty(split[2])){
                        typeThirdView.setVisibility(View.VISIBLE);
                        typeThirdView.setText(split[2]);
                    }

                }
            } else if (type.contains("，")) {
                // Same handling for input separated only by full-width commas.
                String[] split = type.split("，");
                typeFirstView.setText(split[0]);
                if (split.length > 1) {
                    if(!TextUtils.isEmpty(split[1])){
                        typeSecondView.setVisibility(View.VISIBLE);
                        typeSecondView.setText(split[1]);
                    }
                }
                if (split.length > 2) {
                    if(!TextUtils.isEmpty(split[2])){
                        typeThirdView.setVisibility(View.VISIBLE);
                        typeThirdView.setText(split[2]);
                    }
                }
            } else {
                // No separator was found, so the whole string becomes the single tag.
                typeFirstView.setText(type);
            }
        }
    }

    public void setName(String name) {
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        titleView.setText(name);
    }

    /**
     * Must be called each time this view is bound to a page, or counter updates for the new page
     * are discarded.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setDes(String des) {
        if (TextUtils.isEmpty(des)) {
            // Null or empty descriptions show a fixed placeholder text instead of an empty line.
            des = "暂无简介";
        }
        descView.setText(des);
    }

    public void setFilling(String filing) {
        if (TextUtils.isEmpty(filing)) {
            filing = "";
        }
        fillingView.setText(filing);
    }

    public void setNumListVisible(boolean b){
    }
}
