/*
 * Binds each VideoBack in the given list to a story row: cover image, trimmed name, score,
 * introduction, a category-and-readers line and an optional tag badge. The cover request is sized
 * to the image view, cached on disk, center-cropped and rounded, and then handed to
 * ImageLoader.loadInto. Each bound view is overwritten or hidden on every call.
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

import java.util.ArrayList;


public final class StoryAdapter extends BaseQuickAdapter {
    /**
     * Supplies the context for Glide and for converting the 6 dp corner radius to pixels.
     */
    public final BaseFragment novelFragment;

    public StoryAdapter(BaseFragment jCNovelFragment, ArrayList arrayList) {
        super(R.layout.item_other_type_story, arrayList);
        this.novelFragment = jCNovelFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VideoBack videoBack = (VideoBack) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        BaseFragment baseFragment = this.novelFragment;
        // RoundedCorners comes after CenterCrop, so the corners are cut from the cropped image.
        ImageLoader.loadInto(300,
                (((Glide.with(baseFragment.context)
                .as(Drawable.class).load(videoBack.cover).override(imageView.getWidth(), imageView.getHeight()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.drawable.shape_default_6dp))
                .transform(new CenterCrop(),
                new RoundedCorners(DensityUtils.dp2px(baseFragment.context, 6.0F))), imageView);
        baseViewHolder.setText(R.id.tv_name, videoBack.name.trim());
        baseViewHolder.setText(R.id.tv_mark, videoBack.score + "分");
        baseViewHolder.setText(R.id.tv_desc, videoBack.introduce);
        // Only the first category is shown, split on either an ASCII or a full-width comma: "A,B"
        // and "A，B" both give "A" followed by the readers suffix. With no category, only the
        // readers text and the watch count appear.
        if (TextUtils.isEmpty(videoBack.classify)) {
            ImageLoader.appendAndSetText(new StringBuilder("正在阅读"), videoBack.watch, "人", baseViewHolder, R.id.tv_type);
        } else if (videoBack.classify.contains(",")) {
            ImageLoader.appendAndSetText(new StringBuilder().append(videoBack.classify.split(",")[0]).append("·正在阅读"), videoBack.watch, "人", baseViewHolder, R.id.tv_type);
        } else if (videoBack.classify.contains("，")) {
            ImageLoader.appendAndSetText(new StringBuilder().append(videoBack.classify.split("，")[0]).append("·正在阅读"), videoBack.watch, "人", baseViewHolder, R.id.tv_type);
        } else {
            ImageLoader.appendAndSetText(new StringBuilder().append(videoBack.classify).append("·正在阅读"), videoBack.watch, "人", baseViewHolder, R.id.tv_type);
        }
        TextView textView = (TextView) baseViewHolder.getView(R.id.tag);
        if (videoBack.labelList != null && !videoBack.labelList.isEmpty()) {
            VideoBack.LabelListBean labelListBean = videoBack.labelList.get(0);
            // Picks the label with the highest weight. The strict comparison keeps the earliest
            // label on a tie, so weights 2, 5, 5 choose the second label.
            for (VideoBack.LabelListBean labelListBean2 : videoBack.labelList) {
                if (labelListBean2.weight > labelListBean.weight) {
                    labelListBean = labelListBean2;
                }
            }
            textView.setVisibility(View.VISIBLE);
            // Flags are matched case-sensitively, and anything other than the two exact values
            // falls through to the red background.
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
        // Hiding the badge when there are no labels clears a badge a recycled row may still show.
        textView.setVisibility(View.GONE);
    }
}
