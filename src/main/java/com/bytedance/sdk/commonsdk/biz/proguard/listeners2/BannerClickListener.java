/*
 * Opens the link of a tapped search-screen banner and reports the tap. The ad's params string is
 * parsed as a URI into a VIEW intent, which starts only when some installed activity can take it.
 * The click is then reported to the shared repository with the ad's id, whether or not the link
 * opened.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.PicParamsBean;
import com.zalvoza.bbappyjjc.activity.search.SearchActivity;


public final class BannerClickListener extends ThrottledClickListener {
    public final PicParamsBean picParams;
    public final SearchActivity activity;

    public BannerClickListener(SearchActivity activity, PicParamsBean picParams) {
        this.activity = activity;
        this.picParams = picParams;
    }

    @Override
    public final void onThrottledClick(View view) {
        // Open the banner's link if some app can handle it, then report the click
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(picParams.ad.params));
        Context context = activity;
        // Starting an intent that no activity resolves would throw ActivityNotFoundException, so
        // the start is skipped in that case.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
        // This runs on both paths, so a tap counts even when nothing was launched.
        RepositoryHolder.repository.reportAdWatch(1, picParams.ad.id);
    }
}
