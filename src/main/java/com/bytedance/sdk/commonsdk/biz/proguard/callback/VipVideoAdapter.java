/*
 * Binds short-video items to list rows on the VIP screen. It loads the cover through Glide and
 * sets the trimmed name and a formatted play count. It shows the label with the highest weight as
 * a coloured tag and builds a category line ending in the episode count. Rows are recycled, so
 * each branch sets the tag's visibility explicitly.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.JCVipActivity;

import java.util.ArrayList;
import java.util.List;

public final class VipVideoAdapter extends BaseQuickAdapter {
    public final JCVipActivity activity;

    public VipVideoAdapter(JCVipActivity jCVipActivity, ArrayList arrayList) {
        super(R.layout.item_other_type_short_video, arrayList);
        this.activity = jCVipActivity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VideoBack videoBack = (VideoBack) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        JCVipActivity jCVipActivity = this.activity;
        // The cover is cached on disk in every form (ALL) and shows shape_default_6dp until
        // loaded. It is centre-cropped before 6dp corners, converted to pixels, are rounded; the
        // transforms apply in that order, so the rounding falls on the cropped edges.
        ImageLoader.loadInto(300, Glide.with(jCVipActivity.mContext).as(Drawable.class).load(videoBack.cover).override(imageView.getWidth(), imageView.getHeight()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.shape_default_6dp).transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(jCVipActivity.mContext, 6.0f))), imageView);
        baseViewHolder.setText(R.id.tv_name, videoBack.name.trim());
        baseViewHolder.setText(R.id.count, TaskHelper.formatCount(videoBack.playNum));
        TextView textView = (TextView) baseViewHolder.getView(R.id.tag);
        List<VideoBack.LabelListBean> list = videoBack.labelList;
        // With no labels the tag view is hidden (GONE) rather than left showing a stale label
        // from a recycled row.
        if (list == null || list.isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            // The loop starts from the first label and replaces it only on a strictly greater
            // weight, so ties keep the earliest label; weights 2, 5, 5 pick the second one.
            VideoBack.LabelListBean labelListBean = list.get(0);
            for (VideoBack.LabelListBean labelListBean2 : videoBack.labelList) {
                if (labelListBean2.weight > labelListBean.weight) {
                    labelListBean = labelListBean2;
                }
            }
            // VISIBLE undoes a GONE left by an earlier binding of this row.
            textView.setVisibility(View.VISIBLE);
            // The flag comparison is case-sensitive: "VIP" gives yellow, "NEW" gives green, and
            // any other value, including "vip", gives red.
            if (labelListBean.flag.equals("VIP")) {
                textView.setBackgroundResource(R.drawable.shape_tag_yellow);
            } else if (labelListBean.flag.equals("NEW")) {
                textView.setBackgroundResource(R.drawable.shape_tag_green);
            } else {
                textView.setBackgroundResource(R.drawable.shape_tag_red);
            }
            textView.setText(labelListBean.name);
        }
        // With a null or empty classify, the line holds only the episode count followed by 集, with
        // no category prefix.
        if (TextUtils.isEmpty(videoBack.classify)) {
            ImageLoader.appendAndSetText(new StringBuilder(), videoBack.totalEpisode, "集", baseViewHolder, R.id.tv_type_num);
            return;
        }
        // Only the first of several categories is shown, with "·" after it. For "drama,romance"
        // the prefix becomes "drama·", ahead of the episode count. The ASCII comma is checked
        // before the full-width one.
        if (videoBack.classify.contains(",")) {
            ImageLoader.appendAndSetText(new StringBuilder().append(videoBack.classify.split(",")[0]).append("·"), videoBack.totalEpisode, "集", baseViewHolder, R.id.tv_type_num);
        } else if (videoBack.classify.contains("，")) {
            // Lists separated by the full-width comma "，" are handled the same way, taking the
            // first entry.
            ImageLoader.appendAndSetText(new StringBuilder().append(videoBack.classify.split("，")[0]).append("·"), videoBack.totalEpisode, "集", baseViewHolder, R.id.tv_type_num);
        } else {
            // With no separator, the whole classify string is used as the single category.
            ImageLoader.appendAndSetText(new StringBuilder().append(videoBack.classify).append("·"), videoBack.totalEpisode, "集", baseViewHolder, R.id.tv_type_num);
        }
    }
}
