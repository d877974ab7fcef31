/*
 * On a throttled click, opens the target of an image ad shown in the story collection fragment,
 * then reports the ad click through the shared repository.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.PicParamsBean;
import com.zalvoza.bbappyjjc.fragment.collect.StoryCollectHomement;


public final class StoryCollectAdClick extends ThrottledClickListener {
    public final StoryCollectHomement fragment;
    public final PicParamsBean params;

    public StoryCollectAdClick(StoryCollectHomement storyCollectHomement, PicParamsBean picParamsBean) {
        this.fragment = storyCollectHomement;
        this.params = picParamsBean;
    }

    @Override
    public final void onThrottledClick(View view) {
        PicParamsBean picParamsBean = this.params;
        // The ad's params string is parsed as the URI of an ACTION_VIEW intent.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(picParamsBean.ad.params));
        Fragment fragment = this.fragment;
        // The activity starts only if some installed app can handle the URI, which avoids
        // ActivityNotFoundException. The report below runs either way, so a click with no handler
        // is still reported.
        if (intent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
            fragment.startActivity(intent);
        }
        RepositoryHolder.repository.reportAdWatch(1, picParamsBean.ad.id);
    }
}
