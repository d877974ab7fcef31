/*
 * One BaseQuickAdapter class binds two kinds of rows. The constructor's third argument picks the
 * layout, and the same value, stored as viewType, picks the binding branch in convert. viewType 0
 * draws a category tab from a PhbTypeListBean. Any other viewType draws a VideoBack row with its
 * cover, name, description, up to three tags and a rank badge.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.PhbTypeListBean;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.fragment.phb.JCPHBCommonFragment;

import java.util.ArrayList;


public final class PhbListAdapter extends BaseQuickAdapter {
    public final int viewType;
    public final JCPHBCommonFragment fragment;

    public PhbListAdapter(JCPHBCommonFragment jCPHBCommonFragment, ArrayList arrayList, int i) {
        // super must run first, so the layout is chosen inline: 1 gives item_phb_video and any
        // other value gives item_phb_type_tab.
        super(i != 1 ? R.layout.item_phb_type_tab : R.layout.item_phb_video, arrayList);
        this.viewType = i;
        this.fragment = jCPHBCommonFragment;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (viewType) {
            case 0:
                PhbTypeListBean phbTypeListBean = (PhbTypeListBean) obj;
                TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
                textView.setText(phbTypeListBean.name);
                // Selected tabs get the _s image pair, the important colour and bold text, while
                // unselected ones get the plain pair, the night text colour and normal weight.
                // Both branches set all four properties, so a recycled view does not keep the
                // other tab's look.
                if (phbTypeListBean.isSelect) {
                    baseViewHolder.setImageResource(R.id.lIv, R.drawable.ic_phb_type_l_s);
                    baseViewHolder.setImageResource(R.id.rIv, R.drawable.ic_phb_type_r_s);
                    textView.setTextColor(getContext().getColor(R.color.main_important_color));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    return;
                }
                baseViewHolder.setImageResource(R.id.lIv, R.drawable.ic_phb_type_l);
                baseViewHolder.setImageResource(R.id.rIv, R.drawable.ic_phb_type_r);
                textView.setTextColor(getContext().getColor(R.color.main_text_color_night));
                textView.setTypeface(Typeface.DEFAULT);
                return;
            default:
                VideoBack videoBack = (VideoBack) obj;
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
                BaseFragment baseFragment = fragment;
                // The cover is requested at the ImageView's current width and height, cropped to
                // the centre and rounded with 6dp corners converted to pixels. The value 300 is
                // passed straight to ImageLoader.loadInto.
                ImageLoader.loadInto(300,
                        Glide.with(baseFragment.context).as(Drawable.class).load(videoBack.cover)
                                .override(imageView.getWidth(), imageView.getHeight())
                                .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                                .placeholder(R.drawable.shape_default_6dp)
                                .transform(new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp2px(baseFragment.context, 6.0f))),
                        imageView);
                baseViewHolder.setText(R.id.tv_name, videoBack.name);
                // A null or empty description falls back to a fixed placeholder text.
                if (TextUtils.isEmpty(videoBack.desc)) {
                    baseViewHolder.setText(R.id.tv_discribe, "\u6682\u65e0\u7b80\u4ecb");
                } else {
                    baseViewHolder.setText(R.id.tv_discribe, videoBack.desc);
                }
                // With an empty classify, the first tag shows a fixed default label and tags 2 and
                // 3 are hidden.
                if (TextUtils.isEmpty(videoBack.classify)) {
                    baseViewHolder.setText(R.id.videoTag, "\u90fd\u5e02");
                    baseViewHolder.getView(R.id.videoTag2).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.videoTag3).setVisibility(View.GONE);
                } else {
                    // Tags 2 and 3 start hidden and become visible only when a matching part
                    // exists, so recycled rows do not keep stale tags.
                    baseViewHolder.getView(R.id.videoTag2).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.videoTag3).setVisibility(View.GONE);
                    // The escaped separator is checked before the ASCII comma, so a string
                    // containing both is split only on the escaped one.
                    if (videoBack.classify.contains("\uff0c")) {
                        String[] split = videoBack.classify.split("\uff0c");
                        // Parts at index 0, 1 and 2 fill tags 1 to 3. An empty part leaves its
                        // slot unfilled without shifting later parts, and a non-empty part at
                        // index 3 or beyond stops the loop.
                        for (int i2 = 0; i2 < split.length; i2 = 1 + i2) {
                            String str = split[i2];
                            if (!TextUtils.isEmpty(str)) {
                                if (i2 > 2) {
                                    break;
                                }
                                if (i2 == 0) {
                                    baseViewHolder.setText(R.id.videoTag, str);
                                }
                                if (i2 == 1) {
                                    baseViewHolder.setText(R.id.videoTag2, str);
                                    baseViewHolder.getView(R.id.videoTag2).setVisibility(View.VISIBLE);
                                }
                                if (i2 == 2) {
                                    baseViewHolder.setText(R.id.videoTag3, str);
                                    baseViewHolder.getView(R.id.videoTag3).setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else if (videoBack.classify.contains(",")) {
                        String[] split2 = videoBack.classify.split(",");
                        int i3 = 0;
                        // Same rules with the ASCII comma: "A,,C" puts A in tag 1, leaves tag 2
                        // hidden and puts C in tag 3.
                        while (i3 < split2.length) {
                            String str2 = split2[i3];
                            if (!TextUtils.isEmpty(str2)) {
                                if (i3 > 2) {
                                    break;
                                }
                                if (i3 == 0) {
                                    baseViewHolder.setText(R.id.videoTag, str2);
                                }
                                if (i3 == 1) {
                                    baseViewHolder.setText(R.id.videoTag2, str2);
                                    baseViewHolder.getView(R.id.videoTag2).setVisibility(View.VISIBLE);
                                }
                                if (i3 == 2) {
                                    baseViewHolder.setText(R.id.videoTag3, str2);
                                    baseViewHolder.getView(R.id.videoTag3).setVisibility(View.VISIBLE);
                                }
                            }
                            i3++;
                        }
                    } else {
                        // With no separator, the whole classify string goes into the first tag.
                        baseViewHolder.setText(R.id.videoTag, videoBack.classify);
                    }
                }
                // The rank comes from the item's position in the adapter data, not from a
                // VideoBack field. Positions 0 to 2 get their own badge images and later positions
                // share one, and the shown number is position + 1, so position 4 shows 5.
                int l = getItemPosition(videoBack);
                if (l == 0) {
                    baseViewHolder.setImageResource(R.id.numIv, R.drawable.ic_phb_1);
                } else if (l == 1) {
                    baseViewHolder.setImageResource(R.id.numIv, R.drawable.ic_phb_2);
                } else if (l == 2) {
                    baseViewHolder.setImageResource(R.id.numIv, R.drawable.ic_phb_3);
                } else {
                    baseViewHolder.setImageResource(R.id.numIv, R.drawable.ic_phb_other);
                }
                baseViewHolder.setText(R.id.num, "" + (l + 1));
                return;
        }
    }
}
