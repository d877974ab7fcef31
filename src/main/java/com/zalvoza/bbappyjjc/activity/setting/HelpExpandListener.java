/*
 * Toggles one help entry between expanded and collapsed on a throttled click. It keeps the item's
 * status field, the content view's visibility and the arrow icon in step, then asks the adapter to
 * redraw that entry's row.
 */
package com.zalvoza.bbappyjjc.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.library.net.bean.HelpBack;
import com.zalvoza.bbappyjjc.R;

/**
 * Expands or collapses one help entry and flips its arrow.
 */
public final class HelpExpandListener extends ThrottledClickListener {

    public final HelpFeedBackActivity.ItemAdapter adapter;
    public final HelpBack.HelpListDTO helpItem;
    public final RelativeLayout contentView;
    public final ImageView arrowView;

    public HelpExpandListener(HelpFeedBackActivity.ItemAdapter adapter, HelpBack.HelpListDTO helpItem, RelativeLayout contentView, ImageView arrowView) {
        this.adapter = adapter;
        this.helpItem = helpItem;
        this.contentView = contentView;
        this.arrowView = arrowView;
    }

    @Override
    public final void onThrottledClick(View view) {
        // Status 1 means expanded. Any other value counts as collapsed, so an item still at 0
        // expands on its first click and ends with status 1.
        if(helpItem.status == 1) {
            contentView.setVisibility(View.GONE);
            arrowView.setImageResource(R.drawable.icon_up_gray);
            helpItem.status = 0;
        }else {
            contentView.setVisibility(View.VISIBLE);
            arrowView.setImageResource(R.drawable.icon_down_gray);
            helpItem.status = 1;
        }
        // The position is looked up from the item at click time, not captured at bind time, so the
        // correct row is refreshed even if the list shifted since then.
        adapter.notifyItemChanged(adapter.getItemPosition(helpItem));
    }
}
