/*
 * Connects the two skip-range seek bars of VideoSettingBottomPopup to the activity. While a bar is
 * dragged, onSeeking rewrites the matching time label. When the drag ends, onStopTrackingTouch
 * copies the bar's progress into startMinute or endMinute and saves both values together under the
 * activity's recordKey.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * 片头、片尾跳过进度条监听：保存进度并显示时间
 */
public final class SettingSeekListener implements OnSeekChangeListener {
    /**
     * 0 selects the start bar and its label; every other value is treated as the end bar.
     */
    public final int seekIndex;
    public final VideoSettingBottomPopup popup;

    public SettingSeekListener(VideoSettingBottomPopup pop, int id) {
        seekIndex = id;
        popup = pop;
    }


    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        switch (seekIndex) {
            case 0: {
                popup.videoActivity.startMinute = indicatorSeekBar.getProgress();
                // Both values are saved as one string, e.g. a start of 90 and an end of 120 give
                // "90&120". Moving one bar therefore rewrites the stored value of the other as
                // well.
                popup.videoActivity.mSetting.edit().putString(popup.videoActivity.recordKey, popup.videoActivity.startMinute +
                        "&" + popup.videoActivity.endMinute).apply();
                break;
            }
            default: {
                popup.videoActivity.endMinute = indicatorSeekBar.getProgress();
                popup.videoActivity.mSetting.edit().putString(popup.videoActivity.recordKey, popup.videoActivity.startMinute +
                        "&" + popup.videoActivity.endMinute).apply();
                break;
            }
        }
    }

    @Override
    public final void onSeeking(SeekParams seekParams) {
        int count, curSec, curSecI;
        // Only the label changes while dragging; nothing is stored until the touch ends.
        switch (seekIndex) {
            case 0: {
                count = seekParams.progress;//时间
                // The progress is split into seconds within the minute and minutes within the
                // hour. For example, 75 gives "01:15" and 65 gives "01:05"; the check below pads
                // seconds under 10 with a zero.
                curSecI = count % 60;//秒
                curSec = count % 3600 / 60;//分钟
                if (curSecI >= 10) {
                    popup.startTimeView.setText("0" + curSec + ":" + curSecI);
                } else {
                    popup.startTimeView.setText("0" + curSec + ":0" + curSecI);
                }
                break;
            }
            default: {
                count = seekParams.progress;//时间
                curSecI = count % 60;//秒
                curSec = count % 3600 / 60;//分钟
                if (curSecI >= 10) {
                    popup.endTimeView.setText("0" + curSec + ":" + curSecI);
                } else {
                    popup.endTimeView.setText("0" + curSec + ":0" + curSecI);
                }
                break;
            }
        }
    }
}
