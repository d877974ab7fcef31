/*
 * Handles throttled clicks on the collect page, and the type set at construction decides the
 * action. Type 0 launches EditCollectActivity for the category tab selected at that moment; any
 * other value dismisses the banner ad. The selected tab is read from the fragment's typeList when
 * the click happens, not when the listener is built.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.content.Intent;
import android.view.View;

import com.library.net.bean.HistoryTypeListBean;
import com.zalvoza.bbappyjjc.activity.collect.EditCollectActivity;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.CollectHomement;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;

import java.util.Iterator;

/**
 * View clicks of the collect page; {@code type} 0 opens the editor for the
 * selected type, any other value closes the banner.
 */
public final class CollectClickListener extends ThrottledClickListener {
    public final int type;
    public final CollectHomement fragment;

    public CollectClickListener(CollectHomement collectHomement, int i) {
        this.type = i;
        this.fragment = collectHomement;
    }

    @Override
    public final void onThrottledClick(View view) {
        CollectHomement collectHomement = fragment;
        switch (type) {
            case 0:
                Intent intent = new Intent(collectHomement.getActivity(), EditCollectActivity.class);
                // The editor receives extra "type" set to 2 and, below, "listType" set to the
                // selected tab's type id.
                intent.putExtra("type", 2);
                // This takes the first tab with isSelect set. The tab click handler clears every
                // flag before setting one, so at most one tab matches.
                Iterator it = collectHomement.typeList.iterator();
                HistoryTypeListBean selected = null;
                while (it.hasNext()) {
                    HistoryTypeListBean historyTypeListBean = (HistoryTypeListBean) it.next();
                    if (historyTypeListBean.isSelect) {
                        selected = historyTypeListBean;
                        break;
                    }
                }
                intent.putExtra("listType", selected.type);
                collectHomement.startActivity(intent);
                return;

            default:
                // These are the same steps as AdDislikeCallback.onSelected, so closing the banner
                // by hand and disliking the ad end the same way.
                collectHomement.binding.rlBanner.setVisibility(View.GONE);
                collectHomement.binding.fmContent.removeAllViews();
                return;

        }
    }
}
