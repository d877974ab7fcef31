/*
 * Receives the category list for JCDJFragment. On success it replaces typeList, refreshes the chip
 * adapter and only then starts the video load, so videos are requested after the categories
 * arrive. On error it shows the error page and a network toast, and loads no videos.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback;
import com.zalvoza.bbappyjjc.fragment.recommend.JCDJFragment;

import java.util.List;

public final class DjLoadCallback implements RequestCallback {
    public final JCDJFragment fragment;

    public DjLoadCallback(JCDJFragment jCDJFragment) {
        this.fragment = jCDJFragment;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback
    public final void onError2(Exception exc) {
        JCDJFragment jCDJFragment = this.fragment;
        jCDJFragment.loadService.showCallback(ErrorStatePage.class);
        ToastUtils.show(jCDJFragment.context, "网络异常，请稍后再试");
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback
    public final void onResult(Object obj, boolean z) {
        List list = (List) obj;
        JCDJFragment jCDJFragment = this.fragment;
        jCDJFragment.typeList.clear();
        jCDJFragment.typeList.addAll(list);
        jCDJFragment.typeAdapter.notifyDataSetChanged();
        jCDJFragment.loadVideoList();
    }
}
