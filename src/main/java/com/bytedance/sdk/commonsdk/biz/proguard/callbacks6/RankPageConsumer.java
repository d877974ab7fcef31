/*
 * Applies one page of ranking records to a RankHomement. Mode 0 handles a response: on success,
 * page 1 clears the stored items, the records are appended and passed to the adapter, and the
 * empty page or the list is shown based on the total. On failure it shows the error page and the
 * server error. Every other mode handles a Throwable with a stack trace, the error page and a
 * network-error toast. Both branches stop the pull-to-refresh indicator.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.View;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.EmptyStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.zalvoza.bbappyjjc.databinding.FmRankBinding;
import com.zalvoza.bbappyjjc.fragment.RankHomement;

import io.reactivex.functions.Consumer;

public final class RankPageConsumer implements Consumer {
    public final int mode;
    public final RankHomement fragment;

    public RankPageConsumer(RankHomement rankHomement, int i) {
        this.mode = i;
        this.fragment = rankHomement;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        RankHomement rankHomement = this.fragment;
        switch (i) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                rankHomement.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    // pageIndex 1 means a fresh load, so old items are dropped; later pages add to
                    // them. For example, 10 records on page 1 and then 10 on page 2 give 20 items.
                    if (rankHomement.pageIndex == 1) {
                        rankHomement.items.clear();
                    }
                    rankHomement.items.addAll(((ListBack) baseResponse.getData()).records);
                    rankHomement.adapter.setList(rankHomement.items);
                    // Checks the total item count, not this page, so an empty later page after
                    // earlier items still shows the list.
                    if (rankHomement.items.size() == 0) {
                        rankHomement.loadService.showCallback(EmptyStatePage.class);
                    } else {
                        rankHomement.loadService.showSuccess();
                        rankHomement.binding.recyclerview.setVisibility(View.VISIBLE);
                    }
                } else {
                    rankHomement.loadService.showCallback(ErrorStatePage.class);
                    rankHomement.errorManager.getClass();
                    ResponseUtils.showError(baseResponse);
                }
                // Called on both success and failure, so the refresh indicator stops whatever the
                // result.
                rankHomement.binding.refreshLayout.finishRefresh();
                return;
            default:
                Throwable th = (Throwable) obj;
                rankHomement.getClass();
                th.printStackTrace();
                rankHomement.loadService.showCallback(ErrorStatePage.class);
                ToastUtils.show(rankHomement.context, "网络异常，请稍后再试");
                // Stops the refresh indicator on network errors too; without this call it would
                // keep spinning.
                rankHomement.binding.refreshLayout.finishRefresh();
                return;
        }
    }
}
