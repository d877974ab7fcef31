package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.JCNovelActivity;
import com.zalvoza.bbappyjjc.fragment.phb.JCPHBActivity;
import com.zalvoza.bbappyjjc.fragment.recommend.JCNovelFragment;

/**
 * Throttled clicks on the novel header: type 0 opens the rank screen, any other type the
 * "guess you like" list.
 */
public final class NovelHeaderClickListener extends ThrottledClickListener {
    public final int type;
    public final JCNovelFragment fragment;

    public NovelHeaderClickListener(JCNovelFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onThrottledClick(View view) {
        // Only 0 opens the rank screen; every other value opens the list.
        if (type == 0) {
            Intent intent = new Intent(fragment.getActivity(), JCPHBActivity.class);
            // The extra keys differ: "name" for the rank screen and "title" for the list screen.
            intent.putExtra("name", "小说");
            fragment.startActivity(intent);
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), JCNovelActivity.class);
        intent.putExtra("title", "猜你喜欢");
        fragment.startActivity(intent);
    }
}
