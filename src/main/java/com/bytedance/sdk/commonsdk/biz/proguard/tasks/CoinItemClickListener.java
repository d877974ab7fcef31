package com.bytedance.sdk.commonsdk.biz.proguard.tasks;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalvoza.bbappyjjc.read.ui.CatalogueAdapter;
import com.zalvoza.bbappyjjc.read.ui.MyListPopup;
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity;

/**
 * Item clicks of the reader's catalogue: opens the chapter clicked and closes the catalogue.
 */
public final class CoinItemClickListener implements OnItemClickListener {
    public final ReadBookActivity activity;
    public final MyListPopup popup;

    public CoinItemClickListener(ReadBookActivity activity, MyListPopup popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        activity.getViewModel().openChapter(((CatalogueAdapter) adapter).chapterIndex(position), 0);
        popup.dismiss();
    }
}
