package com.bytedance.sdk.commonsdk.biz.proguard.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment;

/**
 * Main-thread handler of the home tab: each message shows the next hot search keyword, which posts
 * the following one.
 */
public final class UiHandler extends Handler {
    public final HomeJCFragment fragment;

    public UiHandler(HomeJCFragment fragment) {
        // Bound to the main looper, so the fragment's views are touched on the UI thread whichever
        // thread builds it.
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message message) {
        // The message content is ignored; any message moves on by one keyword.
        HomeJCFragment.showNextHotSearch(fragment);
    }
}
