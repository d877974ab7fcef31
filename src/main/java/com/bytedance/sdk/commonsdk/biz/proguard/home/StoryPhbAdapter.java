/*
 * Binds rank-list VideoBack items to a compact story row with the cover, trimmed name, first
 * category and an optional tag badge. Cover loading, category splitting and badge choice follow
 * the same steps as StoryAdapter, but the row has no score, introduction or reader count.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCNovelFragment;

import java.util.ArrayList;


public final class StoryPhbAdapter extends BaseQuickAdapter {
    /**
     * Only its context is used, for Glide and for the 6 dp corner radius in pixels.
     */
    public final JCNovelFragment novelFragment;

    public StoryPhbAdapter(JCNovelFragment jCNovelFragment, ArrayList arrayList) {
        super(R.layout.item_other_type_story_phb, arrayList);
        this.novelFragment = jCNovelFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VideoBack videoBack = (VideoBack) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        BaseFragment baseFragment = this.novelFragment;
        // The override size is read from the image view at bind time, and the request goes through
        // ImageLoader.loadInto together with that view.
        ImageLoader.loadInto(300,
                (((Glide.with(baseFragment.context)
                .as(Drawable.class).load(videoBack.cover).override(imageView.getWidth(), imageView.getHeight()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.drawable.shape_default_6dp))
                .transform(new CenterCrop(),
                new RoundedCorners(DensityUtils.dp2px(baseFragment.context, 6.0F))), imageView);
        baseViewHolder.setText(R.id.tv_name, videoBack.name.trim());
        if (TextUtils.isEmpty(videoBack.classify)) {
            // An empty string is set rather than leaving the view alone, so a recycled row drops
            // the previous item's category.
            baseViewHolder.setText(R.id.tv_type, "");
        } else if (videoBack.classify.contains(",")) {
            // Checking the ASCII comma first and then the full-width one keeps only the leading
            // category, so "A，B" gives "A".
            baseViewHolder.setText(R.id.tv_type, videoBack.classify.split(",")[0]);
        } else if (videoBack.classify.contains("，")) {
            baseViewHolder.setText(R.id.tv_type, videoBack.classify.split("，")[0]);
        } else {
            baseViewHolder.setText(R.id.tv_type, videoBack.classify);
        }
        TextView textView = (TextView) baseViewHolder.getView(R.id.tag);
        if (videoBack.labelList != null && !videoBack.labelList.isEmpty()) {
            VideoBack.LabelListBean labelListBean = videoBack.labelList.get(0);
            // The first label of the highest weight wins, because a later label replaces it only
            // when strictly heavier.
            for (VideoBack.LabelListBean labelListBean2 : videoBack.labelList) {
                if (labelListBean2.weight > labelListBean.weight) {
                    labelListBean = labelListBean2;
                }
            }
            textView.setVisibility(View.VISIBLE);
            // The flag is compared case-sensitively, so anything besides the two exact values gets
            // the red background.
            if (labelListBean.flag.equals("VIP")) {
                textView.setBackgroundResource(R.drawable.shape_tag_yellow);
            } else if (labelListBean.flag.equals("NEW")) {
                textView.setBackgroundResource(R.drawable.shape_tag_green);
            } else {
                textView.setBackgroundResource(R.drawable.shape_tag_red);
            }
            textView.setText(labelListBean.name);
            return;
        }
        // With no labels the badge is hidden; otherwise a recycled row could still show the
        // previous item's badge.
        textView.setVisibility(View.GONE);
    }
}
