/*
 * Opens a picture ad's link from a DzHomement through the throttled click hook of
 * ThrottledClickListener. It then reports the ad to the repository with reportAdWatch.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.PicParamsBean;
import com.zalvoza.bbappyjjc.fragment.collect.DzHomement;


public final class PicAdClickListener extends ThrottledClickListener {
    public final DzHomement owner;
    public final PicParamsBean picParams;

    public PicAdClickListener(DzHomement dzHomement, PicParamsBean picParamsBean) {
        this.owner = dzHomement;
        this.picParams = picParamsBean;
    }

    @Override
    public final void onThrottledClick(View view) {
        PicParamsBean picParamsBean = this.picParams;
        // The ad's params string is parsed as a URI and sent as an ACTION_VIEW intent.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(picParamsBean.ad.params));
        DzHomement dzHomement = this.owner;
        // If no installed app can handle the URI, startActivity is skipped instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(dzHomement.getContext().getPackageManager()) != null) {
            dzHomement.startActivity(intent);
        }
        // The report is sent whether or not an activity was started.
        RepositoryHolder.repository.reportAdWatch(1, picParamsBean.ad.id);
    }
}
