/*
 * Holds the state shared by the episode picker: its views, the adapter, the episode list with the
 * selected index, a sort-order flag and an optional selection callback. The adapter, click
 * listeners and dismiss listener all read and write these public fields directly. setWindowAlpha
 * dims or restores the host activity's window.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup window that displays a grid of episodes for selection.
 * Provides sort toggling (正序/倒序) and supports highlighting the current episode.
 */
public final class EpisodePopupWindow extends PopupWindow {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Not set by the constructor. It must be assigned an Activity before setWindowAlpha or the
     * adapter's image loading uses it.
     */
    public Context context;
    public LinearLayout container;
    public RecyclerView recyclerView;
    public EpisodeAdapter adapter;
    public ImageView sortIcon;
    public TextView sortLabel;
    public List episodes;
    /**
     * An index into episodes, which the adapter reads at this index on every bind.
     */
    public int selectedIndex;
    public EpisodeSelectCallback callback;
    public ArrayList items;
    /**
     * Controls only which label and icon are shown. Each toggle reverses items whichever way it
     * goes.
     */
    public boolean ascending;

    public final void setWindowAlpha(float alpha) {
        // The cast to Activity means a non-activity context throws ClassCastException. Alpha 1.0
        // is fully opaque, and smaller values dim the whole window.
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public EpisodePopupWindow(Context context) {
        super(context);
    }
}
