/*
 * Binds each category tab row, showing the tab's name in tv_type and painting it with one of two
 * color and background pairs chosen by the item's selected flag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.CheckTypeBack;
import com.zalvoza.bbappyjjc.R;

import java.util.List;

/**
 * 分类类型适配器，负责分类列表中分类项的显示
 * 继承自BaseQuickAdapter，处理分类项的选中状态显示
 */
public final class CategoryTypeAdapter extends BaseQuickAdapter<CheckTypeBack.ChildrenDTO.ChildrenBean, BaseViewHolder> {

    /**
     * 构造函数
     * @param layoutResId 布局资源ID
     * @param data 分类数据列表
     */
    public CategoryTypeAdapter(int layoutResId, List<CheckTypeBack.ChildrenDTO.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CheckTypeBack.ChildrenDTO.ChildrenBean item) {
        // 设置分类名称
        TextView type = helper.getView(R.id.tv_type);
        type.setText(item.name);

        // 根据选中状态设置样式
        if (item.isSelect()) {
            // 选中状态样式
            type.setTextColor(getContext().getColor(R.color.main_important_color));
            type.setBackgroundResource(R.drawable.shape_r6_ffe2e6);
        } else {
            // 未选中状态样式
            type.setTextColor(getContext().getColor(R.color.main_text_color_night));
            type.setBackgroundResource(R.drawable.shape_r6_white);
        }
    }
}
