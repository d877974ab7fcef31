/*
 * A BaseQuickAdapter that serves two lists on the VideoDetailActivity screen, and the constructor
 * used decides which. The first constructor binds OtherTopBean tabs with a text label and an
 * animated marker for the selected tab. The second binds recommended videos with a rounded cover
 * image and a name. viewType is fixed at construction and tells convert which bean type to cast
 * each item to, so items must match the constructor, or the cast throws ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.OtherTopBean;
import com.library.net.bean.VideoDetailRecommendBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;

import java.util.ArrayList;

public final class RecommendAdapter extends BaseQuickAdapter {

    /**
     * 0 means the tab list and 1 the recommendation list; convert sends any value other than 0 to
     * the recommendation branch.
     */
    public final int viewType;
    public final VideoDetailActivity activity;

    public RecommendAdapter(VideoDetailActivity activity, boolean hasSelected, ArrayList list) {
        // hasSelected only chooses between two tab layouts, and both must contain tv_type and
        // iv_tag because convert looks them up.
        super(hasSelected ? R.layout.item_count_dialog_tab : R.layout.item_count_tab , list);
        this.viewType = 0;
        this.activity = activity;
    }

    public RecommendAdapter(VideoDetailActivity activity) {
        // Starts with a null list, which BaseQuickAdapter treats as empty.
        super(R.layout.item_other_recommed_video,null);
        this.viewType = 1;
        this.activity = activity;
    }



    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        switch (viewType) {
            case 0:
                OtherTopBean cls = (OtherTopBean) item;
                TextView tvType = ((TextView) helper.getView(R.id.tv_type));
                ImageView ivTag = ((ImageView) helper.getView(R.id.iv_tag));
                tvType.setText(cls.getType());
                // A selected tab plays the selected drawable as a GIF. Other tabs set the marker
                // to GONE, so it takes no space, and a recycled row that was selected loses its
                // marker.
                if (cls.isSelected()) {
                    ivTag.setVisibility(View.VISIBLE);
                    RequestBuilder<GifDrawable> request = Glide.with(activity)
                            .asGif();
                    request.load(R.drawable.selected).into(ivTag);
                } else
                    ivTag.setVisibility(View.GONE);
                break;
            default:
                VideoDetailRecommendBack recommend = (VideoDetailRecommendBack) item;
                ImageView ivVideo = ((ImageView) helper.getView(R.id.iv_video));
                // The cover is requested at the image view's current size, downsampled so it still
                // fills that size, center-cropped, and rounded with 6dp corners converted to
                // pixels for this screen; a placeholder shows until it loads, and 300 is passed
                // unchanged to ImageLoader.loadInto.
                ImageLoader.loadInto(300,
                        Glide
                        .with(activity)
                        .load(recommend.cover)
                        .override(ivVideo.getWidth(), ivVideo.getHeight())
                        .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                        .placeholder(R.drawable.shape_default_6dp)
                        .transform(new CenterCrop(),
                                new RoundedCorners(DensityUtils.dp2px(activity, 6.0F)))
                ,ivVideo);
                helper.setText(R.id.tv_name, recommend.name);
                break;
        }

    }
}
