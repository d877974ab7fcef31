/*
 * Handles clicks in the novel fragment with one of two actions chosen by the constructor mode:
 * mode 0 opens JCPHBActivity with a "name" extra, and any other mode posts the same string to the
 * default EventBus under the tag "classify_task".
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.fragment.phb.JCPHBActivity;
import com.zalvoza.bbappyjjc.fragment.recommend.JCNovelFragment;

import org.simple.eventbus.EventBus;

public final class NovelClickListener extends ThrottledClickListener {
    public final int mode;
    public final JCNovelFragment fragment;

    public NovelClickListener(JCNovelFragment jCNovelFragment, int i) {
        this.mode = i;
        this.fragment = jCNovelFragment;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        int i = mode;
        switch (i) {
            case 0:
                JCNovelFragment jCNovelFragment = fragment;
                // The fragment's host activity is the Intent's context, so the fragment must still
                // be attached when the click arrives.
                Intent intent = new Intent(jCNovelFragment.getActivity(), (Class<?>) JCPHBActivity.class);
                intent.putExtra("name", "小说");
                jCNovelFragment.startActivity(intent);
                return;
            default:
                EventBus.getDefault().post("小说", "classify_task");
                return;
        }
    }
}
