package com.bytedance.sdk.commonsdk.biz.proguard.listeners2;

import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.handlers.ActionClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.OtherTopBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.search.CheckTypeActivity;

/**
 * Tab rows of the filter screen: mode 0 the sort tabs (OtherTopBean), mode 1 the content types
 * (CheckTypeBack). A tap selects the tab through ActionClickListener 1 or 2.
 */
public final class CheckTypeHolder extends BaseQuickAdapter {
    public final CheckTypeActivity activity;
    public final int mode;

    public CheckTypeHolder(CheckTypeActivity activity, int mode) {
        // The layout is picked once from mode, so mode must not change later.
        super(mode == 0 ? R.layout.item_classify_hot_type_tab : R.layout.item_video_type_tab);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_type);
        boolean selected;
        // Items must match mode: OtherTopBean for 0 and CheckTypeBack for 1, or the cast fails.
        if (mode == 0) {
            textView.setText(((OtherTopBean) obj).getType());
            selected = ((OtherTopBean) obj).isSelected();
        } else {
            textView.setText(((CheckTypeBack) obj).name);
            selected = ((CheckTypeBack) obj).isSelect();
        }
        // Context.getColor(int) needs API 23.
        textView.setTextColor(getContext().getColor(selected ? R.color.main_important_color : R.color.main_text_color_night));
        // A new listener on every bind carries the current item, so a recycled row acts on the
        // right one.
        baseViewHolder.itemView.setOnClickListener(new ActionClickListener(mode == 0 ? 1 : 2, this, obj));
    }
}
