/*
 * Re-declares BaseQuickAdapter's item-click callback, which receives the adapter, the clicked view
 * and the item position.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public interface ItemClickListener extends OnItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
