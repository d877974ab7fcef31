/*
 * Shows or hides the shop's category list on each throttled click, judging by the list's current
 * visibility. It swaps the arrow drawable on the "all types" label to match, then tells the type
 * adapter to rebind its rows.
 */
package com.zalvoza.bbappyjjc.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.databinding.AcShopLayoutBinding;

public final class ShopTypeToggleListener
        extends ThrottledClickListener {

    public final ShopActivity shopActivity;

    public ShopTypeToggleListener(ShopActivity shopActivity) {
        this.shopActivity = shopActivity;
    }

    @Override
    public final void onThrottledClick(View v) {
        ShopActivity activity = shopActivity;
        // Only VISIBLE counts as open, so an INVISIBLE or GONE list takes the else branch and is
        // opened.
        if (activity.mViewBinding.typeListRecycler.getVisibility() == View.VISIBLE) {
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.ic_shop_down);
            // Passing null for the left, top and bottom slots clears any drawables there, so only
            // the end arrow remains.
            activity.mViewBinding.allType
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            // GONE rather than INVISIBLE also frees the list's layout space.
            activity.mViewBinding.typeListRecycler.setVisibility(View.GONE);
            activity.typeAdapter.notifyDataSetChanged();

        } else {
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.ic_shop_up);
            activity.mViewBinding.allType
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            activity.mViewBinding.typeListRecycler.setVisibility(View.VISIBLE);
            activity.typeAdapter.notifyDataSetChanged();
        }
    }


}
