/*
 * Plain RecyclerView view holder that only wraps the item view; RecyclerItemNormalHolder extends
 * it.
 */
package com.zalvoza.bbappyjjc.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {
    
    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }
}
