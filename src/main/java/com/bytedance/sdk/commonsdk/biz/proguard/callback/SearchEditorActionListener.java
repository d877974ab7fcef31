/*
 * Reacts to the keyboard search action on one of two screens, chosen by type. Type 0, on the shop
 * screen, hides the keyboard and restarts the shop query only when the trimmed keyword has
 * changed. Any other type, on the search-input screen, turns the action into a click on its search
 * button. Returning true consumes the search action; every other IME action returns false so
 * default handling still runs.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zalvoza.bbappyjjc.activity.ShopActivity;
import com.zalvoza.bbappyjjc.activity.search.SearchInputActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcSearchinputBinding;
import com.zalvoza.bbappyjjc.databinding.AcShopLayoutBinding;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * 0 means the activity is a ShopActivity and any other value a SearchInputActivity; a mismatch
     * fails at the cast.
     */
    public final int type;
    public final BaseActivity activity;

    public SearchEditorActionListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int type = this.type;
        boolean handled = false;
        BaseActivity activity = this.activity;
        switch (type) {
            case 0:
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    ShopActivity shopActivity = (ShopActivity) activity;
                    InputMethodManager inputMethodManager = (InputMethodManager) shopActivity.getSystemService("input_method");
                    // getSystemService can return null, so the hide step is skipped rather than
                    // crashing.
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    }
                    String keyword = shopActivity.mViewBinding.search.getText().toString().trim();
                    // An unchanged keyword does nothing except consume the action, so a repeated
                    // search never triggers a duplicate reload. For example, " tea " after an
                    // earlier "tea" trims to the same string.
                    if (!keyword.equals(shopActivity.keyword)) {
                        shopActivity.keyword = keyword;
                        // A new keyword hides the type list, removes the end-of-list footer,
                        // re-enables load-more, and sets course back to 0 before requestLocation
                        // reloads.
                        shopActivity.mViewBinding.typeListRecycler.setVisibility(View.GONE);
                        shopActivity.shopAdapter.removeFooterView(shopActivity.footView);
                        shopActivity.mViewBinding.refreshLayout.setNoMoreData(false);
                        shopActivity.mViewBinding.refreshLayout.setEnableLoadMore(true);
                        shopActivity.course = 0;
                        shopActivity.requestLocation();
                    }
                    handled = true;
                }
                return handled;
            default:
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    ((SearchInputActivity) activity).mViewBinding.tvSearch.performClick();
                    handled = true;
                }
                return handled;
        }
    }
}
