/*
 * Binds episode entries into the episode popup's grid and shows each episode label. The entry that
 * matches the popup's selected index gets an animated tag. Each row gets a click listener that
 * carries the bound episode into the popup's selection flow.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.VideoDetailBack;
import com.zalvoza.bbappyjjc.R;

/**
 * Adapter used by EpisodePopupWindow to display episode items in a grid.
 */
public final class EpisodeAdapter extends BaseQuickAdapter {
    public final EpisodePopupWindow popup;

    public EpisodeAdapter(EpisodePopupWindow popup) {
        // The adapter starts with no data; its list is supplied later through setList, as
        // SortToggleListener does.
        super(R.layout.item_dialog_count_tab_grid, null);
        this.popup = popup;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object obj) {
        VideoDetailBack.EpisodeListDTO episode = (VideoDetailBack.EpisodeListDTO) obj;
        RelativeLayout rlType = (RelativeLayout) holder.getView(R.id.rl_type);
        TextView tvType = (TextView) holder.getView(R.id.tv_type);
        ImageView ivTag = (ImageView) holder.getView(R.id.iv_tag);
        tvType.setText(episode.episode);
        EpisodePopupWindow popup = this.popup;
        // Every bind reads popup.episodes at selectedIndex, so selectedIndex must be a valid index
        // whenever rows are drawn. Matching is by the episode field, not by position in the grid.
        if (((VideoDetailBack.EpisodeListDTO) popup.episodes.get(popup.selectedIndex)).episode == episode.episode) {
            ivTag.setVisibility(View.VISIBLE);
            Glide.with(popup.context).asGif().load(R.drawable.selected).into(ivTag);
        } else {
            ivTag.setVisibility(View.GONE);
        }
        // A new listener is made on each bind, so a recycled row always carries the episode it
        // currently shows.
        rlType.setOnClickListener(new EpisodeClickListener(this, episode));
    }
}
