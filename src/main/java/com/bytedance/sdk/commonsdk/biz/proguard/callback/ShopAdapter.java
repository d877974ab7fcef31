/*
 * Binds one product per grid cell of the shop screen, from the ProductBean list given at
 * construction. Each field that can be missing is written in both branches, so a recycled cell
 * never keeps a previous product's store name, distance or tag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.LiveShopBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.ShopActivity;

import java.util.ArrayList;

/**
 * The shop screen's product grid: name, price, sales, the nearest store with its distance and the
 * picture; the copy, go and picture views forward their clicks to the item child listener.
 */
public final class ShopAdapter extends BaseQuickAdapter {
    public final ShopActivity activity;

    public ShopAdapter(ShopActivity shopActivity, ArrayList arrayList) {
        // Every item uses the single layout item_shop_story.
        super(R.layout.item_shop_story, arrayList);
        this.activity = shopActivity;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Items are cast without a check, so the list must hold only ProductBean objects.
        LiveShopBean.ProductBean productBean = (LiveShopBean.ProductBean) obj;
        baseViewHolder.setText(R.id.tv_name, productBean.name);
        // The price is printed as stored after the ¥ sign, with no rounding or formatting.
        baseViewHolder.setText(R.id.price, "¥" + productBean.price);
        baseViewHolder.setText(R.id.num, "已售" + productBean.blurred_sold_count);
        baseViewHolder.setText(R.id.copy, "复制口令");
        baseViewHolder.setText(R.id.go, "去抖音");
        if (productBean.nearest_poi != null) {
            baseViewHolder.setText(R.id.shopName, productBean.nearest_poi.name);
            // Distances under a kilometre are shown in metres, e.g. 650m or 1.2km.
            double distance = productBean.nearest_poi.distance;
            // The metre branch truncates, so 650.7 shows as 650m and 999.9 as 999m. Exactly 1000
            // takes the other branch and shows 1.0km. String.format uses the device's default
            // locale, so the decimal mark follows that locale.
            baseViewHolder.setText(R.id.distance, distance < 1000 ? (int) distance + "m" : String.format("%.1fkm", distance / 1000));
        } else {
            baseViewHolder.setText(R.id.shopName, "");
            baseViewHolder.setText(R.id.distance, "");
        }
        if (productBean.sale_tags != null && !productBean.sale_tags.isEmpty()) {
            // Only the first sale tag is shown.
            baseViewHolder.setText(R.id.type, productBean.sale_tags.get(0));
        } else {
            baseViewHolder.setText(R.id.type, "");
        }
        if (productBean.product_img != null && productBean.product_img.url_list != null && !productBean.product_img.url_list.isEmpty()) {
            // Only the first picture URL is loaded. Glide is tied to the activity, so the load
            // follows that activity's lifecycle.
            Glide.with(this.activity).load(productBean.product_img.url_list.get(0)).into((ImageView) baseViewHolder.getView(R.id.ic));
        }
    }
}
