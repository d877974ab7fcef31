/*
 * Throttled click handler whose mode picks the action. Mode 0 opens EditCollectActivity for the
 * history type whose tab is selected. Any other mode hides the banner row and drops the ad view
 * from fmContent.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.content.Intent;
import android.view.View;

import com.library.net.bean.HistoryTypeListBean;
import com.zalvoza.bbappyjjc.activity.collect.EditCollectActivity;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.HistoryHomement;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;

import java.util.Iterator;

public final class CollectActionClickListener extends ThrottledClickListener {
    /**
     * 0 selects the edit action; every other value selects the banner-close action.
     */
    public final int mode;
    public final HistoryHomement fragment;

    public CollectActionClickListener(HistoryHomement historyHomement, int i) {
        this.mode = i;
        this.fragment = historyHomement;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        int i = this.mode;
        HistoryHomement historyHomement = this.fragment;
        switch (i) {
            case 0:
                Intent intent = new Intent(historyHomement.getActivity(), EditCollectActivity.class);
                // The type extra is always 1, while listType carries the type string of the
                // selected tab.
                intent.putExtra("type", 1);
                // The scan stops at the first entry whose isSelect flag is set. The type response
                // marks the first tab selected, and the tab click handler moves the flag, so one
                // entry carries it once tabs are built.
                Iterator it = historyHomement.typeList.iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((HistoryTypeListBean) obj).isSelect) {
                        break;
                    }
                }
                intent.putExtra("listType", ((HistoryTypeListBean) obj).type);
                historyHomement.startActivity(intent);
                return;
            default:
                // The row is hidden and the ad view is also detached from the container, not just
                // made invisible.
                historyHomement.binding.rlBanner.setVisibility(View.GONE);
                historyHomement.binding.fmContent.removeAllViews();
                return;
        }
    }
}
