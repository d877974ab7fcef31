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
import com.bytedance.sdk.commonsdk.biz.proguard.Rb.d;
import com.bytedance.sdk.commonsdk.biz.proguard.pb.l;
import com.bytedance.sdk.commonsdk.biz.proguard.pb.m;
import com.library.net.bean.VideoModel;
import com.library.net.view.DYLoadingView;
import com.zalvoza.bbappyjjc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter that reuses destroyed pages: removed views go to a pool and are rebound in
 * instantiateItem instead of being inflated again.
 */
public class Tiktok2Adapter extends PagerAdapter {

    public final List dataList;
    public final ArrayList recycledViews;

    public Tiktok2Adapter(ArrayList dataList) {
        this.recycledViews = new ArrayList();
        this.dataList = dataList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        VideoModel videoModel = (VideoModel) dataList.get(position);
        recycledViews.add(view);
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        View view = null;
        if (recycledViews.size() > 0) {
            view = (View) recycledViews.get(0);
            recycledViews.remove(0);
        }

        d playerViewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.video_item_tik_tok, container, false);
            playerViewHolder = new d();
            TikTokView tikTokView = view.findViewById(R.id.tiktok_View);
            playerViewHolder.c = tikTokView;
            FrameLayout frameLayout = view.findViewById(R.id.container);
            playerViewHolder.b = frameLayout;

            View rlZan = tikTokView.findViewById(R.id.rlZan);
            ImageView zanIcon = tikTokView.findViewById(R.id.iv_zan);
            TextView zanCount = tikTokView.findViewById(R.id.tv_zan_count);

            View rlCollect = tikTokView.findViewById(R.id.rlCollect);
            ImageView collectIcon = tikTokView.findViewById(R.id.iv_collect);
            TextView collectCount = tikTokView.findViewById(R.id.tv_collect_count);

            View rlForward = tikTokView.findViewById(R.id.rlForward);
            ImageView ivForward = tikTokView.findViewById(R.id.iv_forward);
            TextView forwardCount = tikTokView.findViewById(R.id.tv_forward_count);

            playerViewHolder.d = tikTokView.findViewById(R.id.tv_title);
            playerViewHolder.e = tikTokView.findViewById(R.id.beian);
            playerViewHolder.f = tikTokView.findViewById(R.id.totleNum);
            playerViewHolder.g = tikTokView.findViewById(R.id.type);
            playerViewHolder.h = tikTokView.findViewById(R.id.type2);
            playerViewHolder.i = tikTokView.findViewById(R.id.tv_desc);
            TextView more = tikTokView.findViewById(R.id.tv_more);
            playerViewHolder.j = tikTokView.findViewById(R.id.hotLl);
            playerViewHolder.k = tikTokView.findViewById(R.id.hotTv);
            playerViewHolder.q = tikTokView.findViewById(R.id.videoListTypeIv);
            playerViewHolder.s = tikTokView.findViewById(R.id.videoListTitle);
            playerViewHolder.r = tikTokView.findViewById(R.id.row);
            FrameLayout fl = view.findViewById(R.id.adFrame);
            playerViewHolder.l = fl;
            DYLoadingView dyLoading = view.findViewById(R.id.dyLoading);
            playerViewHolder.m = dyLoading;
            FrameLayout adContent = view.findViewById(R.id.adContent);
            playerViewHolder.n = adContent;
            TextView scrollEndTip = view.findViewById(R.id.scrollEndTip);
            playerViewHolder.o = scrollEndTip;
            TextView scrollTip = view.findViewById(R.id.scrollTip);
            playerViewHolder.p = scrollTip;
            view.setTag(playerViewHolder);
        } else {
            playerViewHolder = (d) view.getTag();
        }

        VideoModel videoModel = (VideoModel) dataList.get(position);
        // Store the position so later callbacks can tell which page the holder belongs to.
        playerViewHolder.a = position;
        if (videoModel.isAd()) {
            playerViewHolder.n.setVisibility(View.VISIBLE);
            playerViewHolder.m.setVisibility(View.VISIBLE);
            playerViewHolder.p.setVisibility(View.INVISIBLE);
            playerViewHolder.c.setVisibility(View.GONE);
            playerViewHolder.m.b();
        } else {
            // For a non-ad page, any ad held by the shared loader is destroyed and cleared first
            // so it does not stay alive behind video content.
            m adLoader = l.a;
            if (adLoader.c != null) {
                adLoader.c.destroy();
                adLoader.c = null;
            }
            playerViewHolder.n.setVisibility(View.GONE);
            playerViewHolder.m.setVisibility(View.GONE);
            playerViewHolder.m.c();
            playerViewHolder.c.setVisibility(View.VISIBLE);
            playerViewHolder.d.setText(videoModel.getTitle());
            String desc = videoModel.getDesc();
            if (TextUtils.isEmpty(desc)) {
                desc = "暂无简介";
            }
            playerViewHolder.i.setText(desc);
            String episode = videoModel.getTotalEpisode() + "集";
            playerViewHolder.f.setText(episode);
            // Only the first two comma-separated tags are shown here, and the second view is
            // hidden when there is only one so an old tag does not remain.
            if (TextUtils.isEmpty(videoModel.getClassify())) {
                playerViewHolder.g.setVisibility(View.GONE);
                playerViewHolder.h.setVisibility(View.GONE);
            } else {
                String classify = videoModel.getClassify();
                String[] split = classify.split(",");
                playerViewHolder.g.setVisibility(View.VISIBLE);
                playerViewHolder.g.setText(split[0]);
                if (split.length > 1) {
                    playerViewHolder.h.setVisibility(View.VISIBLE);
                    playerViewHolder.h.setText(split[1]);
                } else {
                    playerViewHolder.h.setVisibility(View.GONE);
                }
            }
            playerViewHolder.e.setText(videoModel.getFilings());

            if (videoModel.getListType() == 0) {
                playerViewHolder.j.setVisibility(View.VISIBLE);
                playerViewHolder.q.setImageResource(R.drawable.ic_phb_hot);
                playerViewHolder.s.setText("实时热榜");
                playerViewHolder.r.setImageResource(R.drawable.ic_hot_right_row);
                playerViewHolder.k.setTextColor(Color.parseColor("#FF8D00"));
                // Hot list shows rank and a formatted hot value; the rating list shows index plus
                // one, because index is zero-based, and a collect count.
                playerViewHolder.k.setText("TOP" + videoModel.getRank() + " | 热度值" + TaskHelper.formatCount(videoModel.getHotNum()));
            } else if (videoModel.getListType() == 1) {
                playerViewHolder.j.setVisibility(View.VISIBLE);
                playerViewHolder.q.setImageResource(R.drawable.ic_search_new);
                playerViewHolder.s.setText("口碑榜");
                playerViewHolder.r.setImageResource(R.drawable.ic_hot_right_row_gr);
                playerViewHolder.k.setTextColor(Color.parseColor("#069E53"));
                playerViewHolder.k.setText("TOP" + (videoModel.getIndex() + 1) + " | " + videoModel.getHotNum() + "人收藏");
            } else {
                playerViewHolder.j.setVisibility(View.GONE);
            }
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are represented by their root view, which instantiateItem returns directly.
        return view == object;
    }
}
