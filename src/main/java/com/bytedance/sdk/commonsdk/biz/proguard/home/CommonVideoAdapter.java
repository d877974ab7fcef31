/*
 * Binds VideoBack items for JCCommonFragment in one of three layouts, picked once from the
 * fragment's type: comic, novel, or short video as the fallback. convert loads the cover through
 * Glide with center crop and rounded corners, sets the trimmed name and shows the label with the
 * highest weight as a colored tag. It then fills the text rows for that type. The fragment
 * supplies both the context for Glide and the type, and convert tests the type again, so each
 * branch there lines up with the layout chosen in the constructor.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.fragment.recommend.JCCommonFragment;

import java.util.ArrayList;
import java.util.List;

public final class CommonVideoAdapter extends BaseQuickAdapter {
    public final JCCommonFragment fragment;

    public CommonVideoAdapter(JCCommonFragment jCCommonFragment, ArrayList arrayList) {
        // The layout is fixed at construction. An empty, null or unmatched type falls through to
        // the short video layout.
        super(!TextUtils.isEmpty(jCCommonFragment.type) && jCCommonFragment.type.equals("COMIC") ? R.layout.item_other_type_comic : !TextUtils.isEmpty(jCCommonFragment.type) && jCCommonFragment.type.equals("NOVEL") ? R.layout.item_other_type_common_story : R.layout.item_other_type_short_video, arrayList);
        this.fragment = jCCommonFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VideoBack videoBack = (VideoBack) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        JCCommonFragment jCCommonFragment = this.fragment;
        // The target size comes from the ImageView's current width and height, and the corner
        // radius is 6dp converted to pixels for the fragment's context.
        ImageLoader.loadInto(300, Glide.with(jCCommonFragment.context).as(Drawable.class).load(videoBack.cover).override(imageView.getWidth(), imageView.getHeight()).downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp).transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(jCCommonFragment.context, 6.0f))), imageView);
        baseViewHolder.setText(R.id.tv_name, videoBack.name.trim());
        TextView textView = (TextView) baseViewHolder.getView(R.id.tag);
        List<VideoBack.LabelListBean> list = videoBack.labelList;
        if (list != null && !list.isEmpty()) {
            VideoBack.LabelListBean labelListBean = list.get(0);
            // Only a strictly larger weight replaces the current pick, so the first label with the
            // top weight is kept; for weights 2, 5, 5 the label at index 1 wins.
            for (VideoBack.LabelListBean label : videoBack.labelList) {
                if (label.weight > labelListBean.weight) {
                    labelListBean = label;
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
        } else {
            textView.setVisibility(View.GONE);
        }
        // For comics the tag is hidden even when a label was found above. The count view first
        // gets the formatted play count and is then passed again to appendAndSetText.
        if (!TextUtils.isEmpty(jCCommonFragment.type) && jCCommonFragment.type.equals("COMIC")) {
            baseViewHolder.setText(R.id.count, TaskHelper.formatCount(videoBack.playNum));
            textView.setVisibility(View.GONE);
            // Each of the four classify cases builds a prefix and hands it, with the watch count
            // and a unit suffix, to ImageLoader.appendAndSetText. With an empty or null classify
            // the prefix has no category part.
            if (TextUtils.isEmpty(videoBack.classify)) {
                StringBuilder sb = new StringBuilder(" 正在观看");
                ImageLoader.appendAndSetText(sb, videoBack.watch, "人", baseViewHolder, R.id.count);
                return;
            } else if (videoBack.classify.contains(",")) {
                StringBuilder sb = new StringBuilder(" ");
                sb.append(videoBack.classify.split(",")[0]);
                sb.append("·正在观看");
                ImageLoader.appendAndSetText(sb, videoBack.watch, "人", baseViewHolder, R.id.count);
                return;
            } else if (videoBack.classify.contains("，")) {
                StringBuilder sb = new StringBuilder(" ");
                sb.append(videoBack.classify.split("，")[0]);
                sb.append("·正在观看");
                ImageLoader.appendAndSetText(sb, videoBack.watch, "人", baseViewHolder, R.id.count);
                return;
            } else {
                StringBuilder sb = new StringBuilder(" ");
                sb.append(videoBack.classify);
                sb.append("·正在观看");
                ImageLoader.appendAndSetText(sb, videoBack.watch, "人", baseViewHolder, R.id.count);
                return;
            }
        } else if (!TextUtils.isEmpty(jCCommonFragment.type) && jCCommonFragment.type.equals("NOVEL")) {
            textView.setVisibility(View.GONE);
            baseViewHolder.setText(R.id.tv_desc, videoBack.introduce);
            if (TextUtils.isEmpty(videoBack.classify)) {
                StringBuilder sb = new StringBuilder("正在阅读");
                ImageLoader.appendAndSetText(sb, videoBack.watch, "人", baseViewHolder, R.id.tv_type);
            } else if (videoBack.classify.contains(",")) {
                StringBuilder sb = new StringBuilder();
                sb.append(videoBack.classify.split(",")[0]);
                sb.append("·正在阅读");
                ImageLoader.appendAndSetText(sb, videoBack.watch, "人", baseViewHolder, R.id.tv_type);
            } else if (videoBack.classify.contains("，")) {
                StringBuilder sb = new StringBuilder();
                sb.append(videoBack.classify.split("，")[0]);
                sb.append("·正在阅读");
                ImageLoader.appendAndSetText(sb, videoBack.watch, "人", baseViewHolder, R.id.tv_type);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(videoBack.classify);
                sb.append("·正在阅读");
                ImageLoader.appendAndSetText(sb, videoBack.watch, "人", baseViewHolder, R.id.tv_type);
            }
            baseViewHolder.setText(R.id.tv_mark, videoBack.score + "分");
        } else {
            // The short video fallback keeps its tag and shows the formatted play count. It joins
            // the category to the episode count and its unit, and an empty classify leaves only
            // the episode part.
            baseViewHolder.setText(R.id.count, TaskHelper.formatCount(videoBack.playNum));
            if (TextUtils.isEmpty(videoBack.classify)) {
                StringBuilder sb = new StringBuilder();
                ImageLoader.appendAndSetText(sb, videoBack.totalEpisode, "集", baseViewHolder, R.id.tv_type_num);
            } else if (videoBack.classify.contains(",")) {
                StringBuilder sb = new StringBuilder();
                sb.append(videoBack.classify.split(",")[0]);
                sb.append("·");
                ImageLoader.appendAndSetText(sb, videoBack.totalEpisode, "集", baseViewHolder, R.id.tv_type_num);
            } else if (videoBack.classify.contains("，")) {
                StringBuilder sb = new StringBuilder();
                sb.append(videoBack.classify.split("，")[0]);
                sb.append("·");
                ImageLoader.appendAndSetText(sb, videoBack.totalEpisode, "集", baseViewHolder, R.id.tv_type_num);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(videoBack.classify);
                sb.append("·");
                ImageLoader.appendAndSetText(sb, videoBack.totalEpisode, "集", baseViewHolder, R.id.tv_type_num);
            }
        }
    }
}
