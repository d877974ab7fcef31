/*
 * Shows the outcome of a payment: success when the launching intent carries type 1, failure
 * otherwise. initView reads the type into resultType and picks the icon and texts. For type 1
 * only, finish posts "success" on EventBus under the tag "vip_success" and schedules a StartupTask
 * on the main looper six seconds later before closing.
 */
package com.zalvoza.bbappyjjc.activity.cash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.ChargeResultFinishListener;
import com.bytedance.sdk.commonsdk.biz.proguard.startup.StartupTask;
import androidx.core.view.WindowCompat;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcChargeresultBinding;

import org.simple.eventbus.EventBus;

public class ChargeResultActivity extends BaseActivity<AcChargeresultBinding> {

    /**
     * Overwritten in initView from the intent; finish reads it.
     */
    public int resultType = 1;
    public static final int DEFAULT_RESULT_TYPE = 0;

    @Override
    public final void bodyMethod() {
    }

    @Override
    public final void finish() {
        if (this.resultType == 1) {
            EventBus.getDefault().post("success", "vip_success");
            // The Handler is bound to the main looper, so the task runs there 6000 ms later even
            // though this activity has already finished.
            new Handler(Looper.getMainLooper()).postDelayed(new StartupTask(1), 6000);
        }
        super.finish();
    }

    @Override
    public final void initHeadView(Bundle bundle) {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    @Override
    public final void initView() {
        // A missing extra falls back to 2, which takes the failure branch below.
        int type = getIntent().getIntExtra("type", 2);
        this.resultType = type;
        this.mViewBinding.ivClose.setOnClickListener(new ChargeResultFinishListener(this, 0));
        this.mViewBinding.tvBack.setOnClickListener(new ChargeResultFinishListener(this, 1));
        if (type == 1) {
            this.mViewBinding.ivType.setImageResource(R.drawable.icon_charge_success);
            this.mViewBinding.tvType.setText("支付成功");
            this.mViewBinding.tvDiscribe.setText("交易成功");
            // The early return keeps the failure icon and texts from being applied over the
            // success ones.
            return;
        }
        this.mViewBinding.ivType.setImageResource(R.drawable.icon_charge_fail);
        this.mViewBinding.tvType.setText("支付失败");
        this.mViewBinding.tvDiscribe.setText("交易失败");
    }
}
