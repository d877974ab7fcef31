package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.library.net.bean.VipBean;

/**
 * A tap on a title of a VIP column opens it through TaskHelper.openDetail.
 */
public final class VipVideoClickListener implements OnItemClickListener {
    public final VipSectionAdapter adapter;
    public final VipBean vip;

    public VipVideoClickListener(VipSectionAdapter adapter, VipBean vip) {
        this.adapter = adapter;
        this.vip = vip;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        TaskHelper.openDetail(adapter.fragment.getActivity(), vip.videoList.get(position));
    }
}
