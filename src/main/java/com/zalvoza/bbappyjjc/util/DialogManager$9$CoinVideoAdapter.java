package com.zalvoza.bbappyjjc.util;

import android.widget.ImageView;

import com.bumptech.glide.a;
import com.bytedance.sdk.commonsdk.biz.proguard.Pb.B;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.U3.p;
import com.bytedance.sdk.commonsdk.biz.proguard.b4.h;
import com.bytedance.sdk.commonsdk.biz.proguard.b4.y;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.WelfareBean;
import com.zalvoza.bbappyjjc.R;

import java.util.ArrayList;

/**
 * Adapter for the recommended video list, which keeps the owning dialog object to reach its
 * context.
 */
public class DialogManager$9$CoinVideoAdapter extends BaseQuickAdapter<WelfareBean.ShortBean, BaseViewHolder> {
    public final B host;

    /**
     * The list is passed straight to the base adapter rather than copied, so later changes by the
     * caller affect what is shown.
     */
    public DialogManager$9$CoinVideoAdapter(B host, ArrayList videos) {
        super(R.layout.item_recommend_video, videos);
        this.host = host;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, WelfareBean.ShortBean shortBean) {
        WelfareBean.ShortBean shortBean2 = shortBean;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        B owner = this.host;
        // The application context is used so the image load is not tied to the dialog's lifetime;
        // the corner radius is 6 dp converted to pixels for the owner's context.
        com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader.loadInto(300,
                a.e(owner.y.getApplicationContext()).f(shortBean2.cover).f(p.a_4).B(new h(), new y(DensityUtils.dp2px(owner.y, 6.0f))),
                imageView);
        baseViewHolder.setText(R.id.tv_name, shortBean2.name);
    }
}
