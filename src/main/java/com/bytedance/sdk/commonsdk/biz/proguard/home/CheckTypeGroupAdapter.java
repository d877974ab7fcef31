/*
 * Binds each filter group to an item_type_list row holding a horizontal RecyclerView of chips,
 * backed by a CheckTypeAdapter over the group's children. A chip tap clears the select flag on
 * every child of that group and sets it on the tapped one. It then redraws the chips and calls
 * CheckTypeActivity.refreshVideoList with the activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.home.CheckTypeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.CheckTypeBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.search.CheckTypeActivity;

/**
 * The filter groups of the filter screen, one row of chips each; a tap selects one chip of its
 * group and reloads the titles from page 1.
 */
public final class CheckTypeGroupAdapter extends BaseQuickAdapter {
    public final CheckTypeActivity activity;

    public CheckTypeGroupAdapter(CheckTypeActivity activity) {
        super(R.layout.item_type_list);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        CheckTypeBack.ChildrenDTO group = (CheckTypeBack.ChildrenDTO) obj;
        RecyclerView list = (RecyclerView) baseViewHolder.getView(R.id.list);
        // A new layout manager and chip adapter are built on every bind, so a recycled row never
        // keeps the chips of the group it showed before.
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        CheckTypeAdapter chips = new CheckTypeAdapter(R.layout.item_video_type_tab, group.children);
        chips.setOnItemClickListener((adapter, view, position) -> {
            // Only this group's children are cleared, so selections in other groups stay. For
            // example, tapping position 2 leaves exactly that child selected in its group.
            for (CheckTypeBack.ChildrenDTO.ChildrenBean child : group.children) {
                child.setSelect(false);
            }
            group.children.get(position).setSelect(true);
            // adapter is the tapped row's chip adapter, so only this row is redrawn.
            adapter.notifyDataSetChanged();
            CheckTypeActivity.refreshVideoList(activity);
        });
        list.setAdapter(chips);
    }
}
