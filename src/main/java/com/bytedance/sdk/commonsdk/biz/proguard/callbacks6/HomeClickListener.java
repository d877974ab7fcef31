/*
 * One throttled click handler for the home screen, where type chooses the action. Type 0 opens
 * search, 1 toggles collect, and 2 toggles praise. Any other value asks the repository for
 * platform data, with a MultiCallbackHandler of kind 22 and false as the flag. Each toggle reads
 * the fragment's current flag and asks for the opposite state.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.zalvoza.bbappyjjc.activity.search.SearchActivity;
import com.zalvoza.bbappyjjc.fragment.HomeFragment;


public final class HomeClickListener extends ThrottledClickListener {
    public final int type;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onThrottledClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.startActivity(new Intent(this.fragment.context, SearchActivity.class));
                return;
            case 1:
                HomeFragment homeFragment = this.fragment;
                // isInitialized is true once a collect succeeded, so a collected item is sent
                // status 0 to uncollect it and an uncollected one status 1.
                if (homeFragment.isInitialized) {
                    HomeFragment.collectMovie2(homeFragment, 0);
                    return;
                } else {
                    HomeFragment.collectMovie2(homeFragment, 1);
                    return;
                }
            case 2:
                HomeFragment homeFragment2 = this.fragment;
                // Praise works the same way: isLoaded true sends 0 to cancel the praise, and false
                // sends 1 to add it.
                if (homeFragment2.isLoaded) {
                    HomeFragment.praiseMovie(homeFragment2, 0);
                    return;
                } else {
                    HomeFragment.praiseMovie(homeFragment2, 1);
                    return;
                }
            default:
                RepositoryHolder.repository.fetchPlatform(new MultiCallbackHandler(this, 22), false);
                return;
        }
    }
}
