/*
 * Binds each CheckTypeBack child entry to one list row. It writes the entry's name into the row's
 * tv_name view and colours it by the entry's isSelect flag. The row layout id and the backing list
 * come from the caller through the constructor.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.CheckTypeBack;
import com.zalvoza.bbappyjjc.R;

import java.util.List;

public final class CheckTypeAdapter extends BaseQuickAdapter {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        CheckTypeBack.ChildrenDTO.ChildrenBean childrenBean = (CheckTypeBack.ChildrenDTO.ChildrenBean) obj;
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
        textView.setText(childrenBean.name);
        // Both branches set a colour, so a recycled row never keeps the highlight of the entry it
        // showed before.
        if (childrenBean.isSelect) {
            textView.setTextColor(getContext().getColor(R.color.main_important_color));
        } else {
            textView.setTextColor(getContext().getColor(R.color.main_text_color_night));
        }
    }

    public CheckTypeAdapter(int i, List list) {
        super(i, list);
    }
}
