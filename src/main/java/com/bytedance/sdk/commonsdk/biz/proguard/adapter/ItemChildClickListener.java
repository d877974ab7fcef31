/*
 * Re-declares BaseQuickAdapter's child-click callback, which receives the adapter, the clicked
 * child view and the item position.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public interface ItemChildClickListener extends OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
