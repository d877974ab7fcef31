/*
 * Opens an image ad's link with an ACTION_VIEW intent on the collect page, then reports the watch
 * with code 1 and the ad id.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.library.net.bean.PicParamsBean;
import com.zalvoza.bbappyjjc.fragment.collect.CollectHomement;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;

public final class OpenAdLinkClickListener extends ThrottledClickListener {
    public final CollectHomement fragment;
    public final PicParamsBean picParams;

    public OpenAdLinkClickListener(CollectHomement collectHomement, PicParamsBean picParams) {
        this.fragment = collectHomement;
        this.picParams = picParams;
    }

    @Override
    public final void onThrottledClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(picParams.ad.params));
        // The activity is started only when one resolves, which avoids ActivityNotFoundException
        // for links no app can handle. The watch is reported either way.
        if (intent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
            fragment.startActivity(intent);
        }
        RepositoryHolder.repository.reportAdWatch(1, picParams.ad.id);
    }
}
