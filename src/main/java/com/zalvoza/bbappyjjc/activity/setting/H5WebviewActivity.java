/*
 * Shows a web page inside a title bar, taking the heading and address from the launching intent's
 * "title" and "url" extras. It configures the web view's settings and clients, then shows a
 * loading indicator and loads the page. bodyMethod reads url, so initHeadView must run before it.
 */
package com.zalvoza.bbappyjjc.activity.setting;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.bytedance.sdk.commonsdk.biz.proguard.web.WebChromeListener;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import androidx.core.view.WindowCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.H5WebViewClient;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcWebViewBinding;

public class H5WebviewActivity extends BaseActivity<AcWebViewBinding> {

    public static final int DEFAULT_CODE = 0;

    /**
     * Set from the intent in initHeadView and read by bodyMethod; stays null when the "url" extra
     * is absent.
     */
    public String url;
    public String title;

    // Reads the tag only
    public static void logPageStart(H5WebviewActivity activity) {
    }

    // Reads the tag only
    public static void logPageFinish(H5WebviewActivity activity) {
    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Passing false lets the layout draw behind the system bars instead of being inset by
        // them.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(),false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new ClickHandler(this, 9));
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        mViewBinding.titleLayout.title.setText(title);
    }

    @Override
    public final void initView() {
        mViewBinding.webView.setBackgroundColor(getColor(R.color.main_color_night));
        WebSettings webSettings = mViewBinding.webView.getSettings();
        //开启Javascript支持
        webSettings.setJavaScriptEnabled(true);
        //适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //开启DOM
        webSettings.setDomStorageEnabled(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDisplayZoomControls(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Renders text at 90 percent of the default size.
        webSettings.setTextZoom(90);
        mViewBinding.webView.setWebViewClient(new H5WebViewClient(this));
        mViewBinding.webView.setWebChromeClient(new WebChromeListener(this, 3));
    }


    @Override
    public final void bodyMethod() {
        // The indicator is shown before loading starts, so it covers the whole page load.
        LoadingUtils.show(mContext);
        mViewBinding.webView.loadUrl(url);
    }
}
