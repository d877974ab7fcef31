/*
 * Binds each banner item's image into the carousel's image holder, building on the banner
 * library's image adapter. The recommend fragment supplies the context used both for Glide and for
 * converting dp to pixels.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.library.net.bean.RecommendBannerBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.fragment.recommend.OldHomeRecommendFragment;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

// ==================== 轮播Adapter ====================

public final class RecommendBannerAdapter extends BannerImageAdapter<RecommendBannerBack> {

    public final OldHomeRecommendFragment fragment;

    public RecommendBannerAdapter(OldHomeRecommendFragment fragment, List data) {
        super(data);
        this.fragment = fragment;
    }

    @Override
    public final void onBindView(BannerImageHolder bannerImageHolder, RecommendBannerBack item, int position, int size) {
        // Each slide loads from the item's img URL with an 8 dp rounded placeholder until it
        // arrives. It is then center-cropped, rounded by 8 dp in pixels and cross-faded in over
        // 300 ms; position and size are not used.
        Glide.with(fragment.context)
                .load(item.img)
                .placeholder(R.drawable.shape_default_8dp)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(fragment.context, 8.0f)))
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(bannerImageHolder.imageView);
    }
}
