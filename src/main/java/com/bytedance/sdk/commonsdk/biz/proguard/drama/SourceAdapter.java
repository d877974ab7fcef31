/*
 * Binds each VideoDetailBack.SourceDTO into one row of the source picker for VideoDetailActivity:
 * the player name, the episode count followed by the suffix 个视频, and a selected or unselected
 * style. The selected row gets the main color on both texts, a visible check mark and a red
 * rounded background. Other rows get the regular text colors, no mark and an outlined background.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.VideoDetailBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;

import java.util.ArrayList;

public final class SourceAdapter extends BaseQuickAdapter {
    public final VideoDetailActivity context;

    public SourceAdapter(VideoDetailActivity context, ArrayList list) {
        super(R.layout.item_source,list);
        this.context = context;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        VideoDetailBack.SourceDTO config = (VideoDetailBack.SourceDTO) item;
        RelativeLayout llContent = ((RelativeLayout) helper.getView(R.id.ll_content));
        TextView tvCount = ((TextView) helper.getView(R.id.tv_count));
        TextView tvType = ((TextView) helper.getView(R.id.tv_type));
        ImageView ivGou = ((ImageView) helper.getView(R.id.iv_gou));
        tvType.setText(config.moviePlayerName);
        // episodeTotal is concatenated as-is, so a count of 12 shows as 12个视频.
        tvCount.setText(config.episodeTotal+"个视频");
        // Both branches set every styled property because recycled rows would otherwise keep the
        // previous item's colors, check mark and background.
        if (config.isSelect()){
            // Context.getColor with a single argument needs API 23 or later.
            tvCount.setTextColor(context.getColor(R.color.main_color_night));
            tvType.setTextColor(context.getColor(R.color.main_color_night));
            ivGou.setVisibility(View.VISIBLE);
            llContent.setBackgroundResource(R.drawable.shape_r8_red);
        }else {
            tvCount.setTextColor(context.getColor(R.color.main_text_color_night));
            tvType.setTextColor(context.getColor(R.color.main_text_detail_color_night));
            ivGou.setVisibility(View.GONE);
            llContent.setBackgroundResource(R.drawable.shape_r8_line_35);
        }
    }
}
