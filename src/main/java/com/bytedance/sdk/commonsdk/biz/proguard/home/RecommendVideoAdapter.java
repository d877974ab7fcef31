/*
 * Binds one video cell inside a category's grid. It sets the video's name, loads its rounded
 * cover, and attaches a click handler that opens the video's detail screen.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.RecommendListBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.fragment.recommend.OldHomeRecommendFragment;

public final class RecommendVideoAdapter extends BaseQuickAdapter<RecommendListBack.RecommendSubListBack, BaseViewHolder> {

    public final OldHomeRecommendFragment fragment;

    public RecommendVideoAdapter(OldHomeRecommendFragment fragment) {
        super(R.layout.item_other_video, null);
        this.fragment = fragment;
    }

    @Override
    public final void convert(BaseViewHolder helper, RecommendListBack.RecommendSubListBack obj) {
        RecommendListBack.RecommendSubListBack item = obj;
        ImageView ivCover = (ImageView) helper.getView(R.id.iv_video);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        tvName.setText(item.name);

        // The request gets a 6 dp rounded placeholder plus center crop and 6 dp rounded corners.
        // It is then passed, with the value 300 and the cover view as target, to
        // ImageLoader.loadInto.
        ImageLoader.loadInto(300, Glide.with(fragment.context)
                .load(item.cover)
                .placeholder(R.drawable.shape_default_6dp)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(fragment.context, 6.0f))), ivCover);

        LinearLayout content = (LinearLayout) helper.getView(R.id.ll_content);
        // A new listener is attached on each bind, capturing the item bound now, so a recycled
        // cell opens the video it currently shows.
        content.setOnClickListener(new RecommendVideoClickListener(this, item));
    }
}
