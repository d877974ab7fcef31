/*
 * Keeps EditCollectActivity's selectedMap in step with one row's checkbox: checking puts the
 * video's current adapter position in as a key, unchecking removes it, and updateSelectAllText
 * then refreshes the select-all label. The position is looked up when the box changes, not when
 * the listener is built.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.handlers;

import android.widget.CompoundButton;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.activity.collect.EditCollectActivity;

public final class EditCollectCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MultiTypeAdapter adapter;
    public final VideoBack video;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        VideoBack video = this.video;
        MultiTypeAdapter adapter = this.adapter;
        // Keys are positions that EditCollectClickListener later turns back into items by index.
        if (isChecked) {
            ((EditCollectActivity) adapter.host).selectedMap.put(Integer.valueOf(adapter.getItemPosition(video)), true);
        } else {
            ((EditCollectActivity) adapter.host).selectedMap.remove(Integer.valueOf(adapter.getItemPosition(video)));
        }
        EditCollectActivity.updateSelectAllText((EditCollectActivity) adapter.host);
    }

    public EditCollectCheckListener(MultiTypeAdapter multiTypeAdapter, VideoBack videoBack) {
        this.adapter = multiTypeAdapter;
        this.video = videoBack;
    }
}
