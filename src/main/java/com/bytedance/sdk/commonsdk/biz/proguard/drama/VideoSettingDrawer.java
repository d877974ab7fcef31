/*
 * Builds a playback-settings drawer from dialog_movie_setting_detaile_full, with the same view ids
 * as VideoSettingBottomPopup. onCreate binds the views and highlights the current choices from
 * videoActivity's screenScaleIndex and speedIndex. It then loads startMinute and endMinute into
 * the seek bars. Only after that does it hand clicks to PlayerOptionClickListener and seek changes
 * to PopupSeekListener, each given this drawer; no listener is attached before every view field
 * has been assigned.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * 全屏时的播放设置抽屉：画面比例、倍速、片头片尾跳过
 */
public final class VideoSettingDrawer extends DrawerPopupView {
    /**
     * Activity that supplies the current screen, speed and skip values painted in onCreate.
     */
    public final VideoDetailActivity videoActivity;

    /**
     * These stay null until onCreate binds them from the layout.
     */
    public TextView screenButton1;
    public TextView screenButton2;
    public TextView speedButton1;
    public TextView speedButton2;
    public TextView speedButton3;
    public TextView speedButton4;
    public TextView speedButton5;
    public TextView speedButton6;

    /**
     * The seek bars receive startMinute and endMinute; the labels are bound here but not written
     * by this class.
     */
    public IndicatorSeekBar startSeekBar;
    public TextView startTimeView;
    public IndicatorSeekBar endSeekBar;
    public TextView endTimeView;

    /**
     * The activity comes first, then the Context handed to DrawerPopupView.
     */
    public VideoSettingDrawer(VideoDetailActivity video, Context context) {
        super(context);
        videoActivity = video;
    }

    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_movie_setting_detaile_full;
    }

    @Override
    public final void onCreate() {
        // The ids match those looked up by VideoSettingBottomPopup, so this layout must define
        // screen_1, screen_2, speed_1 to speed_6, movie_start, start_time, movie_end and end_time.
        // A missing one leaves its field null, and the styling calls below would then fail.
        screenButton1 = findViewById(R.id.screen_1);
        screenButton2 = findViewById(R.id.screen_2);
        speedButton1 = findViewById(R.id.speed_1);
        speedButton2 = findViewById(R.id.speed_2);
        speedButton3 = findViewById(R.id.speed_3);
        speedButton4 = findViewById(R.id.speed_4);
        speedButton5 = findViewById(R.id.speed_5);
        speedButton6 = findViewById(R.id.speed_6);

        startSeekBar = findViewById(R.id.movie_start);
        startTimeView = findViewById(R.id.start_time);
        endSeekBar = findViewById(R.id.movie_end);
        endTimeView = findViewById(R.id.end_time);

        // As in the bottom popup, a button is highlighted only when its number equals the stored
        // index. screenScaleIndex 1 marks screenButton1, and any value other than 1 or 2 marks
        // neither.
        screenButton1.setBackgroundResource(videoActivity.screenScaleIndex == 1 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
        screenButton1.setTextColor(getResources().getColor(videoActivity.screenScaleIndex == 1 ? R.color.main_important_color : R.color.main_text_detail_color_night));
        screenButton2.setBackgroundResource(videoActivity.screenScaleIndex == 2 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
        screenButton2.setTextColor(getResources().getColor(videoActivity.screenScaleIndex == 2 ? R.color.main_important_color : R.color.main_text_detail_color_night));

        // For example, speedIndex 4 highlights speedButton4 and leaves the other five in the
        // default style.
        speedButton1.setBackgroundResource(videoActivity.speedIndex == 1 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
        speedButton1.setTextColor(getResources().getColor(videoActivity.speedIndex == 1 ? R.color.main_important_color : R.color.main_text_detail_color_night));
        speedButton2.setBackgroundResource(videoActivity.speedIndex == 2 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
        speedButton2.setTextColor(getResources().getColor(videoActivity.speedIndex == 2 ? R.color.main_important_color : R.color.main_text_detail_color_night));
        speedButton3.setBackgroundResource(videoActivity.speedIndex == 3 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
        speedButton3.setTextColor(getResources().getColor(videoActivity.speedIndex == 3 ? R.color.main_important_color : R.color.main_text_detail_color_night));
        speedButton4.setBackgroundResource(videoActivity.speedIndex == 4 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
        speedButton4.setTextColor(getResources().getColor(videoActivity.speedIndex == 4 ? R.color.main_important_color : R.color.main_text_detail_color_night));
        speedButton5.setBackgroundResource(videoActivity.speedIndex == 5 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
        speedButton5.setTextColor(getResources().getColor(videoActivity.speedIndex == 5 ? R.color.main_important_color : R.color.main_text_detail_color_night));
        speedButton6.setBackgroundResource(videoActivity.speedIndex == 6 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
        speedButton6.setTextColor(getResources().getColor(videoActivity.speedIndex == 6 ? R.color.main_important_color : R.color.main_text_detail_color_night));

        // Progress is applied before any seek listener is attached, so these two calls do not go
        // through PopupSeekListener.
        startSeekBar.setProgress(videoActivity.startMinute);
        endSeekBar.setProgress(videoActivity.endMinute);

        startSeekBar.setOnSeekChangeListener(new PopupSeekListener(0, this));
        endSeekBar.setOnSeekChangeListener(new PopupSeekListener(1, this));


        // Here the ids run 1 to 7 in button order, with speedButton6 taking 0, unlike the
        // numbering VideoSettingBottomPopup gives SettingClickListener. These values are
        // interpreted by PlayerOptionClickListener and must change together with it.
        screenButton1.setOnClickListener(new PlayerOptionClickListener(this,1));
        screenButton2.setOnClickListener(new PlayerOptionClickListener(this,2));
        speedButton1.setOnClickListener(new PlayerOptionClickListener(this,3));
        speedButton2.setOnClickListener(new PlayerOptionClickListener(this,4));
        speedButton3.setOnClickListener(new PlayerOptionClickListener(this,5));
        speedButton4.setOnClickListener(new PlayerOptionClickListener(this,6));
        speedButton5.setOnClickListener(new PlayerOptionClickListener(this,7));
        speedButton6.setOnClickListener(new PlayerOptionClickListener(this,0));
    }

}
