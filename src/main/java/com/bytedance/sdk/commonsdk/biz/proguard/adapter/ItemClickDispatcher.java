package com.bytedance.sdk.commonsdk.biz.proguard.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.library.net.bean.VipListBack;
import com.zalvoza.bbappyjjc.activity.cash.ChargeVipActivity;

/**
 * Item clicks of lists; kind picks the screen that target is cast to. Kind 23: the VIP screen's
 * plans, where the clicked plan becomes the one to buy.
 */
public final class ItemClickDispatcher implements OnItemClickListener {
    public final Object target;
    public final int kind;

    public ItemClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (kind) {
            case 23:
                ChargeVipActivity activity = (ChargeVipActivity) target;
                // Every plan is unchecked first, so exactly one plan stays checked.
                for (Object plan : activity.vipList) {
                    ((VipListBack) plan).isChecked = false;
                }
                // position indexes vipList directly, so the adapter's rows must be vipList in the
                // same order.
                VipListBack chosen = (VipListBack) activity.vipList.get(position);
                chosen.isChecked = true;
                activity.selectedIndex = position;
                // The button shows the chosen plan's price, for example "¥30 立即开通" for a price of
                // 30.
                activity.mViewBinding.tvOpen.setText("¥" + chosen.price + " 立即开通");
                // The whole list is redrawn, because the previously checked row changes too.
                adapter.notifyDataSetChanged();
                return;
            default:
        }
    }
}
