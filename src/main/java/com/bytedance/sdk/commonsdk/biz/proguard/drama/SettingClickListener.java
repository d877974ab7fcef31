/*
 * Handles the close, screen-scale and speed buttons of VideoSettingBottomPopup through one switch
 * on the id fixed at construction. Ids 0, 1, 5, 6, 7 and every unlisted id pick a playback speed,
 * ids 3 and 4 pick a screen scale mode, and id 2 closes the popup. A speed choice restyles all six
 * speed buttons so only the chosen one is highlighted, sets the rate on the activity's player and
 * stores the matching speedIndex on the activity. VideoSettingBottomPopup.onCreate reads that
 * index back to highlight the same button the next time the popup is built.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.databinding.AcVideodetailBinding;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 设置弹窗按钮点击监听器
 */
public final class SettingClickListener extends ThrottledClickListener {

    /**
     * Selects the branch taken in onThrottledClick and is fixed per instance, so each button gets
     * its own listener. Values 0 to 7 have their own case, and anything else falls into the 1.5x
     * default branch.
     */
    public final int actionId;
    /**
     * Popup whose button fields are restyled here and whose videoActivity owns the player and
     * speedIndex. The button fields are read at click time, so they must already be assigned; the
     * popup's onCreate assigns them before attaching these listeners.
     */
    public final VideoSettingBottomPopup popup;

    /**
     * The popup comes first and the id second, as in new SettingClickListener(this, 5) for
     * speedButton1.
     */
    public SettingClickListener(VideoSettingBottomPopup btn, int id) {
        actionId = id;
        popup = btn;
    }

    /**
     * 按钮点击回调
     *
     * @param v 点击的按钮
     */
    @Override
    public final void onThrottledClick(View v) {
        // Speed ids map to rates and indexes as follows: id 5 gives 0.75x and index 1, id 6 gives
        // 1x and index 2, id 7 gives 1.25x and index 3, the default gives 1.5x and index 4, id 0
        // gives 1.75x and index 5, and id 1 gives 2x and index 6. Each index equals the number of
        // the speedButton highlighted in that case.
        switch (actionId) {
            // Id 0 is attached to speedButton5, which it highlights alone before setting 1.75x and
            // storing index 5.
            case 0: {
                // Each speed case writes all six buttons, not just the old and new choice, because
                // the previous selection is not tracked here. Resetting the five others clears
                // whichever one was highlighted before.
                popup.speedButton1.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton1.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton2.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton2.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton3.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton3.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton4.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton4.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                // The highlight pair, shape_impr_6dp with main_important_color, is the same pair
                // onCreate applies for the stored speedIndex. As a result, a click and a reopen
                // render the chosen button alike.
                popup.speedButton5.setBackgroundResource(R.drawable.shape_impr_6dp);
                popup.speedButton5.setTextColor(popup.getResources().getColor(R.color.main_important_color));
                popup.speedButton6.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton6.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                // The rate and speedIndex are written together. If only one changed, a reopened
                // popup would highlight a speed different from the one playing.
                popup.videoActivity.mViewBinding.player.setSpeed(1.75f);
                popup.videoActivity.speedIndex = 5;
                break;
            }
            // Id 1 belongs to speedButton6, the fastest option offered here.
            case 1: {
                popup.speedButton1.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton1.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton2.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton2.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton3.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton3.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton4.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton4.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton5.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton5.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton6.setBackgroundResource(R.drawable.shape_impr_6dp);
                popup.speedButton6.setTextColor(popup.getResources().getColor(R.color.main_important_color));
                // Index 6 makes the next onCreate highlight speedButton6.
                popup.videoActivity.mViewBinding.player.setSpeed(2f);
                popup.videoActivity.speedIndex = 6;
                break;
            }
            // Id 2 is wired to the close icon and only dismisses the popup, leaving the player and
            // activity state untouched.
            case 2: {
                popup.dismiss();
                break;
            }
            case 3: {
                // Id 3 selects screenButton1. Only the buttons and the player
                // change; screenScaleIndex is left as it is.
                popup.screenButton1.setBackgroundResource(R.drawable.shape_impr_6dp);
                popup.screenButton1.setTextColor(popup.getResources().getColor(R.color.main_important_text_color));
                popup.screenButton2.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.screenButton2.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                // The scale type is handed straight to the player using VideoView's own constant.
                popup.videoActivity.mViewBinding.player.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                break;
            }
            // Id 4 mirrors id 3 for screenButton2 and switches the player to
            // SCREEN_SCALE_CENTER_CROP; screenScaleIndex is not written here either.
            case 4: {
                popup.screenButton1.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.screenButton1.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.screenButton2.setBackgroundResource(R.drawable.shape_impr_6dp);
                popup.screenButton2.setTextColor(popup.getResources().getColor(R.color.main_important_text_color));
                popup.videoActivity.mViewBinding.player.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
                break;
            }
            // Id 5 is speedButton1, the slowest option: 0.75x with index 1.
            case 5: {
                popup.speedButton1.setBackgroundResource(R.drawable.shape_impr_6dp);
                popup.speedButton1.setTextColor(popup.getResources().getColor(R.color.main_important_color));
                popup.speedButton2.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton2.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton3.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton3.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton4.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton4.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton5.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton5.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton6.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton6.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.videoActivity.mViewBinding.player.setSpeed(0.75f);
                popup.videoActivity.speedIndex = 1;
                break;
            }
            // Id 6 is speedButton2 and sets normal 1x speed with index 2.
            case 6: {
                popup.speedButton1.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton1.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton2.setBackgroundResource(R.drawable.shape_impr_6dp);
                popup.speedButton2.setTextColor(popup.getResources().getColor(R.color.main_important_color));
                popup.speedButton3.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton3.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton4.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton4.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton5.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton5.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton6.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton6.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.videoActivity.mViewBinding.player.setSpeed(1f);
                popup.videoActivity.speedIndex = 2;
                break;
            }
            // Id 7 is speedButton3: 1.25x with index 3.
            case 7: {
                popup.speedButton1.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton1.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton2.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton2.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton3.setBackgroundResource(R.drawable.shape_impr_6dp);
                popup.speedButton3.setTextColor(popup.getResources().getColor(R.color.main_important_color));
                popup.speedButton4.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton4.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton5.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton5.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton6.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton6.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.videoActivity.mViewBinding.player.setSpeed(1.25f);
                popup.videoActivity.speedIndex = 3;
                break;
            }
            // Reached by id 8 from speedButton4, and also by every id outside 0 to 7. An unknown
            // id therefore selects 1.5x and index 4 rather than doing nothing.
            default: {
                popup.speedButton1.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton1.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton2.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton2.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton3.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton3.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton4.setBackgroundResource(R.drawable.shape_impr_6dp);
                popup.speedButton4.setTextColor(popup.getResources().getColor(R.color.main_important_color));
                popup.speedButton5.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton5.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.speedButton6.setBackgroundResource(R.drawable.shape_default_6dp);
                popup.speedButton6.setTextColor(popup.getResources().getColor(R.color.main_text_detail_color_night));
                popup.videoActivity.mViewBinding.player.setSpeed(1.5f);
                popup.videoActivity.speedIndex = 4;
                break;
            }
        }
    }
}
