/*
 * Shows a fixed withdrawal-success screen with a success icon and text, a gray close icon and a
 * back label, both of which get a TxResultFinishListener with selectors 0 and 1. Nothing is
 * loaded, so bodyMethod stays empty.
 */
package com.zalvoza.bbappyjjc.activity.cash;

import android.os.Bundle;

import androidx.core.view.WindowCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.TxResultFinishListener;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcChargeresultBinding;

public class TxResultActivity extends BaseActivity<AcChargeresultBinding> {
   @Override
   public void initHeadView(Bundle savedInstanceState) {
      WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
   }

   @Override
   public void initView() {
      mViewBinding.ivClose.setOnClickListener(new TxResultFinishListener(this, 0));
      // The close icon image is set in code here.
      mViewBinding.ivClose.setImageResource(R.drawable.icon_close_gray);
      mViewBinding.tvBack.setOnClickListener(new TxResultFinishListener(this, 1));
      mViewBinding.ivType.setImageResource(R.drawable.icon_charge_success);
      mViewBinding.tvType.setText("提现成功");
      mViewBinding.tvDiscribe.setText("等待平台审核通过");
      mViewBinding.tvBack.setText("返回");
   }

   @Override
   public void bodyMethod() {
   }
}
