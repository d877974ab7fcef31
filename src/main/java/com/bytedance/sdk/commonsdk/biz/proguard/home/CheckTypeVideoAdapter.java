/*
 * Binds each VideoBack in the list to one cell of the item_home_other_video layout: the cover is
 * loaded through Glide, then the name, the formatted hot count, the episode total and the
 * classification are set as text. BaseQuickAdapter calls convert once for each row it shows, with
 * that row's holder and item, so every item in the list must be a VideoBack or the cast fails.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.search.CheckTypeActivity;

import java.util.ArrayList;

/**
 * The titles of the filter screen in a grid: cover, name, episodes and type.
 */
public final class CheckTypeVideoAdapter extends BaseQuickAdapter {
    /**
     * The owning screen; Glide ties each cover request to its lifecycle, and it supplies the
     * density that turns the 6 dp corner radius into pixels.
     */
    public final CheckTypeActivity activity;

    public CheckTypeVideoAdapter(CheckTypeActivity activity, ArrayList list) {
        super(R.layout.item_home_other_video, list);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VideoBack videoBack = (VideoBack) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        // CENTER_OUTSIDE downsamples the cover so both its sides stay at least the target size,
        // CenterCrop then trims the overflow, and RoundedCorners rounds the cropped result. The
        // 6dp default shape shows until the cover is ready.
        ImageLoader.loadInto(300, Glide.with(activity).as(Drawable.class).load(videoBack.cover).downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp).transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(activity, 6.0f))), imageView);
        baseViewHolder.setText(R.id.tv_name, videoBack.name);
        baseViewHolder.setText(R.id.count, TaskHelper.formatCount(videoBack.hotNum));
        ImageLoader.appendAndSetText(new StringBuilder(), videoBack.totalEpisode, "集", baseViewHolder, R.id.playNum);
        baseViewHolder.setText(R.id.type, videoBack.classify);
    }
}
