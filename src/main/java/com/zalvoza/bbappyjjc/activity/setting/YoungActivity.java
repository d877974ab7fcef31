package com.zalvoza.bbappyjjc.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.WindowCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.BackPressHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcSettingYoungBinding;

/**
 * The youth mode screen. The title bar back button is hidden and system back
 * presses go through a custom callback.
 */
public class YoungActivity extends BaseActivity<AcSettingYoungBinding> {
    public long startTime = 0L;

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    /**
     * Hides the back button, sets the title, and configures the confirm button
     * and the system back handling.
     */
    @Override
    public final void initView() {
        // Hide the title bar back button
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.title.setText("青少年模式");

        // The confirm button is handled by ClickHandler with selector 12.
        mViewBinding.tvOk.setOnClickListener(new ClickHandler(this, 12));

        // Custom handling of the system back button/gesture
        getOnBackPressedDispatcher().addCallback(new BackPressHandler(this, 1));
    }

    @Override
    public final void bodyMethod() {
    }
}
