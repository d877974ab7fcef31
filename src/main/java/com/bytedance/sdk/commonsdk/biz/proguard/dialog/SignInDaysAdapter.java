/*
 * Binds each SignListBack to an item_signin row, writing rewardNum into tv_count and number into
 * tv_days as decimal strings.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.SignListBack;
import com.zalvoza.bbappyjjc.R;

/**
 * SignInDialog's grids of sign-in days (kind 1 the top grid, 0 the bottom one): each item shows its
 * reward and its day.
 */
public final class SignInDaysAdapter extends BaseQuickAdapter<SignListBack, BaseViewHolder> {
    public final int kind;

    public SignInDaysAdapter(int kind) {
        // Passing null as the data gives the adapter no items until data is supplied.
        super(R.layout.item_signin, null);
        this.kind = kind;
    }

    @Override
    public final void convert(BaseViewHolder holder, SignListBack item) {
        // String.valueOf passes text rather than an int, so the value is not taken as a string
        // resource id; a reward of 5 shows as "5".
        holder.setText(R.id.tv_count, String.valueOf(item.rewardNum));
        holder.setText(R.id.tv_days, String.valueOf(item.number));
    }
}
