/*
 * Throttled click handler for the shop screen's toolbar. Type 0 closes the screen and type 1
 * reloads. Types 2 and 3 switch the list sort to distance and price, and any other type switches
 * it to hot. Choosing a new sort sets sortBy, resets orderBy to 1, shows an up arrow on that
 * button and a neutral icon on the other two. Tapping the active sort again flips orderBy between
 * 1 and 2 and swaps the arrow. Each sort click then resets paging and calls requestLocation to
 * reload from the start.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.ShopActivity;

public final class ShopSortClickListener extends ThrottledClickListener {
    /**
     * The type numbers do not equal the sortBy values they set: type 2 sets sortBy 1, type 3 sets
     * 3, and any other type sets 2.
     */
    public final int type;
    public final ShopActivity activity;

    public ShopSortClickListener(ShopActivity shopActivity, int i) {
        this.type = i;
        this.activity = shopActivity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        int i = this.type;
        ShopActivity shopActivity = this.activity;
        switch (i) {
            case 0:
                shopActivity.finish();
                return;
            case 1:
                shopActivity.requestLocation();
                return;
            case 2:
                // The loading indicator is shown before any icon change, in each of the three sort
                // branches.
                LoadingUtils.show(shopActivity, false);
                // sortBy 1 goes with the distance button. Arriving from another sort neutralises
                // the price and hot icons and starts ascending, so a list sorted by price
                // descending becomes distance with orderBy 1 and an up arrow.
                if (shopActivity.sortBy != 1) {
                    Drawable drawable = ContextCompat.getDrawable(shopActivity, R.drawable.ic_shop_sort);
                    shopActivity.mViewBinding.price.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    Drawable drawable2 = ContextCompat.getDrawable(shopActivity, R.drawable.ic_shop_sort);
                    shopActivity.mViewBinding.hot.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);
                    shopActivity.sortBy = 1;
                    shopActivity.orderBy = 1;
                    Drawable drawable3 = ContextCompat.getDrawable(shopActivity, R.drawable.ic_shop_sort_up);
                    shopActivity.mViewBinding.distance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable3, null);
                } else {
                    // Tapping the active sort again toggles the direction: orderBy 1 becomes 2
                    // with a down arrow, and 2 becomes 1 with an up arrow. Any other orderBy value
                    // leaves the direction and icon unchanged, but the reload below still runs.
                    int i2 = shopActivity.orderBy;
                    if (i2 == 1) {
                        shopActivity.orderBy = 2;
                        Drawable drawable4 = ContextCompat.getDrawable(shopActivity, R.drawable.ic_shop_sort_down);
                        shopActivity.mViewBinding.distance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable4, null);
                    } else if (i2 == 2) {
                        shopActivity.orderBy = 1;
                        Drawable drawable5 = ContextCompat.getDrawable(shopActivity, R.drawable.ic_shop_sort_up);
                        shopActivity.mViewBinding.distance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable5, null);
                    }
                }
                // The list restarts from its first page: the end-of-list footer is removed, the
                // no-more-data state is cleared, load-more is re-enabled and course is set to 0
                // before requestLocation fetches.
                shopActivity.shopAdapter.removeFooterView(shopActivity.footView);
                shopActivity.mViewBinding.refreshLayout.setNoMoreData(false);
                shopActivity.mViewBinding.refreshLayout.setEnableLoadMore(true);
                shopActivity.course = 0;
                shopActivity.requestLocation();
                return;
            case 3:
                LoadingUtils.show(shopActivity, false);
                // sortBy 3 goes with the price button. Distance and hot get the neutral icon, and
                // price gets the up arrow with orderBy 1.
                if (shopActivity.sortBy != 3) {
                    Drawable drawable6 = ContextCompat.getDrawable(shopActivity, R.drawable.ic_shop_sort);
                    shopActivity.mViewBinding.distance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable6, null);
                    Drawable drawable7 = ContextCompat.getDrawable(shopActivity, R.drawable.ic_shop_sort);
                    shopActivity.mViewBinding.hot.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable7, null);
                    shopActivity.sortBy = 3;
                    shopActivity.orderBy = 1;
                    Drawable drawable8 = ContextCompat.getDrawable(shopActivity, R.drawable.ic_shop_sort_up);
                    shopActivity.mViewBinding.price.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable8, null);
                } else {
                    // Same toggle as for distance, applied to the price arrow. For example,
                    // orderBy 2 becomes 1 with ic_shop_sort_up.
                    int i3 = shopActivity.orderBy;
                    if (i3 == 1) {
                        shopActivity.orderBy = 2;
                        Drawable drawable9 = ContextCompat.getDrawable(shopActivity, R.drawable.ic_shop_sort_down);
                        shopActivity.mViewBinding.price.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable9, null);
                    } else if (i3 == 2) {
                        shopActivity.orderBy = 1;
                        Drawable drawable10 = ContextCompat.getDrawable(shopActivity, R.drawable.ic_shop_sort_up);
                        shopActivity.mViewBinding.price.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable10, null);
                    }
                }
                // Same paging reset as the distance branch, so the new price order is fetched from
                // the first page.
                shopActivity.shopAdapter.removeFooterView(shopActivity.footView);
                shopActivity.mViewBinding.refreshLayout.setNoMoreData(false);
                shopActivity.mViewBinding.refreshLayout.setEnableLoadMore(true);
                shopActivity.course = 0;
                shopActivity.requestLocation();
                return;
            default:
                LoadingUtils.show(shopActivity, false);
                // Reached by any type other than 0 to 3. sortBy 2 goes with the hot button, while
                // distance and price get the neutral icon.
                if (shopActivity.sortBy != 2) {
                    Drawable drawable11 = ContextCompat.getDrawable(shopActivity, R.drawable.ic_shop_sort);
                    shopActivity.mViewBinding.distance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable11, null);
                    Drawable drawable12 = ContextCompat.getDrawable(shopActivity, R.drawable.ic_shop_sort);
                    shopActivity.mViewBinding.price.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable12, null);
                    shopActivity.sortBy = 2;
                    shopActivity.orderBy = 1;
                    Drawable drawable13 = ContextCompat.getDrawable(shopActivity, R.drawable.ic_shop_sort_up);
                    shopActivity.mViewBinding.hot.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable13, null);
                } else {
                    // Same toggle, on the hot button's arrow. Tracing from sortBy 2 and orderBy 1:
                    // the first tap gives 2 with a down arrow, and the second gives 1 with an up
                    // arrow.
                    int i4 = shopActivity.orderBy;
                    if (i4 == 1) {
                        shopActivity.orderBy = 2;
                        Drawable drawable14 = ContextCompat.getDrawable(shopActivity, R.drawable.ic_shop_sort_down);
                        shopActivity.mViewBinding.hot.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable14, null);
                    } else if (i4 == 2) {
                        shopActivity.orderBy = 1;
                        Drawable drawable15 = ContextCompat.getDrawable(shopActivity, R.drawable.ic_shop_sort_up);
                        shopActivity.mViewBinding.hot.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable15, null);
                    }
                }
                // Same paging reset, so the hot order is reloaded from course 0.
                shopActivity.shopAdapter.removeFooterView(shopActivity.footView);
                shopActivity.mViewBinding.refreshLayout.setNoMoreData(false);
                shopActivity.mViewBinding.refreshLayout.setEnableLoadMore(true);
                shopActivity.course = 0;
                shopActivity.requestLocation();
                return;
        }
    }
}
