/*
 * Applies one choice from the video settings drawer when a throttled click arrives, picked by the
 * index fixed at construction. Indexes 1 and 2 choose the screen scale, and every other index
 * chooses a playback speed: 3, 4, 5 and 6 give 0.75x, 1.0x, 1.25x and 1.5x, index 0 gives 2.0x,
 * and any other value gives 1.75x. Each branch first restyles the drawer's buttons so only the
 * chosen one shows the highlight. It then changes the player on the drawer's VideoDetailActivity
 * and writes the matching index back to that activity, so the buttons, the player and the saved
 * index agree.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.databinding.AcVideodetailBinding;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * One instance is built per option button, each carrying its own index. The ThrottledClickListener
 * base class delivers clicks through the onThrottledClick override below.
 */
public final class PlayerOptionClickListener extends ThrottledClickListener {
    /**
     * Drawer whose speed and screen buttons are restyled and whose videoActivity field supplies
     * the player and the saved indexes. Every branch reads videoActivity and its view binding
     * directly, so both must be set before the first click.
     */
    public final VideoSettingDrawer holder;
    /**
     * Option code that picks the switch branch. Only 0 to 6 have their own branch, and any other
     * value, such as 7 or -1, takes the 1.75x default branch.
     */
    public final int index;

    /**
     * Stores both arguments as given. Nothing checks the index, so an unexpected value shows up
     * only by landing in the default branch.
     */
    public PlayerOptionClickListener(VideoSettingDrawer holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        // Both fields are copied into locals, and every branch ends in return, so exactly one
        // option is applied per click and no branch falls into the next.
        int index = this.index;
        VideoSettingDrawer videoSettingDrawer = this.holder;
        switch (index) {
            // Index 0 is the fastest option, 2.0x, tied to speed button 6. Buttons 1 to 5 are
            // reset to the default drawable and the night detail text colour.
            case 0:
                videoSettingDrawer.speedButton1.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton1.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton2.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton2.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton3.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton3.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton4.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton4.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton5.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton5.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                // Only this button gets the highlight drawable and main_important_color text.
                // Resetting the other five, even when they already look plain, keeps a single
                // highlight whichever button was chosen before.
                videoSettingDrawer.speedButton6.setBackgroundResource(R.drawable.shape_impr_6dp);
                videoSettingDrawer.speedButton6.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_important_color));
                // The rate is set on the player only after the buttons are restyled. speedIndex is
                // written last and follows the button number, 1 to 6, so here 2.0x is stored as 6,
                // not as this listener's index 0.
                VideoDetailActivity speed200Activity = videoSettingDrawer.videoActivity;
                // setSpeed takes the rate as a float multiplier, so 2.0f plays at twice normal
                // speed.
                speed200Activity.mViewBinding.player.setSpeed(2.0f);
                speed200Activity.speedIndex = 6;
                return;
            case 1:
                // The two screen buttons toggle. Index 1 highlights button 1 and sets the default
                // scale, and index 2 highlights button 2 and sets centre crop. The scale index saved
                // on the activity matches the highlighted button's number.
                videoSettingDrawer.screenButton1.setBackgroundResource(R.drawable.shape_impr_6dp);
                // The highlighted screen button uses main_important_text_color for its text, while
                // the highlighted speed buttons use main_important_color. Keep the two apart when
                // restyling.
                videoSettingDrawer.screenButton1.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_important_text_color));
                videoSettingDrawer.screenButton2.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.screenButton2.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                // Scale changes touch neither the speed buttons nor speedIndex, and speed changes
                // leave the screen buttons and screenScaleIndex alone, so the two settings stay
                // independent.
                VideoDetailActivity defaultScaleActivity = videoSettingDrawer.videoActivity;
                defaultScaleActivity.mViewBinding.player.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                defaultScaleActivity.screenScaleIndex = 1;
                return;
            // Index 2 reverses the styling of index 1 and stores screenScaleIndex 2 with centre
            // crop. Clicking the two screen buttons in turn just swaps the highlight between them.
            case 2:
                videoSettingDrawer.screenButton1.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.screenButton1.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.screenButton2.setBackgroundResource(R.drawable.shape_impr_6dp);
                videoSettingDrawer.screenButton2.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_important_text_color));
                VideoDetailActivity centerCropActivity = videoSettingDrawer.videoActivity;
                centerCropActivity.mViewBinding.player.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
                centerCropActivity.screenScaleIndex = 2;
                return;
            // Index 3 is the slowest option, 0.75x, tied to button 1 and speedIndex 1. Here button
            // 1 takes the highlight and buttons 2 to 6 are reset.
            case 3:
                videoSettingDrawer.speedButton1.setBackgroundResource(R.drawable.shape_impr_6dp);
                videoSettingDrawer.speedButton1.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_important_color));
                videoSettingDrawer.speedButton2.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton2.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton3.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton3.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton4.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton4.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton5.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton5.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton6.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton6.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                // Worked pairing for this branch: listener index 3, button 1, rate 0.75f, stored
                // speedIndex 1.
                VideoDetailActivity speed075Activity = videoSettingDrawer.videoActivity;
                speed075Activity.mViewBinding.player.setSpeed(0.75f);
                speed075Activity.speedIndex = 1;
                return;
            // Index 4 is normal speed, 1.0x, tied to button 2 and speedIndex 2. Buttons 1 and 3 to
            // 6 are reset.
            case 4:
                videoSettingDrawer.speedButton1.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton1.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton2.setBackgroundResource(R.drawable.shape_impr_6dp);
                videoSettingDrawer.speedButton2.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_important_color));
                videoSettingDrawer.speedButton3.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton3.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton4.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton4.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton5.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton5.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton6.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton6.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                // Setting 1.0f returns the player to normal rate after any faster or slower
                // choice.
                VideoDetailActivity speed100Activity = videoSettingDrawer.videoActivity;
                speed100Activity.mViewBinding.player.setSpeed(1.0f);
                speed100Activity.speedIndex = 2;
                return;
            // Index 5 gives 1.25x, tied to button 3 and speedIndex 3. The other five buttons are
            // reset.
            case 5:
                videoSettingDrawer.speedButton1.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton1.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton2.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton2.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton3.setBackgroundResource(R.drawable.shape_impr_6dp);
                videoSettingDrawer.speedButton3.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_important_color));
                videoSettingDrawer.speedButton4.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton4.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton5.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton5.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton6.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton6.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                VideoDetailActivity speed125Activity = videoSettingDrawer.videoActivity;
                speed125Activity.mViewBinding.player.setSpeed(1.25f);
                speed125Activity.speedIndex = 3;
                return;
            // Index 6 gives 1.5x, tied to button 4 and speedIndex 4. The other five buttons are
            // reset.
            case 6:
                videoSettingDrawer.speedButton1.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton1.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton2.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton2.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton3.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton3.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton4.setBackgroundResource(R.drawable.shape_impr_6dp);
                videoSettingDrawer.speedButton4.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_important_color));
                videoSettingDrawer.speedButton5.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton5.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton6.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton6.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                VideoDetailActivity speed150Activity = videoSettingDrawer.videoActivity;
                speed150Activity.mViewBinding.player.setSpeed(1.5f);
                speed150Activity.speedIndex = 4;
                return;
            // Reached by every index not listed above, not only the one meant for 1.75x. It
            // highlights button 5 and stores speedIndex 5, so an index of 7 or -1 would also
            // select 1.75x.
            default:
                videoSettingDrawer.speedButton1.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton1.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton2.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton2.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton3.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton3.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton4.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton4.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                videoSettingDrawer.speedButton5.setBackgroundResource(R.drawable.shape_impr_6dp);
                videoSettingDrawer.speedButton5.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_important_color));
                videoSettingDrawer.speedButton6.setBackgroundResource(R.drawable.shape_default_6dp);
                videoSettingDrawer.speedButton6.setTextColor(videoSettingDrawer.getResources().getColor(R.color.main_text_detail_color_night));
                // As in the other speed branches, the player call and the index write come after
                // the restyle, and speedIndex 5 matches the highlighted button 5.
                VideoDetailActivity speed175Activity = videoSettingDrawer.videoActivity;
                speed175Activity.mViewBinding.player.setSpeed(1.75f);
                speed175Activity.speedIndex = 5;
                return;
        }
    }
}
