/*
 * Adapter that binds each WelfareBean.ShortBean to an item_recommend_video row: its cover goes
 * through Glide into iv_video and its name into tv_name, with the ShortVideoPopup given at
 * construction supplying the Context.
 */
package com.zalvoza.bbappyjjc.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ShortVideoPopup;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.WelfareBean;
import com.zalvoza.bbappyjjc.R;

import java.util.ArrayList;

public class DialogManager$9$CoinVideoAdapter extends BaseQuickAdapter<WelfareBean.ShortBean, BaseViewHolder> {
    public final ShortVideoPopup host;

    public DialogManager$9$CoinVideoAdapter(ShortVideoPopup host, ArrayList videos) {
        super(R.layout.item_recommend_video, videos);
        this.host = host;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, WelfareBean.ShortBean shortBean) {
        WelfareBean.ShortBean shortBean2 = shortBean;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        ShortVideoPopup owner = this.host;
        // Using the application Context ties the request to the application lifecycle instead of
        // the popup's; CENTER_OUTSIDE keeps the decoded image at least as large as the view, then
        // CenterCrop fills it and RoundedCorners rounds the cropped result, in that order, so the
        // corners land on the visible edges.
        com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader.loadInto(300,
                Glide.with(owner.getContext().getApplicationContext()).load(shortBean2.cover).downsample(DownsampleStrategy.CENTER_OUTSIDE)
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(owner.getContext(), 6.0f))),
                imageView);
        baseViewHolder.setText(R.id.tv_name, shortBean2.name);
    }
}
