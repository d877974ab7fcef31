/*
 * Serves two buttons of DzHomement. Mode 0 builds an EditCollectActivity intent from the
 * fragment's typeList and opens it. Any other mode takes the banner down.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.library.net.bean.HistoryTypeListBean;
import com.zalvoza.bbappyjjc.activity.collect.EditCollectActivity;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.DzHomement;

import java.util.Iterator;

/**
 * Mode 0 opens the edit screen for the selected type; any other mode closes the banner ad.
 */
public final class DzClickListener extends ThrottledClickListener {
    public final int mode;
    public final DzHomement owner;

    public DzClickListener(DzHomement dzHomement, int i) {
        mode = i;
        owner = dzHomement;
    }

    @Override
    public final void onThrottledClick(View view) {
        switch (mode) {
            case 0:
                DzHomement dzHomement = this.owner;
                Intent intent = new Intent(dzHomement.getActivity(), EditCollectActivity.class);
                // type is always 3 from this screen; listType then carries the selected tab's
                // type.
                intent.putExtra("type", 3);
                // Walks typeList in order and stops at the first bean with isSelect set;
                // DzItemClickListener keeps exactly one of them set.
                Iterator it = dzHomement.typeList.iterator();
                HistoryTypeListBean historyTypeListBean;
                while (true) {
                    if (!it.hasNext()) {
                        historyTypeListBean = null;
                        break;
                    }
                    historyTypeListBean = (HistoryTypeListBean) it.next();
                    if (historyTypeListBean.isSelect) {
                        break;
                    }
                }
                // This relies on one tab being selected; with none selected historyTypeListBean is
                // null and this line throws.
                intent.putExtra("listType", historyTypeListBean.type);
                dzHomement.startActivity(intent);
                return;
            default:
                // Hiding the banner and removing the views in fmContent drops the ad rather than
                // only hiding it; showing one again needs a new view added.
                this.owner.binding.rlBanner.setVisibility(View.GONE);
                this.owner.binding.fmContent.removeAllViews();
        }
    }
}
