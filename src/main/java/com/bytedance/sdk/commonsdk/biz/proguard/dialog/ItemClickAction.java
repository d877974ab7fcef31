/*
 * Serves two unrelated callbacks from one class, reading the same two fields as different types
 * depending on which one runs. As an adapter item-click listener, adapterHost must be a
 * ShortVideoPopup and activity an Activity. As a Rhino ContextAction, adapterHost must be a
 * String[] and activity a Script. An instance therefore works only for the callback whose field
 * types it was built with; the other method fails on its casts.
 */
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
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.ScriptableObject;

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
        if (TaskHelper.checkLogin()) {
            VideoBack videoBack = new VideoBack();
            videoBack.id = ((WelfareBean.ShortBean) popup.videoItems.get(position)).id;
            TaskHelper.openDetail(popup.getContext(), videoBack);
            activity.finish();
        }
    }

    @Override
    public final Object run(Context context) {
        // Runs a compiled script with the arguments as its "arguments" array, as Rhino's
        // OptRuntime.main does inside its context.
        ScriptableObject global = ScriptRuntime.getGlobal(context);
        String[] args = (String[]) adapterHost;
        Object[] arguments = new Object[args.length];
        // The String[] elements are copied into a new Object[], the array type that newArray
        // takes.
        System.arraycopy(args, 0, arguments, 0, args.length);
        // DONTENUM keeps "arguments" out of property enumeration on the global object.
        global.defineProperty("arguments", context.newArray(global, arguments), ScriptableObject.DONTENUM);
        ((Script) activity).exec(context, global);
        // The script's result is not returned.
        return null;
    }

}
