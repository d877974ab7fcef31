/*
 * Runs when the user confirms the cancel-favorite dialog. It shows a loading indicator and asks
 * NovSdk to drop the favorite for the story at the stored position, passing a callback that
 * receives this object. The fragment, position and adapter are captured when the dialog is built,
 * so the position must still point at the same item when confirmation arrives.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import com.bytedance.sdk.nov.api.NovSdk;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.fragment.collect.CollectHomement;
import com.zalvoza.bbappyjjc.fragment.collect.StoryCollectHomement;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.ActionCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.CallbackAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.confirm.ConfirmCallback;

/**
 * Cancels a story favorite after confirmation; {@code type} 0 is for
 * {@link CollectHomement}, any other value for {@link StoryCollectHomement}.
 */
public final class CancelFavoriteConfirm implements ConfirmCallback {
    public final int type;
    /**
     * Stored as BaseFragment and cast in onConfirm, so the concrete fragment must match type or
     * the cast throws ClassCastException.
     */
    public final BaseFragment fragment;
    public final int position;
    public final BaseQuickAdapter adapter;

    public CancelFavoriteConfirm(BaseFragment baseFragment, int i, BaseQuickAdapter baseQuickAdapter, int i2) {
        this.type = i2;
        this.fragment = baseFragment;
        this.position = i;
        this.adapter = baseQuickAdapter;
    }

    @Override
    public final void onConfirm() {
        BaseFragment baseFragment = fragment;
        switch (type) {
            case 0:

                LoadingUtils.show(((CollectHomement) baseFragment).getActivity(), false);
                // Items on this page are VideoBack wrappers, so the story id comes from their
                // novStory field. The callback gets code 4 and this object.
                NovSdk.service().storyFavoriteCancel(((VideoBack) ((CollectHomement) baseFragment).items.get(position)).novStory.getId(), new CallbackAdapter(this, 4));

                return;

            default:

                LoadingUtils.show(((StoryCollectHomement) baseFragment).getActivity(), false);
                // Here items hold NovStory objects directly, so the id is read without unwrapping,
                // and the callback gets code 5.
                NovSdk.service().storyFavoriteCancel(((NovStory) ((StoryCollectHomement) baseFragment).items.get(position)).getId(), new ActionCallback(this, 5));

        }
    }
}
