/*
 * Binds each VideoBack of JCListenerActivity's list into an item_other_type_short_video row: cover
 * image, trimmed name, formatted play count, one coloured label tag, and a line made of the
 * category and the episode count. BaseQuickAdapter calls convert once for each bound row with that
 * row's data object. The activity supplies the mContext used both for Glide and for the
 * dp-to-pixel conversion.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.JCListenerActivity;

import java.util.ArrayList;
import java.util.List;

public final class ListenerVideoAdapter extends BaseQuickAdapter {
    public final JCListenerActivity activity;

    public ListenerVideoAdapter(JCListenerActivity jCListenerActivity, ArrayList arrayList) {
        super(R.layout.item_other_type_short_video, arrayList);
        this.activity = jCListenerActivity;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VideoBack videoBack = (VideoBack) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        // The cover request is sized to the ImageView's width and height as they are at bind time
        // and downsampled with CENTER_OUTSIDE. CenterCrop runs before RoundedCorners, so the 6dp
        // radius (converted to device pixels) is cut on the already cropped frame.
        // shape_default_6dp shows until the image arrives, and the built request goes to
        // ImageLoader.loadInto together with 300.
        ImageLoader.loadInto(300, Glide.with(this.activity.mContext).as(Drawable.class).load(videoBack.cover).override(imageView.getWidth(), imageView.getHeight()).downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp).transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(this.activity.mContext, 6.0f))), imageView);
        // trim() is called on name directly, so every item needs a non-null name; playNum is shown
        // only through TaskHelper.formatCount.
        baseViewHolder.setText(R.id.tv_name, videoBack.name.trim());
        baseViewHolder.setText(R.id.count, TaskHelper.formatCount(videoBack.playNum));
        TextView textView = (TextView) baseViewHolder.getView(R.id.tag);
        List<VideoBack.LabelListBean> list = videoBack.labelList;
        if (list != null && !list.isEmpty()) {
            // show the label with the highest weight
            VideoBack.LabelListBean labelListBean = list.get(0);
            // Only a strictly greater weight replaces the current pick, so ties keep the earlier
            // label: weights 3, 7, 7 select the first 7.
            for (VideoBack.LabelListBean next : videoBack.labelList) {
                if (next.weight > labelListBean.weight) {
                    labelListBean = next;
                }
            }
            textView.setVisibility(View.VISIBLE);
            // equals is called on the chosen label's flag, so that flag must be non-null. Only the
            // exact strings VIP and NEW get yellow and green; every other flag gets red.
            if (labelListBean.flag.equals("VIP")) {
                textView.setBackgroundResource(R.drawable.shape_tag_yellow);
            } else if (labelListBean.flag.equals("NEW")) {
                textView.setBackgroundResource(R.drawable.shape_tag_green);
            } else {
                textView.setBackgroundResource(R.drawable.shape_tag_red);
            }
            textView.setText(labelListBean.name);
        } else {
            // GONE, so an item with no labels takes no space for the tag.
            textView.setVisibility(View.GONE);
        }
        // Only the first category is kept: classify "A,B" gives the prefix "A·". The ASCII comma
        // is tested before the full-width one, a classify with neither separator is used whole
        // plus "·", and a null or empty classify gives no prefix. The prefix, totalEpisode and the
        // suffix 集 are then passed to ImageLoader.appendAndSetText for tv_type_num.
        if (TextUtils.isEmpty(videoBack.classify)) {
            ImageLoader.appendAndSetText(new StringBuilder(), videoBack.totalEpisode, "集", baseViewHolder, R.id.tv_type_num);
        } else if (videoBack.classify.contains(",")) {
            String[] split = videoBack.classify.split(",");
            ImageLoader.appendAndSetText(new StringBuilder().append(split[0]).append("·"), videoBack.totalEpisode, "集", baseViewHolder, R.id.tv_type_num);
        } else if (videoBack.classify.contains("，")) {
            String[] split2 = videoBack.classify.split("，");
            ImageLoader.appendAndSetText(new StringBuilder().append(split2[0]).append("·"), videoBack.totalEpisode, "集", baseViewHolder, R.id.tv_type_num);
        } else {
            ImageLoader.appendAndSetText(new StringBuilder().append(videoBack.classify).append("·"), videoBack.totalEpisode, "集", baseViewHolder, R.id.tv_type_num);
        }
    }
}
