/*
 * A single callback object for the shop screen covers list results, item clicks, child clicks,
 * pull-to-refresh and load-more, and forwards each one to ShopActivity. A child click builds a
 * signed live-link request for the tapped product. The request runs on an IO thread and its
 * results are observed on the main thread. Success goes to a RequestResultConsumer of type 0 and
 * failure to a ShopResultConsumer of type 2.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemChildClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.SilentRequestCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.result2.ListResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.LiveRequestBean;
import com.library.net.bean.LiveShopBean;
import com.library.net.bean.Sign;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.ShopActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.UUID;


public final class ShopListener implements ListResultCallback, ItemChildClickListener, OnLoadMoreListener, OnRefreshListener, ItemClickListener {
    public final ShopActivity activity;

    public ShopListener(ShopActivity shopActivity) {
        this.activity = shopActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ShopActivity shopActivity = this.activity;
        LoadingUtils.show(shopActivity, false);
        // Position i indexes shopActivity.products directly, so that list must hold the adapter's
        // rows in the same order.
        LiveShopBean.ProductBean productBean = (LiveShopBean.ProductBean) shopActivity.products.get(i);
        // z records whether the tapped child was the copy view. It becomes the success consumer's
        // flag, which lets the activity tell a copy tap apart from the other child action.
        boolean z = view.getId() == R.id.copy;
        // The request body is a JSON string holding the product id as "command", with both share
        // flags set to true.
        String str = StringUtils2.buildText(new StringBuilder("{\"command\":\""), productBean.id, "\",\"need_share_link\":true,\"need_share_command\":true}");
        LiveRequestBean liveRequestBean = new LiveRequestBean();
        liveRequestBean.app_id = "YOUR_APP_ID";
        liveRequestBean.data = str;
        liveRequestBean.req_id = UUID.randomUUID().toString();
        // The timestamp is in whole seconds; integer division drops the milliseconds, so 12345678
        // ms becomes 12345.
        liveRequestBean.timestamp = System.currentTimeMillis() / 1000;
        // The signature is computed last because it is derived from the bean and the data string;
        // changing a field after this line would leave it stale.
        liveRequestBean.sign = Sign.getSign(liveRequestBean, str);
        liveRequestBean.toString();
        // Network work runs on Schedulers.io(), and both consumers run on the main thread, so they
        // can touch views directly.
        SilentRequestCallback.shopRepository.getShopService().getLiveLink(liveRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RequestResultConsumer(shopActivity, z, 0), new ShopResultConsumer(shopActivity, 2)).isDisposed();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more reuses requestLocation, the same entry used for fresh queries; unlike a sort
        // or keyword change, course is not reset here.
        this.activity.requestLocation();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ShopActivity.onRefresh(this.activity);
    }

    @Override
    public final void onResult(ArrayList arrayList, ArrayList arrayList2, boolean z) {
        // The interface passes (list, list, flag), but the activity takes the flag second, so the
        // arguments are reordered here.
        ShopActivity.onPermissionResult(this.activity, z, arrayList, arrayList2);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ShopActivity.onTypeSelected(this.activity, i);
    }
}
