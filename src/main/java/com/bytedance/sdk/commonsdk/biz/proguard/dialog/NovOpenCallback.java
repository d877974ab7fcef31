/*
 * Opens the novel reader once a story query returns: onSuccess takes the first story, builds a
 * NovReaderConfig and opens it through NovSdk, while onError shows the error message.
 * chapterPaidMap is shared with the listeners created here: NovReaderListener fills it on entry,
 * NovUnlockListener sets unlocked chapters to true and reward results carry it back to the SDK.
 * Both paths dismiss the loading indicator first.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.support.DispatchAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.nov.api.INovCallback;
import com.bytedance.sdk.nov.api.NovSdk;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.bytedance.sdk.nov.api.params.NovReaderConfig;
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams;

import java.util.LinkedHashMap;
import java.util.List;

public final class NovOpenCallback implements INovCallback {
    public final LinkedHashMap chapterPaidMap;
    public final int freeInterval;
    public final Activity activity;

    public NovOpenCallback(LinkedHashMap linkedHashMap, int i, FragmentActivity fragmentActivity) {
        this.chapterPaidMap = linkedHashMap;
        this.freeInterval = i;
        this.activity = fragmentActivity;
    }

    @Override // com.bytedance.sdk.nov.api.INovCallback
    public final void onError(DJXError error) {
        LoadingUtils.dismiss();
        ToastUtils.show(this.activity, error.msg);
    }

    @Override // com.bytedance.sdk.nov.api.INovCallback
    public final void onSuccess(Object novStorys, DJXOthers djxOthers) {
        List list = (List) novStorys;
        LoadingUtils.dismiss();
        // The result list must hold at least one story; an empty list throws
        // IndexOutOfBoundsException.
        NovStory story = (NovStory) list.get(0);
        NovReaderConfig config = new NovReaderConfig();
        config.setRewardAdMode(NovReaderConfig.NovRewardAdMode.MODE_CUSTOM);
        config.setDefaultTextSize(16);
        config.setDefaultPageTurnMode(NovReaderConfig.NovPageTurnMode.TURN_UP_DOWN);
        // The interceptor receives the same chapterPaidMap instance, and both listeners keep a
        // reference to this callback to reach the map and the activity.
        config.setLockerInterceptor(new DispatchAdapter(this.chapterPaidMap, 12));
        config.setReaderListener(new NovReaderListener(this));
        config.setUnlockListener(new NovUnlockListener(this));
        NovWidgetReaderParams params = new NovWidgetReaderParams(story, config);

        NovSdk.factory().openReader(params);
    }
}
