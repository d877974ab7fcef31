package com.zalvoza.bbappyjjc.activity.setting;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.core.view.WindowCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.ResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.WebPageClient;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.web.WebChromeListener;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ProtocolBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcWebViewBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;


/**
 * A minimal in-app page that displays HTML content for the content type passed
 * in the intent. Configures JavaScript, text encoding and the web clients.
 */
public class WebViewActivity extends BaseActivity<AcWebViewBinding> {
    public static final int DEFAULT_TYPE = 0x0;
    /**
     * Read from the intent in initHeadView. It may be null, and null takes the else branch in
     * bodyMethod.
     */
    public String type;

    /**
     * Handles the article response:
     * - On success: loads the HTML content into the WebView
     * - Otherwise: shows the message or hands the response to the error handler
     */
    public static void onArticleResponse(WebViewActivity activity, BaseResponse response) {
        // There are two checks: the response as a whole, then code 200. A non-200 code only shows
        // the server message.
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            if (response.getCode() == 200) {
                // Load the HTML content directly into the WebView with UTF-8 encoding
                activity.mViewBinding.webView.loadDataWithBaseURL(null,
                        ((ProtocolBack) response.getData()).content,
                        "text/html",
                        "utf-8", null);
            } else {
                ToastUtils.show(activity.mContext, response.getMsg());
            }
        } else {
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
        }
    }

    public static void onArticleError(WebViewActivity activity, Throwable e) {
        e.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
    }

    public static void logTag(WebViewActivity activity) {
    }

    public static void logTagAgain(WebViewActivity activity) {
    }

    @Override
    public final void bodyMethod() {
        // Only "INIVT" is fetched through getArticel, with essayEnum set to the type. Any other
        // type, including null, goes through getProtocol2.
        if ("INIVT".equals(type)) {
            // Fetch the article content
            HashMap<String, String> args = new HashMap<>();
            args.put("essayEnum", type);
            getApiService()
                    .getArticel(args)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseConsumer(this, 0), new ResponseConsumer(this, 1))
                    .isDisposed();
        } else {
            RepositoryHolder.repository.getProtocol2(type, new MultiCallbackHandler(this, 15), false);
        }
    }

    /**
     * Sets the header title from the intent's "name" extra and reads the content type.
     */
    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        mViewBinding.titleLayout.leftIv.setOnClickListener(new ClickHandler(this, 11));

        // Page title
        String title = getIntent().getStringExtra("name");
        mViewBinding.titleLayout.title.setText(title);

        // Content type — decides which content is fetched
        type = getIntent().getStringExtra("type");
    }

    @Override
    public final void initView() {
        // Match the WebView background to the app's night color
        mViewBinding.webView.setBackgroundColor(getColor(R.color.main_color_night));

        WebSettings webSettings = mViewBinding.webView.getSettings();

        // Enable JavaScript
        webSettings.setJavaScriptEnabled(true);
        // Single-column layout for mobile readability
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Enable DOM storage for session/localStorage support
        webSettings.setDomStorageEnabled(true);
        // UTF-8 text encoding
        webSettings.setDefaultTextEncodingName("utf-8");
        // Hide zoom controls for a cleaner look
        webSettings.setDisplayZoomControls(false);
        // Allow mixed content (HTTP resources on HTTPS pages)
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Text zoom of 90%
        webSettings.setTextZoom(90);

        mViewBinding.webView.setWebViewClient(new WebPageClient(this));
        mViewBinding.webView.setWebChromeClient(new WebChromeListener(this, 4));
    }
}
