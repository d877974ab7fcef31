/*
 * Click target of the picture ad on the history screen. The ad's params string is opened as a link
 * through a VIEW intent. The click is then reported through the shared repository.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.library.net.bean.PicParamsBean;
import com.zalvoza.bbappyjjc.fragment.collect.HistoryHomement;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;


/**
 * Opens the picture ad's params string as a VIEW link and reports the click.
 */
public final class HistoryPicAdClickListener extends ThrottledClickListener {
    public final HistoryHomement fragment;
    public final PicParamsBean picParams;

    public HistoryPicAdClickListener(HistoryHomement historyHomement, PicParamsBean picParamsBean) {
        this.fragment = historyHomement;
        this.picParams = picParamsBean;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        // The action string equals Intent.ACTION_VIEW; which app answers depends on the link, for
        // example an https link goes to a browser.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.picParams.ad.params));
        Fragment fragment = this.fragment;
        // The link opens only if some activity can handle it. The watch report below is sent
        // either way.
        if (intent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
            // Started from the fragment, which must still be attached when the tap arrives.
            fragment.startActivity(intent);
        }
        // 1 is passed as the report kind together with the ad id; PicParamsBean fields are assumed
        // to be non-null.
        RepositoryHolder.repository.reportAdWatch(1, this.picParams.ad.id);
    }
}
