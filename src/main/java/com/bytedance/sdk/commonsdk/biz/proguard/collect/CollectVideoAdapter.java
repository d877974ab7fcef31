/*
 * Binds rows for a CollectHomement through BaseQuickAdapter, in a mode fixed at construction. In
 * type 0, VideoBack items go into item_video as cover, title, collect badge and watch-progress
 * label. In type 1, HistoryTypeListBean tabs go into the type-tab layout with selected and
 * unselected styling. Images are built as Glide requests and handed to ImageLoader.loadInto
 * together with the target view.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.HistoryTypeListBean;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.fragment.collect.CollectHomement;

import java.util.ArrayList;

public final class CollectVideoAdapter extends BaseQuickAdapter {
    public final CollectHomement homement;
    public final int viewType;

    public CollectVideoAdapter(CollectHomement homement, ArrayList list, int type) {
        super(type == 1 ? R.layout.item_history_video_type_tab : R.layout.item_video, list);
        viewType = type;
        this.homement = homement;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        switch (viewType) {
            case 0: {
                VideoBack videoBack = (VideoBack) o;
                ImageView ivThumb = holder.getView(R.id.iv_thumb);
                // When name is null, tv_name is blanked and no image request is made.
                if (videoBack.name == null) {
                    holder.setText(R.id.tv_name, "");
                } else {
                    // An entry named "浏览历史" (browsing history) is a shortcut tile. It shows the
                    // bundled icon_history drawable and hides the name and count views.
                    if (videoBack.name.equals("浏览历史")) {
                        RequestManager requestManager = Glide.with(getContext());
                        RequestBuilder drawableRequest = requestManager.as(Drawable.class);
                        RequestBuilder requestOptions = drawableRequest.load(R.drawable.icon_history);
                        ImageLoader.loadInto(300,
                                (RequestBuilder) requestOptions.transform(new CenterCrop(),
                                new RoundedCorners(DensityUtils.dp2px(homement.context, 6.0F))), ivThumb);
                        holder.setVisible(R.id.tv_name, false);
                        holder.setVisible(R.id.tv_count, false);
                    } else {
                        // Remote covers are disk-cached. shape_default_6dp shows while the cover
                        // loads, and icon_list_default shows if the load fails.
                        RequestBuilder requestOptions = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(homement.context)
                                .load(videoBack.cover).diskCacheStrategy(DiskCacheStrategy.ALL))
                                .placeholder(R.drawable.shape_default_6dp)).error(R.drawable.icon_list_default);
                        ImageLoader.loadInto(300,
                                (RequestBuilder) requestOptions.transform(new CenterCrop(),
                                new RoundedCorners(DensityUtils.dp2px(homement.context, 6.0F))), ivThumb);
                        // Both views are shown again explicitly because recycled holders may come
                        // from a history tile that hid them.
                        holder.setVisible(R.id.tv_name, true);
                        holder.setVisible(R.id.tv_count, true);
                        holder.setText(R.id.tv_name, videoBack.name);
                    }
                }
                // The disCollect view is shown only when type equals "StoryType". A null type or
                // any other value hides it.
                if (videoBack.type != null && videoBack.type.equals("StoryType")) {
                    holder.getView(R.id.disCollect).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.disCollect).setVisibility(View.GONE);
                }
                // Empty or null historyEpisode gives "观看至第1集" (watched up to episode 1). A value
                // such as "第3集" already contains "第" and is appended after "观看至". A bare "3" is
                // wrapped into "观看至第3集".
                if (TextUtils.isEmpty(videoBack.historyEpisode)) {
                    holder.setText(R.id.tv_count, "观看至第1集");
                } else {
                    if (videoBack.historyEpisode.contains("第")) {
                        holder.setText(R.id.tv_count, "观看至" + videoBack.historyEpisode);
                    } else {
                        holder.setText(R.id.tv_count, "观看至第" + videoBack.historyEpisode + "集");
                    }
                }

                break;
            }
            default: {
                HistoryTypeListBean item = (HistoryTypeListBean) o;
                TextView tvType = holder.getView(R.id.tv_type);
                tvType.setText(item.name);
                // Both branches set colour and background, so a recycled tab never keeps the
                // styling of its previous item.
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
