/*
 * Supplies ViewPager pages, one per VideoModel in dataList, and recycles page views. destroyItem
 * detaches a page and pushes it onto recycledViews; instantiateItem takes the first pooled view or
 * inflates a new one, caches its children in a PlayerViewHolder stored as the view's tag, then
 * binds the model. Ad entries show the ad container and loading view and hide the TikTokView,
 * while other entries release any held draw-feed ad and fill in title, description, episode count,
 * tags, filing text and a list badge chosen by listType. Each page's root view is also its key
 * object.
 */
package com.zalvoza.bbappyjjc.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManager;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.PlayerViewHolder;
import com.library.net.bean.VideoModel;
import com.library.net.view.DYLoadingView;
import com.zalvoza.bbappyjjc.R;

import java.util.ArrayList;
import java.util.List;

public class Tiktok2Adapter extends PagerAdapter {

    /**
     * Kept as the same list object passed in, not a copy; it is read by position in destroyItem
     * and instantiateItem, so size and order must match what the pager was last told.
     */
    public final List dataList;
    /**
     * Page views removed by destroyItem, waiting to be rebound; every view in it carries a
     * PlayerViewHolder tag.
     */
    public final ArrayList recycledViews;

    public Tiktok2Adapter(ArrayList dataList) {
        this.recycledViews = new ArrayList();
        this.dataList = dataList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // The key returned by instantiateItem is the page view itself, so it can be cast and
        // removed directly.
        container.removeView(view);
        VideoModel videoModel = (VideoModel) dataList.get(position);
        recycledViews.add(view);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        View view = null;
        if (recycledViews.size() > 0) {
            // Reuses the oldest pooled view first; its holder comes from the tag instead of new
            // lookups.
            view = (View) recycledViews.get(0);
            recycledViews.remove(0);
        }

        PlayerViewHolder playerViewHolder;
        if (view == null) {
            // attachToRoot is false because the view is added to the container explicitly at the
            // end of this method.
            view = LayoutInflater.from(context).inflate(R.layout.video_item_tik_tok, container, false);
            playerViewHolder = new PlayerViewHolder();
            TikTokView tikTokView = view.findViewById(R.id.tiktok_View);
            playerViewHolder.player = tikTokView;
            FrameLayout frameLayout = view.findViewById(R.id.container);
            playerViewHolder.container = frameLayout;

            View rlZan = tikTokView.findViewById(R.id.rlZan);
            ImageView zanIcon = tikTokView.findViewById(R.id.iv_zan);
            TextView zanCount = tikTokView.findViewById(R.id.tv_zan_count);

            View rlCollect = tikTokView.findViewById(R.id.rlCollect);
            ImageView collectIcon = tikTokView.findViewById(R.id.iv_collect);
            TextView collectCount = tikTokView.findViewById(R.id.tv_collect_count);

            View rlForward = tikTokView.findViewById(R.id.rlForward);
            ImageView ivForward = tikTokView.findViewById(R.id.iv_forward);
            TextView forwardCount = tikTokView.findViewById(R.id.tv_forward_count);

            // Holder fields are filled by view id and read under these names below: nameView gets
            // the title, countView the episode total, titleView and timeView the first two tags,
            // durationView the description, and maskView the badge row.
            playerViewHolder.nameView = tikTokView.findViewById(R.id.tv_title);
            playerViewHolder.tipView = tikTokView.findViewById(R.id.beian);
            playerViewHolder.countView = tikTokView.findViewById(R.id.totleNum);
            playerViewHolder.titleView = tikTokView.findViewById(R.id.type);
            playerViewHolder.timeView = tikTokView.findViewById(R.id.type2);
            playerViewHolder.durationView = tikTokView.findViewById(R.id.tv_desc);
            TextView more = tikTokView.findViewById(R.id.tv_more);
            playerViewHolder.maskView = tikTokView.findViewById(R.id.hotLl);
            playerViewHolder.sizeText = tikTokView.findViewById(R.id.hotTv);
            playerViewHolder.iconView = tikTokView.findViewById(R.id.videoListTypeIv);
            playerViewHolder.subtitleView = tikTokView.findViewById(R.id.videoListTitle);
            playerViewHolder.signalIcon = tikTokView.findViewById(R.id.row);
            FrameLayout fl = view.findViewById(R.id.adFrame);
            playerViewHolder.errorLayout = fl;
            DYLoadingView dyLoading = view.findViewById(R.id.dyLoading);
            playerViewHolder.loadingView = dyLoading;
            FrameLayout adContent = view.findViewById(R.id.adContent);
            playerViewHolder.controlLayout = adContent;
            TextView scrollEndTip = view.findViewById(R.id.scrollEndTip);
            playerViewHolder.qualityText = scrollEndTip;
            TextView scrollTip = view.findViewById(R.id.scrollTip);
            playerViewHolder.speedText = scrollTip;
            // The tag is set only for newly inflated views, which is why the else branch can cast
            // it without a check.
            view.setTag(playerViewHolder);
        } else {
            playerViewHolder = (PlayerViewHolder) view.getTag();
        }

        // Binding runs for both new and recycled views, so every branch sets visibility both ways
        // to clear state left by the previous page.
        VideoModel videoModel = (VideoModel) dataList.get(position);
        playerViewHolder.index = position;
        // Ad pages start the loading animation and hide the TikTokView; their text fields are not
        // touched, but they stay out of sight because the TikTokView is gone.
        if (videoModel.isAd()) {
            playerViewHolder.controlLayout.setVisibility(View.VISIBLE);
            playerViewHolder.loadingView.setVisibility(View.VISIBLE);
            playerViewHolder.speedText.setVisibility(View.INVISIBLE);
            playerViewHolder.player.setVisibility(View.GONE);
            playerViewHolder.loadingView.startAnimation();
        } else {
            AdLoader adLoader = AdManager.sharedLoader;
            // Binding any non-ad page destroys the shared loader's draw-feed ad, if one is held,
            // and clears the reference.
            if (adLoader.drawFeedAd != null) {
                adLoader.drawFeedAd.destroy();
                adLoader.drawFeedAd = null;
            }
            playerViewHolder.controlLayout.setVisibility(View.GONE);
            playerViewHolder.loadingView.setVisibility(View.GONE);
            playerViewHolder.loadingView.stopAnimation();
            playerViewHolder.player.setVisibility(View.VISIBLE);
            playerViewHolder.nameView.setText(videoModel.getTitle());
            String desc = videoModel.getDesc();
            // Same placeholder rule as TikTokView.setDes for a missing description.
            if (TextUtils.isEmpty(desc)) {
                desc = "暂无简介";
            }
            playerViewHolder.durationView.setText(desc);
            // Episode total followed by a fixed one-character suffix.
            String episode = videoModel.getTotalEpisode() + "集";
            playerViewHolder.countView.setText(episode);
            if (TextUtils.isEmpty(videoModel.getClassify())) {
                playerViewHolder.titleView.setVisibility(View.GONE);
                playerViewHolder.timeView.setVisibility(View.GONE);
            } else {
                String classify = videoModel.getClassify();
                // Only ASCII commas split here and only two tags are shown: "A,B,C" shows A and B,
                // and "A" hides the second tag view.
                String[] split = classify.split(",");
                playerViewHolder.titleView.setVisibility(View.VISIBLE);
                playerViewHolder.titleView.setText(split[0]);
                if (split.length > 1) {
                    playerViewHolder.timeView.setVisibility(View.VISIBLE);
                    playerViewHolder.timeView.setText(split[1]);
                } else {
                    playerViewHolder.timeView.setVisibility(View.GONE);
                }
            }
            playerViewHolder.tipView.setText(videoModel.getFilings());

            // listType 0 shows the first badge style with the rank; 1 shows the second style; any
            // other value hides the badge row.
            if (videoModel.getListType() == 0) {
                playerViewHolder.maskView.setVisibility(View.VISIBLE);
                playerViewHolder.iconView.setImageResource(R.drawable.ic_phb_hot);
                playerViewHolder.subtitleView.setText("实时热榜");
                playerViewHolder.signalIcon.setImageResource(R.drawable.ic_hot_right_row);
                playerViewHolder.sizeText.setTextColor(Color.parseColor("#FF8D00"));
                playerViewHolder.sizeText.setText("TOP" + videoModel.getRank() + " | 热度值" + TaskHelper.formatCount(videoModel.getHotNum()));
            } else if (videoModel.getListType() == 1) {
                playerViewHolder.maskView.setVisibility(View.VISIBLE);
                playerViewHolder.iconView.setImageResource(R.drawable.ic_search_new);
                playerViewHolder.subtitleView.setText("口碑榜");
                playerViewHolder.signalIcon.setImageResource(R.drawable.ic_hot_right_row_gr);
                playerViewHolder.sizeText.setTextColor(Color.parseColor("#069E53"));
                // getIndex() is turned into a one-based rank here, so index 0 displays as TOP1.
                playerViewHolder.sizeText.setText("TOP" + (videoModel.getIndex() + 1) + " | " + videoModel.getHotNum() + "人收藏");
            } else {
                playerViewHolder.maskView.setVisibility(View.GONE);
            }
        }
        // The view is added to the container before being returned as the page key that
        // isViewFromObject matches.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison holds because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}
