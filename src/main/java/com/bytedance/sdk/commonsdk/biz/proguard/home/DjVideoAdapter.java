/*
 * Binds VideoBack items for JCDJFragment into one fixed item layout. convert loads the cover
 * through Glide with center crop and 6dp rounded corners. It then sets the name, the formatted
 * total play count, the episode count, the first category from classify, and the label with the
 * highest weight as a tag.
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
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCDJFragment;

import java.util.ArrayList;
import java.util.List;

public final class DjVideoAdapter extends BaseQuickAdapter {
    public final JCDJFragment fragment;

    public DjVideoAdapter(JCDJFragment jCDJFragment, ArrayList arrayList) {
        super(R.layout.item_home_other_video, arrayList);
        this.fragment = jCDJFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VideoBack videoBack = (VideoBack) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        BaseFragment baseFragment = this.fragment;
        // The image is sized to the ImageView's width and height at bind time, and the corner
        // radius is 6dp converted to pixels.
        ImageLoader.loadInto(300, Glide.with(baseFragment.context).as(Drawable.class).load(videoBack.cover).override(imageView.getWidth(), imageView.getHeight()).downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp).transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(baseFragment.context, 6.0f))), imageView);
        baseViewHolder.setText(R.id.tv_name, videoBack.name);
        baseViewHolder.setText(R.id.count, TaskHelper.formatCount(videoBack.playTotalNum));
        StringBuilder sb = new StringBuilder();
        // The builder starts empty, so this row holds only the episode count and its unit suffix.
        ImageLoader.appendAndSetText(sb, videoBack.totalEpisode, "集", baseViewHolder, R.id.playNum);
        // An empty or null classify falls back to a fixed category text. Otherwise only the part
        // before the first ASCII comma, or failing that the first full-width comma, is shown, so
        // "A,B" shows "A".
        if (TextUtils.isEmpty(videoBack.classify)) {
            baseViewHolder.setText(R.id.type, "都市");
        } else if (videoBack.classify.contains(",")) {
            baseViewHolder.setText(R.id.type, videoBack.classify.split(",")[0]);
        } else if (videoBack.classify.contains("，")) {
            baseViewHolder.setText(R.id.type, videoBack.classify.split("，")[0]);
        } else {
            baseViewHolder.setText(R.id.type, videoBack.classify);
        }
        TextView textView = (TextView) baseViewHolder.getView(R.id.tag);
        List<VideoBack.LabelListBean> list = videoBack.labelList;
        if (list != null && !list.isEmpty()) {
            // Only a strictly larger weight replaces the current pick, so among equal top weights
            // the earliest label wins; weights 3, 3, 1 pick the first.
            VideoBack.LabelListBean labelListBean = list.get(0);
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
            // Returning here leaves the tag visible. The hide below runs only for a null or empty
            // label list, which matters because a recycled row may still show an old tag.
            return;
        }
        textView.setVisibility(View.GONE);
    }
}
