/*
 * Binds rows for a DzHomement through BaseQuickAdapter, with the mode fixed at construction. In
 * type 0, VideoBack items go into item_video as cover, name and episode label. In type 1,
 * HistoryTypeListBean tabs go into item_home_video_type_tab with selected and unselected styling.
 * Covers are built as Glide requests and passed to ImageLoader.loadInto.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.HistoryTypeListBean;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.fragment.collect.DzHomement;

import java.util.ArrayList;

public final class HomeVideoAdapter extends BaseQuickAdapter {
    public final DzHomement homement;
    public final int viewType;

    public HomeVideoAdapter(DzHomement homement, ArrayList list, int type) {
        super(type == 1 ? R.layout.item_home_video_type_tab : R.layout.item_video, list);
        viewType = type;
        this.homement = homement;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        switch (viewType) {
            case 0: {
                VideoBack videoBack = (VideoBack) o;
                ImageView ivThumb = holder.getView(R.id.iv_thumb);
                // The request is sized to the thumbnail's current width and height. It is
                // disk-cached, shows shape_default_6dp while loading and icon_list_default on
                // failure, and is center-cropped before its 6dp corners are rounded.
                ImageLoader.loadInto(300,
                        (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(homement.context)
                        .load(videoBack.cover).override(ivThumb.getWidth(), ivThumb.getHeight()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.drawable.shape_default_6dp))
                        .error(R.drawable.icon_list_default))
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(homement.context, 6.0F))),
                        ivThumb);
                holder.setText(R.id.tv_name, videoBack.name);
                // episodeIndex is treated as zero-based, so 0 is shown as "观看至1集" and 4 as
                // "观看至5集".
                holder.setText(R.id.tv_count, "观看至" + (videoBack.episodeIndex + 1) + "集");
                break;
            }
            default: {
                HistoryTypeListBean item = (HistoryTypeListBean) o;
                TextView tvType = holder.getView(R.id.tv_type);
                tvType.setText(item.name);
                // Both branches set colour and background so recycled tab views are fully
                // restyled.
                if (item.isSelect) {
                    tvType.setTextColor(getContext().getColor(R.color.main_important_color));
                    tvType.setBackgroundResource(R.drawable.shape_r6_ffe2e6);
                } else {
                    tvType.setTextColor(getContext().getColor(R.color.main_text_color_night));
                    tvType.setBackgroundResource(R.drawable.shape_r6_white);
                }
                break;
            }
        }
    }
}
