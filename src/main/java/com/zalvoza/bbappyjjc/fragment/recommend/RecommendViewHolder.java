/*
 * Holds the cover image and five text views of one recommendation row; the constructor sets none
 * of these fields, so they stay null until assigned.
 */
package com.zalvoza.bbappyjjc.fragment.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecommendViewHolder extends RecyclerView.ViewHolder {
    public TextView author;
    public TextView count;
    public ImageView cover;
    public TextView subtitle;
    public TextView time;
    public TextView title;

    public RecommendViewHolder(View v) {
        super(v);
    }
}
