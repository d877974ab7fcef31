/*
 * Builds the playback-settings sheet from dialog_movie_setting_detaile. onCreate binds a close
 * icon, two screen-scale buttons, six speed buttons, and two skip-range seek bars with their time
 * labels. It then paints the current choices from the activity's screenScaleIndex, speedIndex,
 * startMinute and endMinute. Clicks go to SettingClickListener and seek changes to
 * SettingSeekListener; both read the public view fields here and write back into videoActivity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * 竖屏时的播放设置底部弹窗：画面比例、倍速、片头片尾跳过
 */
public final class VideoSettingBottomPopup extends BottomPopupView {

    /**
     * Activity whose player and settings state both listeners update; also the source of the
     * values used to highlight the current choices.
     */
    public final VideoDetailActivity videoActivity;

    /**
     * These are assigned in onCreate rather than the constructor, so they stay null until the
     * popup content is created. The listeners dereference them, which is safe only because they
     * are attached after binding.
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
     * Seek bars and labels for the start and end skip points; SettingSeekListener writes the
     * labels while a bar is dragged.
     */
    public IndicatorSeekBar startSeekBar;
    public TextView startTimeView;
    public IndicatorSeekBar endSeekBar;
    public TextView endTimeView;


    /**
     * The activity comes first, then the Context handed to BottomPopupView.
     */
    public VideoSettingBottomPopup(VideoDetailActivity video,Context context) {
        super(context);
        videoActivity = video;
    }

    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_movie_setting_detaile;
    }

    @Override
    public final void onCreate() {

        // The close icon gets id 2, whose case only dismisses the popup.
        findViewById(R.id.iv_dialogcountsclose).setOnClickListener(new SettingClickListener(this, 2));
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

        // A button is highlighted only when its number equals the stored index, e.g.
        // screenScaleIndex 2 highlights screenButton2 alone. Any other value, such as 0, leaves
        // both buttons in the default style.
        screenButton1.setBackgroundResource(videoActivity.screenScaleIndex == 1 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
        screenButton1.setTextColor(getResources().getColor(videoActivity.screenScaleIndex == 1 ? R.color.main_important_color : R.color.main_text_detail_color_night));
        screenButton2.setBackgroundResource(videoActivity.screenScaleIndex == 2 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
        screenButton2.setTextColor(getResources().getColor(videoActivity.screenScaleIndex == 2 ? R.color.main_important_color : R.color.main_text_detail_color_night));

        // speedIndex N highlights speedButtonN, matching the index each SettingClickListener speed
        // case stores; an index outside 1 to 6 highlights none.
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

        // The seek listeners are attached before the saved progress is applied, so any change
        // callback that setProgress raises reaches SettingSeekListener.
        startSeekBar.setOnSeekChangeListener(new SettingSeekListener(this, 0));
        endSeekBar.setOnSeekChangeListener(new SettingSeekListener(this, 1));
        startSeekBar.setProgress(videoActivity.startMinute);
        endSeekBar.setProgress(videoActivity.endMinute);

        // The ids are not in button order: screen ids are 3 and 4, and speed ids run 5 to 8, then
        // 0 and 1. SettingClickListener's cases are keyed to exactly this mapping, so a button's
        // id and its case must change together.
        screenButton1.setOnClickListener(new SettingClickListener(this, 3));
        screenButton2.setOnClickListener(new SettingClickListener(this, 4));
        speedButton1.setOnClickListener(new SettingClickListener(this, 5));
        speedButton2.setOnClickListener(new SettingClickListener(this, 6));
        speedButton3.setOnClickListener(new SettingClickListener(this, 7));
        speedButton4.setOnClickListener(new SettingClickListener(this, 8));
        speedButton5.setOnClickListener(new SettingClickListener(this, 0));
        speedButton6.setOnClickListener(new SettingClickListener(this, 1));

    }

}
