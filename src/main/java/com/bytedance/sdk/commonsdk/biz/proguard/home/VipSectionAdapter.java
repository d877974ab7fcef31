/*
 * Binds each VIP section row: its title, three buttons and a nested four-column grid of video
 * cards. A row whose inner list has no adapter yet, or whose VipBean has no videos, gets a new
 * empty VideoCardAdapter and calls loadVipColumn for that section. Otherwise the existing inner
 * adapter is refilled in place from item.videoList. Each bind creates new click listeners, so the
 * buttons and cards act on the VipBean last bound to that row.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.tasks.CoinItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.VipBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.fragment.recommend.JCVipFragment;

import java.util.ArrayList;

/**
 * VIP部分适配器，负责VIP列表中标题和视频卡片的显示
 * 继承自BaseQuickAdapter，处理VIP标题和视频卡片的嵌套显示
 */
public final class VipSectionAdapter extends BaseQuickAdapter<VipBean, BaseViewHolder> {

    public final JCVipFragment fragment; // 关联的VIP Fragment

    /**
     * 构造函数
     * @param fragment 关联的Fragment
     * @param data VIP数据列表
     */
    public VipSectionAdapter(JCVipFragment fragment, ArrayList<VipBean> data) {
        super(R.layout.item_vip_type, data);
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder helper, VipBean item) {
        // 设置VIP标题
        helper.setText(R.id.topTitle, item.title);
        // 获取RecyclerView用于显示视频卡片
        RecyclerView listRv = helper.getView(R.id.listRv);
        // 设置按钮点击监听器
        helper.getView(R.id.change).setOnClickListener(new VipClickListener(this, item, 0));
        helper.getView(R.id.all).setOnClickListener(new VipClickListener(this, item, 1));
        helper.getView(R.id.allTop).setOnClickListener(new VipClickListener(this, item, 2));
        // 尚无适配器或数据为空时进行初始化
        if (listRv.getAdapter() == null || item.videoList == null || item.videoList.size() == 0) {
            // 初始化RecyclerView
            listRv.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 4));
            VideoCardAdapter videoCardAdapter = new VideoCardAdapter(fragment, new ArrayList<>());
            // 设置点击监听器
            videoCardAdapter.setOnItemClickListener(new CoinItemClickListener(25, this, item));
            listRv.setAdapter(videoCardAdapter);

            // 加载VIP栏目数据
            JCVipFragment.loadVipColumn(fragment, item);
        } else {
            // 如果已有适配器，直接更新数据
            VideoCardAdapter videoCardAdapter = (VideoCardAdapter) listRv.getAdapter();
            // Clears and refills the existing adapter's list instead of replacing the adapter, so
            // scroll state is kept; a reused row's card click is bound to this row's column.
            videoCardAdapter.setOnItemClickListener(new CoinItemClickListener(25, this, item));
            videoCardAdapter.getData().clear();
            videoCardAdapter.getData().addAll(item.videoList);
            videoCardAdapter.notifyDataSetChanged();
        }
    }
}
