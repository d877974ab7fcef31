/*
 * Routes a pull-to-refresh to its owner by kind, casting owner to the screen that kind belongs to.
 * Only kind 29 does any work; other kinds return at once. For kind 29 the page index is reset and
 * the selection cleared before loadPage, so the first request already sees page 1 and an empty
 * selection.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvoza.bbappyjjc.activity.collect.EditCollectActivity;

/**
 * Pull-to-refresh of screens; kind picks the screen. Kind 29 reloads the edit list from page 1 with
 * nothing selected.
 */
public final class ScreenRefreshListener implements OnRefreshListener {
    public final Object owner;
    public final int kind;

    public ScreenRefreshListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        switch (kind) {
            case 29:
                EditCollectActivity activity = (EditCollectActivity) owner;
                activity.resetPageIndex();
                activity.selectedMap.clear();
                activity.loadPage();
                return;
            default:
        }
    }
}
