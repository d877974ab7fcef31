/*
 * Holder with no state of its own; ViewPagerAdapter creates one for each inflated item.
 */
package com.zalvoza.bbappyjjc.adapter;

import android.view.View;

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {
    
    public RecyclerItemNormalHolder(View itemView) {
        super(itemView);
    }
}
