/*
 * Loads a single article chosen by the "type" extra and renders its HTML in a WebView.
 * initHeadView reads the "name" extra into the title and stores "type", which must be set before
 * bodyMethod sends it as the essayEnum request parameter. initView configures the WebView with
 * JavaScript and DOM storage enabled, a single-column layout and reduced text size. handleArticle
 * renders the content only when the response passes the success check and its code is 200; every
 * other outcome dismisses the loading indicator and shows a message.
 */
package com.zalvoza.bbappyjjc.activity.setting;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.bytedance.sdk.commonsdk.biz.proguard.web.WebChromeListener;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import androidx.core.view.WindowCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.AboutusDetailResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.AboutusDetailWebViewClient;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ProtocolBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcWebViewBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AboutusDetailActivity extends BaseActivity<AcWebViewBinding> {

   public static final int DEFAULT_DELAY = 0x0;
   public String type;

   @Override
   public final void bodyMethod() {
      LoadingUtils.show(this.mContext);
      HashMap<String, String> params = new HashMap<>();
      // If the "type" extra was absent, this puts a null value, which HashMap accepts, so the
      // request is still sent.
      params.put("essayEnum", this.type);
      Disposable subscribe = this.getApiService().getArticel(params)
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new AboutusDetailResponseConsumer(this, 0), new AboutusDetailResponseConsumer(this, 1));
   }

   @Override
   public final void initHeadView(Bundle savedInstanceState) {
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      this.mViewBinding.titleLayout.leftIv.setOnClickListener(new ClickHandler(this, 7));
      String title = this.getIntent().getStringExtra("name");
      this.mViewBinding.titleLayout.title.setText(title);
      // Stored for bodyMethod; it is null when the launching intent carries no "type" extra.
      this.type = this.getIntent().getStringExtra("type");
   }

   @Override
   public final void initView() {
      this.mViewBinding.webView.setBackgroundColor(this.getColor(R.color.main_color_night));
      WebSettings webSettings = this.mViewBinding.webView.getSettings();
      webSettings.setJavaScriptEnabled(true);
      webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
      webSettings.setDomStorageEnabled(true);
      webSettings.setDefaultTextEncodingName("utf-8");
      webSettings.setDisplayZoomControls(false);
      // Mode 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so HTTP subresources load inside HTTPS
      // content.
      webSettings.setMixedContentMode(0);
      // Text is rendered at 90 percent of its normal size, for example a 20px font displays at
      // 18px.
      webSettings.setTextZoom(90);
      this.mViewBinding.webView.setWebViewClient(new AboutusDetailWebViewClient(this));
      this.mViewBinding.webView.setWebChromeClient(new WebChromeListener(this, 2));
   }

   // Success callback of the article request
   public static void handleArticle(AboutusDetailActivity activity, BaseResponse response) {
      activity.mErrorManager.getClass();
      if (ResponseUtils.isSuccess(response)) {
         // Passing isSuccess is not enough on its own: only code 200 renders the content, and any
         // other code shows the server's message as a toast.
         if (response.getCode() == 200) {
            ProtocolBack data = (ProtocolBack) response.getData();
            // With a null base URL, relative links in the HTML have no base to resolve against;
            // the encoding is given explicitly as utf-8.
            activity.mViewBinding.webView.loadDataWithBaseURL(null, data.content, "text/html", "utf-8", null);
         } else {
            LoadingUtils.dismiss();
            ToastUtils.show(activity.mContext, response.getMsg());
         }
      } else {
         LoadingUtils.dismiss();
         activity.mErrorManager.getClass();
         ResponseUtils.showError(response);
      }
   }

   // Error callback of the article request
   public static void handleError(AboutusDetailActivity activity, Throwable err) {
      err.printStackTrace();
      ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
      LoadingUtils.dismiss();
   }

   public static void logPageEvent(AboutusDetailActivity activity) {
   }

   public static void logChromeEvent(AboutusDetailActivity activity) {
   }
}
