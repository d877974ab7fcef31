/*
 * Handles the clicks of FeedBackActivity: closing it, attaching an image, removing the attached
 * image and sending feedback. Attaching needs both external-storage read and write permission.
 * When either is missing, the permission is requested through AdManager with a
 * MultiCallbackHandler built on this listener. Sending checks the content, then that a phone
 * number is present, then the phone format, and calls sendFeedBack only when all three pass.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.commonsdk.biz.proguard.animation.AdManager;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.setting.FeedBackActivity;
import com.zalvoza.bbappyjjc.databinding.AcFeedbackBinding;

import java.util.regex.Pattern;

public final class FeedBackClickListener extends ThrottledClickListener {
    public final int action;
    public final FeedBackActivity activity;

    public FeedBackClickListener(FeedBackActivity feedBackActivity, int i) {
        this.action = i;
        this.activity = feedBackActivity;
    }

    @Override
    public final void onThrottledClick(View view) {
        int i = this.action;
        FeedBackActivity feedBackActivity = this.activity;
        switch (i) {
            case 0:
                feedBackActivity.finish();
                return;
            case 1:
                // Both permissions must already be granted; holding only one of them still takes
                // the request path.
                if (ContextCompat.checkSelfPermission(feedBackActivity.mContext, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(feedBackActivity.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    FeedBackActivity.pickImage(feedBackActivity);
                } else {
                    AdManager.getInstance().requestPermission(feedBackActivity, new MultiCallbackHandler(this, 25));
                }
                return;
            case 2:
                // Clears the uploaded URL and the local path together. INVISIBLE, unlike GONE,
                // hides the preview but keeps its layout space.
                feedBackActivity.imageUrl = "";
                feedBackActivity.photoPath = "";
                feedBackActivity.mViewBinding.rlPhoto.setVisibility(View.INVISIBLE);
                return;
            default:
                if (TextUtils.isEmpty(feedBackActivity.mViewBinding.etContent.getText().toString())) {
                    ToastUtils.show(feedBackActivity.mContext, "请输入问题或意见");
                    return;
                }
                if (TextUtils.isEmpty(feedBackActivity.mViewBinding.etPhone.getText().toString())) {
                    ToastUtils.show(feedBackActivity.mContext, "请输入联系方式");
                    // The pattern needs exactly 11 digits: a three-digit prefix from the listed
                    // ranges followed by eight more. For example, 13812345678 passes (138 from
                    // 13[0-9], then 12345678), while 12012345678 fails because no 12x prefix is
                    // listed.
                    return;
                } else if (!Pattern.compile("^((13[0-9])|(14[5,7,9])|(15[0-3,5-9])|(17[0,3,5-8])|(18[0-9])|166|191|192|193|195|196|197|198|199|(147))\\d{8}$").matcher(feedBackActivity.mViewBinding.etPhone.getText().toString()).matches()) {
                    ToastUtils.show(feedBackActivity.mContext, "请输入正确的手机号");
                    return;
                } else {
                    FeedBackActivity.sendFeedBack(feedBackActivity);
                    return;
                }
        }
    }
}
