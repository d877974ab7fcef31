/*
 * Checks the book detail screen's data and, when it has a url, splits that url into a base part
 * and a relative path. It then starts the intro file download, naming the file from the book name
 * and episode.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;

/**
 * Checks detailBack/url availability, then calls downloadIntroFile().
 */
public final class BookPlayClickListener extends ThrottledClickListener {
    public final BookDetailActivity activity;

    public BookPlayClickListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View v) {
        BookDetailActivity activity = this.activity;
        // A missing detail object and an empty url both show the same no-data toast and start
        // nothing.
        if (activity.detailBack == null) {
            ToastUtils.show(activity.mContext, "暂无数据");
        } else if (TextUtils.isEmpty(activity.detailBack.url)) {
            ToastUtils.show(activity.mContext, "暂无数据");
        } else {
            String url = activity.detailBack.url;
            // split right after the host and its trailing slash
            int schemeEnd = url.indexOf("://");
            int hostEnd = url.indexOf('/', schemeEnd < 0 ? 0 : schemeEnd + 3);
            int indexoftag = hostEnd < 0 ? url.length() : hostEnd + 1;
            String downpath = url.substring(0, indexoftag);
            String downurl = url.substring(indexoftag);
            // Plain string concatenation of the name and episode fields, so currentEpisode must be
            // non-null here.
            String filename = activity.detailBack.name + activity.detailBack.currentEpisode.episode;
            BookDetailActivity.downloadIntroFile(activity, downpath, downurl, filename);
        }
    }
}
