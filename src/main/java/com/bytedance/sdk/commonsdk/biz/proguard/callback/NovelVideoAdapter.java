/*
 * Renders each VideoBack of JCNovelActivity's list into an item_other_type_short_video row. It
 * fills in the cover, the trimmed title, the formatted play count, a tag for the heaviest label,
 * and a line built from the first category and the episode count. BaseQuickAdapter invokes convert
 * for every bound row, and the activity's mContext drives both the Glide request and the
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
import com.zalvoza.bbappyjjc.activity.JCNovelActivity;

import java.util.ArrayList;
import java.util.List;

public final class NovelVideoAdapter extends BaseQuickAdapter {
    public final JCNovelActivity activity;

    public NovelVideoAdapter(JCNovelActivity jCNovelActivity, ArrayList arrayList) {
        super(R.layout.item_other_type_short_video, arrayList);
        this.activity = jCNovelActivity;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VideoBack videoBack = (VideoBack) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        // Glide loads the cover at the ImageView's width and height as measured at bind time and
        // downsamples with CENTER_OUTSIDE. It applies CenterCrop before RoundedCorners, so the
        // rounded corners follow the cropped edges, with a radius of 6dp turned into pixels.
        // shape_default_6dp shows while loading, and the request is handed to ImageLoader.loadInto
        // along with 300.
        ImageLoader.loadInto(300, Glide.with(this.activity.mContext).as(Drawable.class).load(videoBack.cover).override(imageView.getWidth(), imageView.getHeight()).downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp).transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(this.activity.mContext, 6.0f))), imageView);
        // trim() runs on name without a check, which requires every item to carry a non-null name.
        baseViewHolder.setText(R.id.tv_name, videoBack.name.trim());
        baseViewHolder.setText(R.id.count, TaskHelper.formatCount(videoBack.playNum));
        TextView textView = (TextView) baseViewHolder.getView(R.id.tag);
        List<VideoBack.LabelListBean> list = videoBack.labelList;
        if (list != null && !list.isEmpty()) {
            // show the label with the highest weight
            VideoBack.LabelListBean labelListBean = list.get(0);
            // The scan starts from element 0 and swaps only on a strictly larger weight, so among
            // equal top weights the first wins: for weights 1, 4, 2, 4, the label at index 1 is
            // chosen.
            for (VideoBack.LabelListBean next : videoBack.labelList) {
                if (next.weight > labelListBean.weight) {
                    labelListBean = next;
                }
            }
            textView.setVisibility(View.VISIBLE);
            // equals is called on flag, so the selected label needs a non-null flag. Only the
            // exact strings VIP and NEW get yellow and green; anything else gets red.
            if (labelListBean.flag.equals("VIP")) {
                textView.setBackgroundResource(R.drawable.shape_tag_yellow);
            } else if (labelListBean.flag.equals("NEW")) {
                textView.setBackgroundResource(R.drawable.shape_tag_green);
            } else {
                textView.setBackgroundResource(R.drawable.shape_tag_red);
            }
            textView.setText(labelListBean.name);
        } else {
            // GONE, so the tag is removed from the layout rather than left as blank
            // space.
            textView.setVisibility(View.GONE);
        }
        // Only the text before the first separator is kept: "X，Y" yields the prefix "X·". The
        // ASCII comma is checked before the full-width comma, a classify with neither is used
        // whole plus "·", and a null or empty one leaves the prefix empty.
        // ImageLoader.appendAndSetText then receives that prefix, totalEpisode and 集 for
        // tv_type_num.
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
