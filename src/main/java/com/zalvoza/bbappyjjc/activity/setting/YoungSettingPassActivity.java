/*
 * Screen for setting the youth mode password. It uses the same binding as the closing screen and
 * the same setup steps, but keeps the layout's own texts. Its buttons go to
 * YoungPassSaveClickListener, and InputTextWatcher gets 7 instead of 6.
 */
package com.zalvoza.bbappyjjc.activity.setting;

import android.os.Bundle;

import androidx.core.view.WindowCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.login.InputTextWatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.YoungPassSaveClickListener;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcSettingYoungPassBinding;

public class YoungSettingPassActivity extends BaseActivity<AcSettingYoungPassBinding> {

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    @Override
    public final void initView() {
        // Argument 0 marks the back icon and 1 marks the confirm button, so one listener class
        // covers both.
        mViewBinding.titleLayout.leftIv.setOnClickListener(new YoungPassSaveClickListener(this, 0));
        mViewBinding.etCode.addTextChangedListener(new InputTextWatcher(this, 7));
        mViewBinding.etCode.setFocusable(true);
        mViewBinding.etCode.setFocusableInTouchMode(true);
        // Focus only sticks because the two calls above made the field focusable in touch mode.
        mViewBinding.etCode.requestFocus();
        mViewBinding.tvOk.setOnClickListener(new YoungPassSaveClickListener(this, 1));
    }

    @Override
    public final void bodyMethod() {
    }
}
