/*
 * Routes taps on the recommend page for both banner slides and category list rows. A banner with
 * no type id opens its jump URL in the in-app web view, while one with a type id opens the video
 * detail screen. A list row opens that category's video list, passing its title, cover, id and
 * description as intent extras.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.RecommendBannerBack;
import com.library.net.bean.RecommendListBack;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.activity.setting.H5WebviewActivity;
import com.zalvoza.bbappyjjc.activity.video.VideoTypeListActivity;
import com.zalvoza.bbappyjjc.fragment.recommend.OldHomeRecommendFragment;
import com.youth.banner.listener.OnBannerListener;

public final class RecommendClickListener implements ItemClickListener, OnBannerListener {

    public final OldHomeRecommendFragment fragment;

    public RecommendClickListener(OldHomeRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnBannerClick(Object data, int position) {
        // The slide is looked up in the fragment's bannerItems by position rather than taken from
        // the data argument, so that list must match what the banner is showing. A banner with
        // neither a type id nor a jump URL does nothing on click.
        if (TextUtils.isEmpty(((RecommendBannerBack) fragment.bannerItems.get(position)).typeId)) {
            if (!TextUtils.isEmpty(((RecommendBannerBack) fragment.bannerItems.get(position)).jumpUrl)) {
                Intent intent = new Intent(fragment.context, H5WebviewActivity.class);
                intent.putExtra("title", ((RecommendBannerBack) fragment.bannerItems.get(position)).name);
                intent.putExtra("url", ((RecommendBannerBack) fragment.bannerItems.get(position)).jumpUrl);
                fragment.startActivity(intent);
            }
        } else {
            VideoBack videoBack = new VideoBack();
            // The banner's id goes through StringUtils2.buildText to become the movieId string,
            // and typeId is copied so the detail screen can be opened.
            videoBack.movieId = StringUtils2.buildText(new StringBuilder(), ((RecommendBannerBack) fragment.bannerItems.get(position)).id, "");
            videoBack.typeId = ((RecommendBannerBack) fragment.bannerItems.get(position)).typeId;
            TaskHelper.openDetail(fragment.context, videoBack);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter that was clicked rather than from the fragment's
        // dataList, so the position indexes the list that produced the click.
        RecommendListBack item = (RecommendListBack) adapter.getData().get(position);
        Intent intent = new Intent(fragment.context, VideoTypeListActivity.class);
        intent.putExtra("title", item.title);
        intent.putExtra("cover", item.cover);
        intent.putExtra("id", item.id);
        intent.putExtra("desc", item.desc);
        fragment.startActivity(intent);
    }
}
