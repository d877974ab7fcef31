package com.bytedance.sdk.commonsdk.biz.proguard.popup;

import com.lxj.easyadapter.EasyAdapter;

import java.util.List;

/**
 * The rows of a list popup (attach, bottom or center list); its click listeners refresh it after a
 * new row is checked.
 */
public abstract class PopupListAdapter<T> extends EasyAdapter<T> {

    public PopupListAdapter(List<T> data, int layoutId) {
        // data holds the rows to draw; layoutId is each row's layout.
        super(data, layoutId);
    }
}
