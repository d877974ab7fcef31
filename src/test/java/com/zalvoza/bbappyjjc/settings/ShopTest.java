package com.zalvoza.bbappyjjc.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.library.net.bean.LiveShopBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.ShopActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop: products near the phone's location, and a product's share command and link.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest extends SettingsTestBase {

    @Test
    public void nearbyProductsAndTheirLinks() throws Exception {
        // Location permission plus a last known GPS fix, which the shop's nearby search starts
        // from.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        ShopActivity shop = open(ShopActivity.class);
        // The products arrive from the server, and four are expected.
        settle(() -> shop.products.size() == 4);

        // Nearest first: the hot pot is at this very spot.
        assertEquals(4, shop.products.size());
        assertEquals("P1001", ((LiveShopBean.ProductBean) shop.products.get(0)).id);
        // Measured as the phone measures text, the link buttons fit on one line each.
        assertEquals(1, ((TextView) shop.mViewBinding.recyclerview.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.copy)).getLineCount());
        // Copy puts the product's title in 【】 followed by its id, e.g. 【双人火锅套餐】P1001.
        shop.mViewBinding.recyclerview.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) shop.getSystemService(Context.CLIPBOARD_SERVICE);
        settle(() -> clipboard.hasPrimaryClip());
        assertEquals("【双人火锅套餐】P1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Go opens the product in another app. With that app not installed, the screen must say so
        // in a toast.
        shop.mViewBinding.recyclerview.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.go).performClick();
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请安装抖音APP！", ShadowToast.getTextOfLatestToast());
    }
}
