/*
 * Screen for switching off the youth mode. It draws edge to edge and fills the shared password
 * layout with the texts for closing. It also attaches InputTextWatcher to the code field, gives
 * that field focus, and wires both the back icon and the confirm button to
 * YoungCloseClickListener.
 */
package com.zalvoza.bbappyjjc.activity.setting;

import android.os.Bundle;

import androidx.core.view.WindowCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.login.InputTextWatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.YoungCloseClickListener;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcSettingYoungPassBinding;

public class YoungCloseActivity extends BaseActivity<AcSettingYoungPassBinding> {

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Content now draws behind the system bars, so the layout has to handle the insets itself.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    @Override
    public final void initView() {
        // The same listener class serves both buttons. The second argument tells them apart: 0
        // here for back, 1 below for confirm.
        mViewBinding.titleLayout.leftIv.setOnClickListener(new YoungCloseClickListener(this, 0));
        // The binding is the same one the password-setting screen uses, so title and tips are set
        // here to suit closing.
        mViewBinding.tvTitle.setText("关闭青少年模式");
        mViewBinding.tvTitleTip.setText("启动青少年模式，需要设置密码，该密码用于关闭青少年模式");
        mViewBinding.tvTip.setText("如忘记密码，请联系平台");
        mViewBinding.etCode.addTextChangedListener(new InputTextWatcher(this, 6));
        mViewBinding.etCode.setFocusable(true);
        mViewBinding.etCode.setFocusableInTouchMode(true);
        // The field is made focusable in touch mode first, because on a touch device requestFocus
        // would otherwise not take.
        mViewBinding.etCode.requestFocus();
        mViewBinding.tvOk.setOnClickListener(new YoungCloseClickListener(this, 1));
    }

    @Override
    public final void bodyMethod() {
    }
}
