/*
 * Collects a cooperation request (free text, name, phone and a numeric type) and submits it to the
 * API. initHeadView sets the title and attaches the listeners for the back button, the text field,
 * the ad, video and product options, and the send row. submitCooperate shows a loading indicator,
 * builds a FeedBackBody from the three input fields and the type field, and sends it on an IO
 * thread with results observed on the main thread. On success the screen shows a confirmation and
 * closes; otherwise it shows the response's error or a network message.
 */
package com.zalvoza.bbappyjjc.activity.setting;

import android.os.Bundle;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import androidx.core.view.WindowCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.CooperateClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.CooperateResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.login.InputTextWatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.FeedBackBody;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcCooperateBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CooperateActivity extends BaseActivity<AcCooperateBinding> {

   /**
    * Starts at 0 and is copied into the request body's type at submit time; it is the only state
    * this screen keeps besides its input fields.
    */
   public int type = 0;

   @Override
   public final void bodyMethod() {
   }

   @Override
   public final void initHeadView(Bundle savedInstanceState) {
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      this.mViewBinding.titleLayout.leftIv.setOnClickListener(new CooperateClickListener(this, 0));
      this.mViewBinding.titleLayout.title.setText("我要合作");
      this.mViewBinding.etContent.addTextChangedListener(new InputTextWatcher(this, 4));
      this.mViewBinding.ad.setOnClickListener(new CooperateClickListener(this, 1));
      this.mViewBinding.video.setOnClickListener(new CooperateClickListener(this, 2));
      this.mViewBinding.product.setOnClickListener(new CooperateClickListener(this, 3));
      this.mViewBinding.llSend.setOnClickListener(new CooperateClickListener(this, 4));
   }

   @Override
   public final void initView() {
   }

   public static void submitCooperate(CooperateActivity activity) {
      LoadingUtils.show(activity.mContext);
      FeedBackBody body = new FeedBackBody();
      // Each field is read as it stands when the user submits; an empty field is sent as an empty
      // string.
      body.content = activity.mViewBinding.etContent.getText().toString();
      body.name = activity.mViewBinding.etName.getText().toString();
      body.phone = activity.mViewBinding.etPhone.getText().toString();
      body.type = activity.type;
      Disposable subscribe = activity.getApiService().cooperate(body)
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new CooperateResponseConsumer(activity, 0), new CooperateResponseConsumer(activity, 1));
   }

   // Success callback of the cooperate request
   public static void handleFeedbackResult(CooperateActivity activity, BaseResponse response) {
      // Dismissed before the result check, so both branches end with the spinner hidden.
      LoadingUtils.dismiss();
      activity.mErrorManager.getClass();
      if (ResponseUtils.isSuccess(response)) {
         ToastUtils.show(activity.mContext, "提交成功");
         // The screen closes only on success, so after a failed response the user's input stays in
         // place for another attempt.
         activity.finish();
      } else {
         activity.mErrorManager.getClass();
         ResponseUtils.showError(response);
      }
   }

   // Error callback of the cooperate request
   public static void handleError(CooperateActivity activity, Throwable err) {
      err.printStackTrace();
      ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
      LoadingUtils.dismiss();
   }
}
