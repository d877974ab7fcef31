/*
 * Handles taps on the home page's navigation entries, with the constructor's type choosing one of
 * three actions. Type 0 opens JCListenerActivity with a title extra, type 1 opens JCPHBActivity
 * with a name extra, and any other type posts a string event tagged classify_task on the default
 * EventBus instead of starting a screen.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.JCListenerActivity;
import com.zalvoza.bbappyjjc.fragment.phb.JCPHBActivity;
import com.zalvoza.bbappyjjc.fragment.recommend.JCListenerFragment;

import org.simple.eventbus.EventBus;

public final class HomeNavClickListener extends ThrottledClickListener {
    public final int type;
    public final JCListenerFragment fragment;

    public HomeNavClickListener(JCListenerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onThrottledClick(View view) {
        int type = this.type;
        // Only getActivity and startActivity are used here, so the fragment is held as a plain
        // Fragment.
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                Intent intent = new Intent(fragment.getActivity(), JCListenerActivity.class);
                intent.putExtra("title", "神作力推·必听");
                fragment.startActivity(intent);
                return;
            case 1:
                Intent intent2 = new Intent(fragment.getActivity(), JCPHBActivity.class);
                intent2.putExtra("name", "听书");
                fragment.startActivity(intent2);
                return;
            default:
                EventBus.getDefault().post("听书", "classify_task");
                return;
        }
    }
}
