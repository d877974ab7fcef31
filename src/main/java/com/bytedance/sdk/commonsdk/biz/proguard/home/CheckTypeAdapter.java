/*
 * Binds each category chip in a list of CheckTypeBack child beans. convert writes the bean's name
 * into tv_type and styles the chip from the bean's isSelect flag, so a change of selection shows
 * only after the owner updates the flags and notifies the adapter.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.CheckTypeBack;
import com.zalvoza.bbappyjjc.R;

import java.util.List;

public final class CheckTypeAdapter extends BaseQuickAdapter {
    public CheckTypeAdapter(int i, List list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        CheckTypeBack.ChildrenDTO.ChildrenBean childrenBean = (CheckTypeBack.ChildrenDTO.ChildrenBean) obj;
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_type);
        textView.setText(childrenBean.name);
        // Each branch sets both the text color and the background, because a recycled holder keeps
        // whatever style it was last given.
        if (childrenBean.isSelect()) {
            textView.setTextColor(getContext().getColor(R.color.main_important_color));
            textView.setBackgroundResource(R.drawable.shape_r6_ffe2e6);
            return;
        }
        textView.setTextColor(getContext().getColor(R.color.main_text_color_night));
        textView.setBackgroundResource(R.drawable.shape_r6_white);
    }
}
