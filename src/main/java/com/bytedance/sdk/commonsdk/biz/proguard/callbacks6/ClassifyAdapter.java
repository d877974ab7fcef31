/*
 * Binds rows for a classify screen in one of two modes, chosen when the adapter is built. Mode 0
 * shows an OtherTopBean type name as a tab label, coloured by its selected flag. The other branch
 * shows a VideoBack as a cover image, a name, a description and a single genre tag. The owning
 * ClassifyCommonFragment supplies the context used to load images and to convert the corner radius
 * to pixels.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.OtherTopBean;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.fragment.ClassifyCommonFragment;

import java.util.ArrayList;


import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;

public final class ClassifyAdapter extends BaseQuickAdapter {
    /**
     * This one value picks both the row layout in the constructor and the binding branch in
     * convert.
     */
    public final int type;
    public final ClassifyCommonFragment fragment;

    // Type 1 lists videos, any other type the hot-type tabs.
    public ClassifyAdapter(ClassifyCommonFragment classifyCommonFragment, ArrayList arrayList, int i) {
        super(i != 1 ? R.layout.item_classify_hot_type_tab : R.layout.item_classify_video, arrayList);
        this.type = i;
        this.fragment = classifyCommonFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Shared index for whichever comma-split loop runs below; it starts at 0 on every bind.
        int i = 0;
        switch (this.type) {
            case 0:
                OtherTopBean otherTopBean = (OtherTopBean) obj;
                TextView textView = (TextView) baseViewHolder.getView(R.id.tv_type);
                textView.setText(otherTopBean.getType());
                if (otherTopBean.isSelected()) {
                    textView.setTextColor(getContext().getColor(R.color.main_important_color));
                    return;
                } else {
                    textView.setTextColor(getContext().getColor(R.color.main_text_color_night));
                    return;
                }
            default:
                VideoBack videoBack = (VideoBack) obj;
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
                ClassifyCommonFragment classifyCommonFragment = this.fragment;
                // Loads the cover through ImageLoader, asking Glide for a Drawable sized to the
                // view's current width and height and downsampled with CENTER_OUTSIDE. A rounded
                // placeholder shows while it loads, and the result is center-cropped with corners
                // of 6 dp, converted to pixels for the fragment's context.
                ImageLoader.loadInto(300,
                        Glide.with(classifyCommonFragment.context)
                                .as(Drawable.class).load(videoBack.cover).override(imageView.getWidth(), imageView.getHeight())
                                .downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp)
                                .transform(new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp2px(classifyCommonFragment.context, 6.0f))),
                        imageView);
                baseViewHolder.setText(R.id.tv_name, videoBack.name);
                // A null or empty description falls back to a fixed placeholder text, so the view
                // never keeps a previous row's text.
                if (TextUtils.isEmpty(videoBack.desc)) {
                    baseViewHolder.setText(R.id.tv_discribe, "暂无简介");
                } else {
                    baseViewHolder.setText(R.id.tv_discribe, videoBack.desc);
                }
                // With no classify value, a fixed default tag is shown and the second and third
                // tag views are hidden.
                if (TextUtils.isEmpty(videoBack.classify)) {
                    baseViewHolder.setText(R.id.videoTag, "都市");
                    baseViewHolder.getView(R.id.videoTag2).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.videoTag3).setVisibility(View.GONE);
                    return;
                }
                // The extra tag views are hidden on every bind, which resets rows reused by the
                // adapter's recycling.
                baseViewHolder.getView(R.id.videoTag2).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.videoTag3).setVisibility(View.GONE);
                // Only the first tag is shown; the other tag views stay hidden.
                if (videoBack.classify.contains("，")) {
                    String[] split = videoBack.classify.split("，");
                    while (i < split.length) {
                        if (!TextUtils.isEmpty(split[i])) {
                            if (i > 2) {
                                return;
                            }
                            if (i == 0) {
                                baseViewHolder.setText(R.id.videoTag, split[i]);
                            }
                        }
                        i++;
                    }
                    return;
                }
                // Same walk as above for ASCII commas; String.split drops trailing empty pieces,
                // so "A," yields just "A".
                if (videoBack.classify.contains(",")) {
                    String[] split = videoBack.classify.split(",");
                    while (i < split.length) {
                        if (!TextUtils.isEmpty(split[i])) {
                            if (i > 2) {
                                return;
                            }
                            if (i == 0) {
                                baseViewHolder.setText(R.id.videoTag, split[i]);
                            }
                        }
                        i++;
                    }
                    return;
                }
                // A value with no comma of either kind is shown whole as the single tag.
                baseViewHolder.setText(R.id.videoTag, videoBack.classify);
                return;
        }
    }
}
