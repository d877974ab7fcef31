/*
 * Throttled click handler for an ad in a PicParamsBean: it opens the ad's params string as a URI
 * in any app that handles ACTION_VIEW, then reports the click to the repository.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.library.net.bean.PicParamsBean;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;


//点击事件函数
public final class OpenLinkClickListener extends ThrottledClickListener {
    public final VideoDetailActivity activity;
    public final PicParamsBean picParams;

    public OpenLinkClickListener(VideoDetailActivity activity, PicParamsBean picParams) {
        this.activity = activity;
        this.picParams = picParams;
    }

    @Override
    public final void onThrottledClick(View v) {
        // 校验是否可打开网页广告
        Uri uri = Uri.parse(picParams.ad.params);
        //跳转到浏览器打开ad.params网址
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed app can view the URI, and skipping
        // startActivity then avoids ActivityNotFoundException; the click is reported in both
        // cases.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
        //测量点击记录
        RepositoryHolder.repository.reportAdWatch(1, picParams.ad.id);
    }
}
