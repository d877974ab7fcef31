/*
 * Location listener for the shop screen. While the activity's latitude is still 0.0, a fix starts
 * the nearby-shop load. Once the latitude is non-zero, later fixes are ignored. The remaining
 * callbacks are empty overrides.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.zalvoza.bbappyjjc.activity.ShopActivity;

public final class ShopLocationListener implements LocationListener {
    public final ShopActivity activity;

    public ShopLocationListener(ShopActivity shopActivity) {
        this.activity = shopActivity;
    }

    @Override // android.location.LocationListener
    public final void onFlushComplete(int i) {
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        ShopActivity shopActivity = this.activity;
        // The check is an exact comparison with 0.0, so any non-zero latitude already held makes
        // every later update a no-op.
        if (shopActivity.latitude == 0.0d) {
            shopActivity.loadNearbyShops(location);
        }
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String str) {
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String str) {
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String str, int i, Bundle bundle) {
    }
}
