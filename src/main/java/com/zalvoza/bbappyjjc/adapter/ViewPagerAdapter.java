/*
 * RecyclerView adapter that inflates layout_viewpager2_item into a RecyclerItemNormalHolder for
 * each created view. getItemViewType returns 1 for every position, so all items share a single
 * holder pool.
 */
package com.zalvoza.bbappyjjc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvoza.bbappyjjc.R;

public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent lets the layout params of the XML root apply. attachToRoot is false
        // because RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_viewpager2_item, parent, false);
        RecyclerItemNormalHolder holder = new RecyclerItemNormalHolder(inflate);
        new ImageView(parent.getContext());

        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here only ever produces
        // RecyclerItemNormalHolder instances.
        RecyclerItemNormalHolder holder1 = (RecyclerItemNormalHolder) holder;
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final int getItemViewType(int position) {
        return 1;
    }

}
