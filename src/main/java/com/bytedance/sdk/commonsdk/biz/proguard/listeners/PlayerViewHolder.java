/*
 * Groups the views of one player item, plus an int index, as public mutable fields with no logic.
 * Callers fill every field and read them directly, and none is checked for null here.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.library.net.view.DYLoadingView;
import com.zalvoza.bbappyjjc.video.TikTokView;

public final class PlayerViewHolder {
    /**
     * Nothing in this class sets or reads it.
     */
    public int index;
    public FrameLayout container;
    public TikTokView player;
    public TextView nameView;
    public TextView tipView;
    public TextView countView;
    public TextView titleView;
    public TextView timeView;
    public TextView durationView;
    public View maskView;
    public TextView sizeText;
    public FrameLayout errorLayout;
    public DYLoadingView loadingView;
    public FrameLayout controlLayout;
    public TextView qualityText;
    public TextView speedText;
    public ImageView iconView;
    public ImageView signalIcon;
    public TextView subtitleView;
}
