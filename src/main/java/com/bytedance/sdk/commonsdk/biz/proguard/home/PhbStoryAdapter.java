/*
 * Binds VideoBack items into rank rows built from item_other_type_story_phb. The cover is loaded
 * with Glide, the name is trimmed, the category is cut to its first entry, and a coloured tag
 * shows the label with the highest weight. Every field is set on each bind, including blanking the
 * category and hiding the tag, so a recycled row never keeps text or a tag from its previous item.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.fragment.recommend.JCListenerFragment;

import java.util.ArrayList;
import java.util.List;


public final class PhbStoryAdapter extends BaseQuickAdapter {
    /**
     * Supplies the context for Glide and for converting the corner radius from dp to pixels.
     */
    public final JCListenerFragment fragment;

    public PhbStoryAdapter(JCListenerFragment jCListenerFragment, ArrayList arrayList) {
        super(R.layout.item_other_type_story_phb, arrayList);
        this.fragment = jCListenerFragment;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VideoBack videoBack = (VideoBack) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        JCListenerFragment jCListenerFragment = this.fragment;
        // The request caches both the source and the transformed image on disk, shows a
        // placeholder until it loads, is sized to the view's current width and height, and is
        // cropped with 6dp rounded corners before being handed to ImageLoader.loadInto with 300
        // and the view.
        ImageLoader.loadInto(300, (((Glide.with(jCListenerFragment.context).as(Drawable.class).load(videoBack.cover).override(imageView.getWidth(), imageView.getHeight())).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.drawable.shape_default_6dp)).transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(jCListenerFragment.context, 6.0f))), imageView);
        baseViewHolder.setText(R.id.tv_name, videoBack.name.trim());
        // Show only the first category, split on ASCII or full-width commas
        if (TextUtils.isEmpty(videoBack.classify)) {
            baseViewHolder.setText(R.id.tv_type, "");
        } else if (videoBack.classify.contains(",")) {
            String[] split = videoBack.classify.split(",");
            baseViewHolder.setText(R.id.tv_type, split[0]);
        } else if (videoBack.classify.contains("，")) {
            String[] split2 = videoBack.classify.split("，");
            baseViewHolder.setText(R.id.tv_type, split2[0]);
        } else {
            baseViewHolder.setText(R.id.tv_type, videoBack.classify);
        }
        TextView textView = (TextView) baseViewHolder.getView(R.id.tag);
        List<VideoBack.LabelListBean> list = videoBack.labelList;
        if (list != null && !list.isEmpty()) {
            // Tag shows the label with the highest weight
            VideoBack.LabelListBean labelListBean = list.get(0);
            // Only a strictly greater weight replaces the current pick, so among equal weights the
            // earliest label wins: weights 2, 5, 5 choose the second label.
            for (VideoBack.LabelListBean labelListBean2 : videoBack.labelList) {
                if (labelListBean2.weight > labelListBean.weight) {
                    labelListBean = labelListBean2;
                }
            }
            textView.setVisibility(View.VISIBLE);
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
        textView.setVisibility(View.GONE);
    }
}
