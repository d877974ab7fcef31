/*
 * Binds rows for the history screen in one of two forms chosen by the mode given at construction.
 * Watched items, as VideoBack, get a rounded cover image, a title and a progress line, and history
 * type tabs, as HistoryTypeListBean, get a label whose color and background mark the selected one.
 * The constructor picks the row layout by mode and convert picks the binding by mode, so the list
 * must hold the item type that the chosen mode casts to. Cover images are built as Glide requests
 * from the owning fragment's context and handed to ImageLoader.loadInto.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.HistoryTypeListBean;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.fragment.collect.HistoryHomement;

import java.util.ArrayList;

public final class HistoryAdapter extends BaseQuickAdapter {
    /**
     * Fixed for the adapter's life. It selects both the row layout in the constructor and the
     * binding branch in convert.
     */
    public final int mode;
    /**
     * Fragment whose context builds the Glide requests and converts the corner radius from dp to
     * pixels.
     */
    public final HistoryHomement fragment;

    public HistoryAdapter(HistoryHomement historyHomement, ArrayList arrayList, int mode) {
        // mode 1 lists the history type tabs, any other mode the watched items
        super(mode != 1 ? R.layout.item_video : R.layout.item_history_video_type_tab, arrayList);
        this.mode = mode;
        this.fragment = historyHomement;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // Mode 0 casts each item to VideoBack, and every other mode casts it to
        // HistoryTypeListBean.
        switch (mode) {
            case 0:
                {
                    VideoBack back = (VideoBack) item;
                    String type = back.type;
                    // ALL keeps both the fetched source and the transformed result in Glide's disk
                    // cache, so a row scrolled back into view can reuse its cropped, rounded
                    // cover.
                    DiskCacheStrategy strategy = DiskCacheStrategy.ALL;
                    BaseFragment baseFragment = this.fragment;
                    // stories show the chapter reached, videos the episode reached
                    if (type != null && type.equals("StoryType")) {
                        ImageView view = (ImageView) holder.getView(R.id.iv_thumb);
                        // The request is sized to the ImageView's current width and height,
                        // center-cropped, then rounded by 6dp converted to pixels. A placeholder
                        // shows while loading and an error drawable shows on failure.
                        ImageLoader.loadInto(300,
                                (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(baseFragment.context)
                                .load(back.novStory.getCoverImage()).override(view.getWidth(), view.getHeight())).diskCacheStrategy(strategy))
                                .placeholder(R.drawable.shape_default_6dp)).error(R.drawable.icon_list_default))
                                .transform(new CenterCrop(),
                                new RoundedCorners(DensityUtils.dp2px(baseFragment.context,
                                6.0F))), view);
                        holder.setText(R.id.tv_name, back.novStory.getTitle());
                        // The progress text is the fixed prefix, the story's index from novStory
                        // and a fixed suffix, so index 12 becomes the prefix, then 12, then the
                        // suffix.
                        holder.setText(R.id.tv_count, "\u89c2\u770b\u81f3" + back.novStory.getIndex() + "\u7ae0");
                    } else {
                        ImageView view = (ImageView) holder.getView(R.id.iv_thumb);
                        ImageLoader.loadInto(300,
                                (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(baseFragment.context)
                                .load(back.cover).override(view.getWidth(), view.getHeight())).diskCacheStrategy(strategy))
                                .placeholder(R.drawable.shape_default_6dp)).error(R.drawable.icon_list_default))
                                .transform(new CenterCrop(),
                                new RoundedCorners(DensityUtils.dp2px(baseFragment.context,
                                6.0F))), view);
                        holder.setText(R.id.tv_name, back.name);
                        // There are three cases. A null or empty historyEpisode shows a fixed
                        // default text. A value that already contains the marker character tested
                        // below is appended to the prefix unchanged. Any other value, such as "5",
                        // is wrapped between the prefix plus marker and the suffix.
                        if (TextUtils.isEmpty(back.historyEpisode)) {
                            holder.setText(R.id.tv_count, "\u89c2\u770b\u81f3\u7b2c1\u96c6");
                        } else if (back.historyEpisode.contains("\u7b2c")) {
                            holder.setText(R.id.tv_count, "\u89c2\u770b\u81f3" + back.historyEpisode);
                        } else {
                            holder.setText(R.id.tv_count, "\u89c2\u770b\u81f3\u7b2c" + back.historyEpisode + "\u96c6");
                        }
                    }
                    return;
                }
            default:
                {
                    HistoryTypeListBean bean = (HistoryTypeListBean) item;
                    TextView view = (TextView) holder.getView(R.id.tv_type);
                    view.setText(bean.name);
                    // The adapter only reads isSelect, so code that changes the selection must
                    // update the beans and rebind the rows before the highlight moves.
                    if (bean.isSelect) {
                        view.setTextColor(getContext().getColor(R.color.main_important_color));
                        view.setBackgroundResource(R.drawable.shape_r6_ffe2e6);
                    } else {
                        view.setTextColor(getContext().getColor(R.color.main_text_color_night));
                        view.setBackgroundResource(R.drawable.shape_r6_white);
                    }
                    return;
                }
        }
    }
}
