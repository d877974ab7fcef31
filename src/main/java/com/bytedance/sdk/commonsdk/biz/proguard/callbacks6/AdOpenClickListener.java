/*
 * Handles a throttled click on an ad shown in MineFragment. It parses the ad's params value as a
 * URI and opens it with whatever app handles VIEW intents, then reports the click to the shared
 * repository. The report is sent whether or not any activity was found.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.PicParamsBean;
import com.zalvoza.bbappyjjc.fragment.MineFragment;


public final class AdOpenClickListener extends ThrottledClickListener {
    public final PicParamsBean bean;
    public final MineFragment fragment;

    public AdOpenClickListener(MineFragment mineFragment, PicParamsBean picParamsBean) {
        this.fragment = mineFragment;
        this.bean = picParamsBean;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        PicParamsBean picParamsBean = this.bean;
        // A null bean.ad would throw here, before any intent is built.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(picParamsBean.ad.params));
        Fragment fragment = this.fragment;
        // startActivity would throw ActivityNotFoundException if nothing on the device can handle
        // the URI, so it runs only when resolveActivity finds a target.
        if (intent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
            fragment.startActivity(intent);
        }
        RepositoryHolder.repository.reportAdWatch(1, picParamsBean.ad.id);
    }
}
