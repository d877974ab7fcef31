package com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo;

/**
 * Item click on a list popup's row; the popup's list click listeners extend it.
 */
public abstract class ItemClickListener {
    /**
     * position is the row's index in the popup's list.
     */
    public abstract void onItemClick(int position);
}
