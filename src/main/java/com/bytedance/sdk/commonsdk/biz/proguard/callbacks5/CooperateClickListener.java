/*
 * Handles the clicks of CooperateActivity: closing it, choosing one of three cooperation kinds,
 * and submitting the form. The three kind buttons (ad, video, product) work as a single-choice
 * group. Each selection repaints all three, so exactly one shows the red background with white
 * text, and it records the choice in the activity's type field. Submitting checks the content,
 * name and phone fields in that order and calls submitCooperate only when all are non-empty.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.setting.CooperateActivity;
import com.zalvoza.bbappyjjc.databinding.AcCooperateBinding;

public final class CooperateClickListener extends ThrottledClickListener {
    /**
     * Selects the branch: 0 closes the screen, 1 to 3 choose a kind, and any other value submits.
     */
    public final int action;
    public final CooperateActivity activity;

    public CooperateClickListener(CooperateActivity cooperateActivity, int i) {
        this.action = i;
        this.activity = cooperateActivity;
    }

    @Override
    public final void onThrottledClick(View view) {
        // Drawable for the two unselected kind buttons; the selected one gets shape_r8_red
        // instead.
        int unselectedBackground = R.drawable.shape_r8_black21;
        CooperateActivity cooperateActivity = this.activity;
        switch (this.action) {
            case 0:
                cooperateActivity.finish();
                return;
            case 1:
                // Every branch sets all three buttons, not just the clicked one, so whatever was
                // selected before is cleared.
                cooperateActivity.mViewBinding.ad.setBackgroundResource(R.drawable.shape_r8_red);
                cooperateActivity.mViewBinding.ad.setTextColor(cooperateActivity.getColor(R.color.white));
                cooperateActivity.mViewBinding.video.setBackgroundResource(unselectedBackground);
                cooperateActivity.mViewBinding.video.setTextColor(cooperateActivity.getColor(R.color.main_text_color_night));
                cooperateActivity.mViewBinding.product.setBackgroundResource(unselectedBackground);
                cooperateActivity.mViewBinding.product.setTextColor(cooperateActivity.getColor(R.color.main_text_color_night));
                // type is the action minus one: action 1 stores 0 (ad), 2 stores 1 (video) and 3
                // stores 2 (product).
                cooperateActivity.type = 0;
                return;
            case 2:
                cooperateActivity.mViewBinding.ad.setBackgroundResource(unselectedBackground);
                cooperateActivity.mViewBinding.ad.setTextColor(cooperateActivity.getColor(R.color.main_text_color_night));
                cooperateActivity.mViewBinding.video.setBackgroundResource(R.drawable.shape_r8_red);
                cooperateActivity.mViewBinding.video.setTextColor(cooperateActivity.getColor(R.color.white));
                cooperateActivity.mViewBinding.product.setBackgroundResource(unselectedBackground);
                cooperateActivity.mViewBinding.product.setTextColor(cooperateActivity.getColor(R.color.main_text_color_night));
                cooperateActivity.type = 1;
                return;
            case 3:
                cooperateActivity.mViewBinding.ad.setBackgroundResource(unselectedBackground);
                cooperateActivity.mViewBinding.ad.setTextColor(cooperateActivity.getColor(R.color.main_text_color_night));
                cooperateActivity.mViewBinding.video.setBackgroundResource(unselectedBackground);
                cooperateActivity.mViewBinding.video.setTextColor(cooperateActivity.getColor(R.color.main_text_color_night));
                cooperateActivity.mViewBinding.product.setBackgroundResource(R.drawable.shape_r8_red);
                cooperateActivity.mViewBinding.product.setTextColor(cooperateActivity.getColor(R.color.white));
                cooperateActivity.type = 2;
                return;
            default:
                // Only the first empty field gets a toast, and the click stops there. For example,
                // with content filled but name empty, the name prompt shows and the phone is never
                // checked. Text of only spaces counts as filled, because TextUtils.isEmpty checks
                // for null or zero length only.
                if (TextUtils.isEmpty(cooperateActivity.mViewBinding.etContent.getText().toString())) {
                    ToastUtils.show(cooperateActivity.mContext, "请输入合作内容");
                    return;
                }
                if (TextUtils.isEmpty(cooperateActivity.mViewBinding.etName.getText().toString())) {
                    ToastUtils.show(cooperateActivity.mContext, "请输入姓名");
                    return;
                } else if (TextUtils.isEmpty(cooperateActivity.mViewBinding.etPhone.getText().toString())) {
                    ToastUtils.show(cooperateActivity.mContext, "请输入联系方式");
                    return;
                } else {
                    // Reached only when content, name and phone are all non-empty.
                    CooperateActivity.submitCooperate(cooperateActivity);
                    return;
                }
        }
    }
}
