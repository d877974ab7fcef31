/*
 * Sends a throttled tap on the filter screen to one of three actions chosen when the listener is
 * built. The action decides whether the screen closes, opens the search screen, or brings the
 * collapsed filters back into view, so a screen makes one instance per clickable view.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.search.CheckTypeActivity;
import com.zalvoza.bbappyjjc.activity.search.SearchActivity;

/**
 * Clicks of the filter screen: 0 back, 1 search, 2 the collapsed selection bar, which expands the
 * filters again.
 */
public final class CheckTypeClickListener extends ThrottledClickListener {
    public final CheckTypeActivity activity;
    public final int action;

    public CheckTypeClickListener(CheckTypeActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onThrottledClick(View view) {
        // Each instance is bound to one activity and one fixed action, so the switch always takes
        // the same branch for a given listener.
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(activity, SearchActivity.class));
                break;
            // Action 2 lands here, and so does any other value that is not 0 or 1.
            default:
                // Expanding the app bar alone would leave the list scrolled down. Scrolling to
                // position 0 as well puts the first row directly under the reopened filters.
                activity.mViewBinding.appbar.setExpanded(true);
                activity.mViewBinding.recyclerview.scrollToPosition(0);
                break;
        }
    }
}
