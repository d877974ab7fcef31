// Stand-in for EasyAdapter's ViewHolder (li-xiaojun/EasyAdapter, published on JitPack only): one row
// of an EasyAdapter.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
