/*
 * Binds one of two list row kinds through the same adapter class, chosen by viewType at
 * construction: 1 inflates the pay-type row and 0 the VIP plan row. The plan row shows price, old
 * price, name and an optional label, and switches to gold styling when selected. The pay-type row
 * shows an icon and a label, reflects the bean's checked state, and attaches a click handler that
 * carries the bound bean.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.handlers.ActionClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.PayTypeBean;
import com.library.net.bean.VipListBack;
import com.zalvoza.bbappyjjc.R;

public final class VipPayAdapter extends BaseQuickAdapter {
    public final int viewType;

    public VipPayAdapter(int viewType) {
        // Layout choice: 1 gets item_paytype and every other value gets layout_item_vip.
        super(viewType != 1 ? R.layout.layout_item_vip : R.layout.item_paytype, null);
        this.viewType = viewType;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        switch (viewType) {
            case 0: {
                VipListBack back = (VipListBack) item;
                LinearLayout container = holder.getView(R.id.ll_container);
                holder.setText(R.id.tv_tehui, back.label);
                // The label view is hidden when the plan has no label, so an empty label takes no
                // space in the row.
                holder.setGone(R.id.tv_tehui, TextUtils.isEmpty(back.label));
                TextView priceView = holder.getView(R.id.tv_price);
                TextView tagView = holder.getView(R.id.tv_tag);
                TextView oldPriceView = holder.getView(R.id.tv_oldprice);
                TextView typeView = holder.getView(R.id.tv_type);
                priceView.setText(back.price);
                oldPriceView.setText("¥" + back.originalPrice);
                typeView.setText(back.name);
                // A selected plan gets the gold background and a single brown color on all four
                // texts. Otherwise the texts use the resource night text color, except the old
                // price, which is grey.
                if (back.isChecked) {
                    container.setBackgroundResource(R.drawable.shape_r8_gold_select);
                    priceView.setTextColor(Color.parseColor("#764D13"));
                    tagView.setTextColor(Color.parseColor("#764D13"));
                    oldPriceView.setTextColor(Color.parseColor("#764D13"));
                    typeView.setTextColor(Color.parseColor("#764D13"));
                } else {
                    container.setBackgroundResource(R.drawable.shape_r8_white_unselect);
                    priceView.setTextColor(getContext().getColor(R.color.main_text_color_night));
                    tagView.setTextColor(getContext().getColor(R.color.main_text_color_night));
                    oldPriceView.setTextColor(Color.parseColor("#999999"));
                    typeView.setTextColor(getContext().getColor(R.color.main_text_color_night));
                }
                return;
            }
            default: {
                PayTypeBean bean = (PayTypeBean) item;
                LinearLayout container = holder.getView(R.id.ll_content);
                ImageView tagIcon = holder.getView(R.id.iv_tag);
                TextView typeView = holder.getView(R.id.tv_type);
                ImageView checkView = holder.getView(R.id.iv_check);
                // The check icon shows isChecked through View.setSelected.
                checkView.setSelected(bean.isChecked);
                // Only the exact code ALI gets the ALI icon and label; any other code, WECHAT or
                // unknown, falls to the WeChat icon and label.
                if (bean.getType().equals("ALI")) {
                    tagIcon.setImageResource(R.drawable.icon_ali);
                    typeView.setText("支付宝");
                } else {
                    tagIcon.setImageResource(R.drawable.icon_wechat);
                    typeView.setText("微信支付");
                }
                // A new listener with action 5 is set on each bind, replacing the one from the
                // row's previous item, so a click always carries the bean bound most recently.
                container.setOnClickListener(new ActionClickListener(5, this, bean));
                return;
            }
        }
    }
}
