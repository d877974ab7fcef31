/*
 * Routes RxJava results for the team screen by a type code: 0 passes a statistics response and 1
 * an invite-list response to static MyTeamActivity handlers, and any other code treats the value
 * as a Throwable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.cash.MyTeamActivity;

import io.reactivex.functions.Consumer;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.BottomErrorStatePage;

public final class MyTeamResultConsumer implements Consumer {
    public final int type;
    public final MyTeamActivity activity;

    public MyTeamResultConsumer(MyTeamActivity myTeamActivity, int i) {
        this.type = i;
        this.activity = myTeamActivity;
    }

    @Override
    public final void accept(Object obj) {
        MyTeamActivity activity = this.activity;
        switch (this.type) {
            case 0:
                MyTeamActivity.showStatistics(activity, (BaseResponse) obj);
                return;
            case 1:
                MyTeamActivity.handleInviteList(activity, (BaseResponse) obj);
                return;
            default:
                {
                    Throwable th = (Throwable) obj;
                    th.printStackTrace();
                    // The error page replaces the content only while firstLoad is set; later
                    // failures keep the existing list on screen.
                    if (activity.firstLoad) {
                        activity.refreshHelper.showCallback(BottomErrorStatePage.class);
                    }
                    // Both finish calls run because either gesture may have started the failed
                    // request, and each stops its own indicator.
                    activity.mViewBinding.refreshLayout.finishRefresh();
                    activity.mViewBinding.refreshLayout.finishLoadMore();
                    // Steps the page index back, matching the pageIndexPlus done before a
                    // load-more request.
                    activity.pageIndexMinus();
                    return;
                }
        }
    }
}
