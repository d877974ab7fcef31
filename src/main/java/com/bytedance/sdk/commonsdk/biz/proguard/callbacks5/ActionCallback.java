package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvoza.bbappyjjc.activity.setting.HelpFeedBackActivity;

/**
 * Callbacks owned by screens and popups (the owner); kind picks the work. Kind 0 reloads the help
 * list on a pull.
 */
public final class ActionCallback implements OnRefreshListener {
    public final Object owner;
    public final int kind;

    public ActionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        switch (kind) {
            case 0:
                refreshLayout.finishRefresh();
                ((HelpFeedBackActivity) owner).bodyMethod();
                return;
            default:
        }
    }
}
