/*
 * Binds one video card in a VIP grid for a JCVipFragment: a rounded, center-cropped cover, the
 * trimmed title, a single genre and at most one label tag. The cover request is built with Glide
 * on the fragment's context and handed to ImageLoader.loadInto together with 300 and the target
 * view. The genre text keeps only the part before the first ASCII or full-width comma. The tag
 * shows the label with the highest weight, with a background chosen by its flag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.fragment.recommend.JCVipFragment;

import java.util.ArrayList;

/**
 * 视频卡片适配器，负责VIP列表中单个视频项的显示
 * 继承自BaseQuickAdapter，处理视频项的图片加载和标签显示
 */
public final class VideoCardAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

    public final JCVipFragment fragment; // 关联的VIP Fragment

    /**
     * 构造函数
     * @param fragment 关联的Fragment
     * @param data 视频数据列表
     */
    public VideoCardAdapter(JCVipFragment fragment, ArrayList<VideoBack> data) {
        super(R.layout.item_other_type_story_phb, data);
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder helper, VideoBack item) {
        // 获取视频封面ImageView
        ImageView picture = helper.getView(R.id.iv_video);
        // 加载视频封面：按控件尺寸、居中裁剪并加6dp圆角
        ImageLoader.loadInto(300, Glide.with(fragment.context)
                .as(Drawable.class).load(item.cover).override(picture.getWidth(), picture.getHeight())
                .downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp)
                .transform(new CenterCrop(),
                        new RoundedCorners(DensityUtils.dp2px(fragment.context, 6.0F))),
                picture);
        // 设置视频标题
        helper.setText(R.id.tv_name, item.name.trim());

        // 处理视频分类显示
        if (TextUtils.isEmpty(item.classify)) {
            helper.setText(R.id.tv_type, "");
        } else if (item.classify.contains(",")) {
            String[] split = item.classify.split(",");
            helper.setText(R.id.tv_type, split[0]);
        } else if (item.classify.contains("，")) {
            String[] split = item.classify.split("，");
            helper.setText(R.id.tv_type, split[0]);
        } else {
            helper.setText(R.id.tv_type, item.classify);
        }

        // 处理视频标签显示
        TextView tag = helper.getView(R.id.tag);
        if (item.labelList != null && !item.labelList.isEmpty()) {
            // 找到权重最高的标签
            VideoBack.LabelListBean labelListBean = item.labelList.get(0);
            for (VideoBack.LabelListBean label : item.labelList) {
                if (label.weight > labelListBean.weight) {
                    labelListBean = label;
                }
            }
            tag.setVisibility(View.VISIBLE);
            // 根据标签类型设置不同的背景和文本
            if (labelListBean.flag.equals("VIP")) {
                tag.setBackgroundResource(R.drawable.shape_tag_yellow);
            } else if (labelListBean.flag.equals("NEW")) {
                tag.setBackgroundResource(R.drawable.shape_tag_green);
            } else {
                tag.setBackgroundResource(R.drawable.shape_tag_red);
            }
            tag.setText(labelListBean.name);
        } else {
            // The tag is set to GONE when there are no labels, so a recycled row never keeps a
            // previous item's tag.
            tag.setVisibility(View.GONE);
        }
    }
}
