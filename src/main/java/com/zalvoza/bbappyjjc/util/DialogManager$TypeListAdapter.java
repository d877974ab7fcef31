/*
 * Adapter that shows each CheckTypeBack.ChildrenDTO.ChildrenBean by writing its name into the
 * R.id.name view of its row; the protected constructor gives the base adapter layout id 0 and no
 * initial data.
 */
package com.zalvoza.bbappyjjc.util;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.CheckTypeBack;
import com.zalvoza.bbappyjjc.R;

public class DialogManager$TypeListAdapter extends BaseQuickAdapter<CheckTypeBack.ChildrenDTO.ChildrenBean, BaseViewHolder> {
    @Override
    public final void convert(BaseViewHolder baseViewHolder, CheckTypeBack.ChildrenDTO.ChildrenBean obj) {
        baseViewHolder.setText(R.id.name, obj.name);
    }

    protected DialogManager$TypeListAdapter() {
        super(0, null);
    }
}
