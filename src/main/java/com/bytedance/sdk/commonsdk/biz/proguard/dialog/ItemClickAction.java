package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener;
import com.library.net.bean.VideoBack;
import com.library.net.bean.WelfareBean;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Shared action class whose two fields are read as different types depending on the interface
 * method that is called.
 */
public final class ItemClickAction implements ItemClickListener, ContextAction {

    public final Object adapterHost;
    public final Object activity;

    public ItemClickAction(Object adapterHost, Object activity) {
        this.adapterHost = adapterHost;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShortVideoPopup popup = (ShortVideoPopup) adapterHost;
        Activity activity = (Activity) this.activity;
        // Without a login nothing happens; otherwise the detail page opens for the tapped item's
        // id and the current activity closes.
        if (TaskHelper.checkLogin()) {
            VideoBack videoBack = new VideoBack();
            videoBack.id = ((WelfareBean.ShortBean) popup.videoItems.get(position)).id;
            TaskHelper.openDetail(popup.getContext(), videoBack);
            activity.finish();
        }
    }

    @Override
    public final Object run(Context context) {
        return OptRuntime.a((String[]) adapterHost, (Script) activity, context);
    }

}
