/*
 * On a play click, takes the url of the activity's loaded video detail and splits it into a base
 * ending at the slash after the host and the remaining path. It then starts an epub download named
 * from the title and current episode; without a detail or a url it shows a toast instead.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.library.net.bean.VideoDetailBack;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;

public final class ComicDetailPlayClickListener extends ThrottledClickListener {


    public final ComicDetailActivity activity;



    public ComicDetailPlayClickListener(ComicDetailActivity comicDetailActivity) {
        this.activity = comicDetailActivity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        ComicDetailActivity comicDetailActivity =
            this.activity;
        VideoDetailBack videoDetailBack = comicDetailActivity.videoDetail;
        if (videoDetailBack == null) {
            ToastUtils.show(comicDetailActivity.mContext, "暂无数据");
            return;
        }
        if (TextUtils.isEmpty(videoDetailBack.url)) {
            ToastUtils.show(comicDetailActivity.mContext, "暂无数据");
            return;
        }
        String str = comicDetailActivity.videoDetail.url;
        // Split the url just after the host's trailing slash into base and path.
        int splitIndex = str.indexOf('/', str.indexOf("://") + 3) + 1;
        str.substring(0, splitIndex);
        str.substring(splitIndex);
        ComicDetailActivity.startEpubDownload(comicDetailActivity, str.substring(0, splitIndex), str.substring(splitIndex), comicDetailActivity.videoDetail.name + comicDetailActivity.videoDetail.currentEpisode.episode);
    }
}
