package com.zalvoza.bbappyjjc.activity.setting;

import android.os.Bundle;

import androidx.core.view.WindowCompat;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcWebViewBinding;

/**
 * A web page opened by its "title" and "url" extras, closed by the title bar's back arrow.
 */
public class CustomWebViewActivity extends BaseActivity<AcWebViewBinding> {

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // The content draws behind the status and navigation bars, so the window no longer pads it
        // for them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new ClickHandler(this, 8));
        mViewBinding.titleLayout.title.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public final void initView() {
        // JavaScript is on for every page this view loads, the one from the "url" extra included.
        mViewBinding.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public final void bodyMethod() {
        mViewBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
