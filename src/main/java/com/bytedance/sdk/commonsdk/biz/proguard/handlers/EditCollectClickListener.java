/*
 * Works on EditCollectActivity's shared selection state: selectedMap holds checked positions in
 * items, allSelected tracks the select-all toggle, and selectedIds is filled just before deletion.
 * EditCollectCheckListener writes to the same map per row, so both sides must key by position in
 * items.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.handlers;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.activity.collect.EditCollectActivity;
import com.zalvoza.bbappyjjc.databinding.AcEditcollectBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Click handler of the edit screen: 0 toggles select-all, 1 closes, anything else deletes the checked items.
 */
public final class EditCollectClickListener extends ThrottledClickListener {
    public final int mode;
    public final EditCollectActivity activity;

    @Override
    public final void onThrottledClick(View view) {
        int i = this.mode;
        EditCollectActivity activity = this.activity;
        switch (i) {
            case 0:
                // Selecting all clears the map and puts every index from 0 to items.size() - 1 in
                // it; deselecting only clears it. The label switches between 全选 and 取消全选 and
                // allSelected flips to match.
                boolean allSelected = activity.allSelected;
                HashMap hashMap = activity.selectedMap;
                if (allSelected) {
                    activity.mViewBinding.titleLayout.leftTv.setText("全选");
                    hashMap.clear();
                    activity.adapter.notifyDataSetChanged();
                    activity.allSelected = false;
                    break;
                } else {
                    activity.mViewBinding.titleLayout.leftTv.setText("取消全选");
                    hashMap.clear();
                    for (int i2 = 0; i2 < activity.items.size(); i2++) {
                        hashMap.put(Integer.valueOf(i2), true);
                    }
                    activity.adapter.notifyDataSetChanged();
                    activity.allSelected = true;
                    break;
                }
            case 1:
                activity.finish();
                break;
            default:
                // With no items a toast says there is no data and nothing is deleted.
                if (activity.items.size() == 0) {
                    ToastUtils.show(activity.mContext, "暂无数据");
                } else {
                    ArrayList arrayList = activity.selectedIds;
                    // Rebuilt from the map on each press, so ids from an earlier press never
                    // remain; each key is a position in items, e.g. keys 0 and 2 give the ids of
                    // the first and third items, in HashMap order rather than list order.
                    arrayList.clear();
                    for (Map.Entry entry : (Set<Map.Entry>) activity.selectedMap.entrySet()) {
                        int intValue = ((Number) entry.getKey()).intValue();
                        arrayList.add(Integer.valueOf(activity.items.get(intValue).id));
                    }
                    // With nothing checked a toast asks the user to tick items; otherwise
                    // deleteSelected runs with selectedIds filled.
                    if (arrayList.size() == 0) {
                        ToastUtils.show(activity.mContext, "请勾选需要删除的内容");
                        break;
                    } else {
                        EditCollectActivity.deleteSelected(activity);
                        break;
                    }
                }
        }
    }

    /**
     * Takes the activity first, then the mode.
     */
    public EditCollectClickListener(EditCollectActivity editCollectActivity, int i) {
        this.mode = i;
        this.activity = editCollectActivity;
    }
}
