/*
 * Overlay that asks the user to watch an ad before playback can continue. showWatchAdTip records
 * the choice in adShown, fills in the tip text and click handler, and shows or hides the view.
 * After that, every play-state change applies the same choice again and brings the view back to
 * the front when it is shown. The other player callbacks are ignored and no controller is kept.
 */
package com.zalvoza.bbappyjjc.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.biz.proguard.listeners.BackPressClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.VideoActionListener;
import com.zalvoza.bbappyjjc.R;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * 显示观看广告提示的View
 */
public class YJWatchAdView extends FrameLayout implements IControlComponent {

    public final TextView tipView;
    public final View watchAdView;
    /**
     * Set only by showWatchAdTip and read on every play-state change.
     */
    public boolean adShown = false;

    public YJWatchAdView(@NonNull Context context) {
        this(context, null);
    }

    public YJWatchAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YJWatchAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.video_watch_ad_view, this, true);
        tipView = findViewById(R.id.tip);
        watchAdView = findViewById(R.id.watch_ad);
        findViewById(R.id.back).setOnClickListener(new BackPressClickListener(this, 2));
        // Stays hidden until showWatchAdTip asks for it.
        setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void attach(ControlWrapper customViewInterface) {
    }

    @Override
    public final void onVisibilityChanged(boolean isShowing, Animation anim) {
    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public final void onPlayerStateChanged(int screenState) {
    }

    @Override
    public final void setProgress(int duration, int currentPosition) {
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        // Raising the view again keeps the overlay above other control components that this state
        // change may have just made visible.
        if (adShown) {
            this.setVisibility(VISIBLE);
            this.bringToFront();
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * 显示或不显示
     */
    public final void showWatchAdTip(boolean isShow, int tipDuration, VideoActionListener listener) {
        adShown = isShow;
        if (isShow) {
            // Integer division: tipDuration 120 gives 2 and 90 gives 1.
            String tip = "观看广告后可播放视频" + "(" + tipDuration / 60 + "小时一次)";
            tipView.setText(tip);
            // The listener handles taps on the watch-ad area and stays set after the tip is later
            // hidden.
            watchAdView.setOnClickListener(listener);
            setVisibility(VISIBLE);
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }

}
