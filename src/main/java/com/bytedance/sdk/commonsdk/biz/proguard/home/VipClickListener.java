/*
 * Click handler for the buttons of one VIP section row, built with the section adapter, the row's
 * VipBean and a type. Type 0 reloads that section's videos through JCVipFragment.loadVipColumn.
 * Every other type, including the 1 and 2 used by VipSectionAdapter, opens JCVipActivity with the
 * section's id as "type" and its title as "title". Clicks arrive through onThrottledClick of the
 * ThrottledClickListener base.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.library.net.bean.VipBean;
import com.zalvoza.bbappyjjc.activity.JCVipActivity;
import com.zalvoza.bbappyjjc.fragment.recommend.JCVipFragment;

/**
 * VIP点击监听器类，处理VIP标题项的点击事件
 * 继承自ThrottledClickListener，包含两种不同的点击处理逻辑
 */
public final class VipClickListener extends ThrottledClickListener {

    public final VipBean vip;         // 关联的VIP数据
    public final int type;            // 监听器类型，用于区分不同功能
    public final VipSectionAdapter adapter; // 关联的VIP适配器

    /**
     * 构造函数
     * @param adapter 关联的适配器
     * @param vip VIP数据
     * @param type 监听器类型
     */
    public VipClickListener(VipSectionAdapter adapter, VipBean vip, int type) {
        this.type = type;
        this.adapter = adapter;
        this.vip = vip;
    }

    @Override
    public void onThrottledClick(View v) {
        // 根据类型处理不同的点击事件
        if (type == 0) {
            // 处理加载VIP栏目事件
            JCVipFragment.loadVipColumn(adapter.fragment, vip);
        } else {
            // 处理启动VIP栏目详情Activity事件
            Intent intent = new Intent(adapter.fragment.getActivity(), JCVipActivity.class);
            intent.putExtra("type", vip.id);
            intent.putExtra("title", vip.title);
            adapter.fragment.startActivity(intent);
        }
    }
}
