/*
 * Shows a list of about entries fetched from the API and opens a detail screen for the entry the
 * user taps. bodyMethod shows a loading indicator and calls loadAboutList, which runs the request
 * on an IO thread and delivers results on the main thread. handleAboutList and handleError both
 * dismiss the indicator and stop the refresh animation, so neither outcome leaves the screen stuck
 * loading. A successful response replaces the contents of aboutList, which the adapter then
 * displays. onItemClick passes the tapped entry's name and flag to AboutusDetailActivity as
 * extras.
 */
package com.zalvoza.bbappyjjc.activity.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import androidx.core.view.WindowCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.AboutusResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.AdCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.AboutListBack;
import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcAboutusBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AboutusActivity extends BaseActivity<AcAboutusBinding> {

   public MultiTypeAdapter adapter;
   /**
    * Reused across loads; it is cleared before each successful fill, so loading again replaces the
    * entries rather than appending duplicates.
    */
   public final ArrayList aboutList = new ArrayList<>();

   @Override
   public final void bodyMethod() {
      LoadingUtils.show(this.mContext);
      loadAboutList();
   }

   @Override
   public final void initHeadView(Bundle savedInstanceState) {
      // Passing false lets the content draw behind the system bars instead of being inset by the
      // window.
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      this.mViewBinding.titleLayout.leftIv.setOnClickListener(new ClickHandler(this, 6));
   }

   @Override
   public final void initView() {
      this.mViewBinding.titleLayout.title.setText("关于我们");
      // Load-more is switched off because getAboutList takes no page argument and returns the
      // whole list in one response.
      this.mViewBinding.refreshLayout.setEnableLoadMore(false);
      this.mViewBinding.refreshLayout.setOnRefreshListener(new AdCallback(this, 3));
      this.mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this.mContext));
      this.adapter = new MultiTypeAdapter(this);
      this.mViewBinding.recyclerview.setAdapter(this.adapter);
      this.adapter.setOnItemClickListener(new ListenerAdapter(this, 15));
   }

   // Success callback of the about list request
   public static void handleAboutList(AboutusActivity activity, BaseResponse response) {
      activity.mErrorManager.getClass();
      if (ResponseUtils.isSuccess(response)) {
         LoadingUtils.dismiss();
         activity.mViewBinding.refreshLayout.finishRefresh();
         // Clearing before addAll makes the list hold only the latest response; the cast assumes
         // getData() returns a List and would throw ClassCastException for any other payload.
         activity.aboutList.clear();
         activity.aboutList.addAll((List) response.getData());
         activity.adapter.setList(activity.aboutList);
      } else {
         // The refresh animation is stopped on the failure branch as well, so a failed
         // pull-to-refresh does not keep spinning.
         activity.mViewBinding.refreshLayout.finishRefresh();
         LoadingUtils.dismiss();
         activity.mErrorManager.getClass();
         ResponseUtils.showError(response);
      }
   }

   // Error callback of the about list request
   public static void handleError(AboutusActivity activity, Throwable err) {
      LoadingUtils.dismiss();
      activity.mViewBinding.refreshLayout.finishRefresh();
      err.printStackTrace();
      ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
   }

   /**
    * The position indexes the adapter's current data and must lie within it; each element is cast
    * to AboutListBack, whose name becomes the detail screen's title and whose flag is sent as the
    * "type" extra, which that screen forwards as essayEnum.
    */
   public static void onItemClick(AboutusActivity activity, BaseQuickAdapter adapter, int position) {
      Intent intent = new Intent(activity.mContext, AboutusDetailActivity.class);
      intent.putExtra("name", ((AboutListBack) adapter.getData().get(position)).name);
      intent.putExtra("type", ((AboutListBack) adapter.getData().get(position)).flag);
      activity.startActivity(intent);
   }

   public final void loadAboutList() {
      // The network call runs on the IO scheduler and the consumers run on the main thread, so
      // they can touch views directly.
      Disposable subscribe = this.getApiService().getAboutList()
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new AboutusResponseConsumer(this, 0), new AboutusResponseConsumer(this, 1));
      subscribe.isDisposed();
   }
}
