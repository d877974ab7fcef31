/*
 * Scales the level extra of the battery broadcast to a percentage and sets it as the level of the
 * icon's drawable. Both action branches run the same code, so the action does not change the
 * result.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.widget.ImageView;

// Updates the battery icon level as a percentage from the battery broadcast.
public final class BatteryReceiver extends BroadcastReceiver {
    public final int action;
    public final ImageView batteryIcon;

    public BatteryReceiver(ImageView batteryIcon, int action) {
        this.action = action;
        this.batteryIcon = batteryIcon;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.action) {
            case 0:
                BaseBundle extras = intent.getExtras();
                if (extras != null) {
                    // Multiplying before dividing keeps precision under integer division: level 45
                    // with scale 50 gives 4500 / 50 = 90, while 45 / 50 * 100 would give 0.
                    this.batteryIcon.getDrawable().setLevel((extras.getInt("level") * 100) / extras.getInt("scale"));
                    return;
                }
                return;
            default:
                BaseBundle extras2 = intent.getExtras();
                if (extras2 != null) {
                    this.batteryIcon.getDrawable().setLevel((extras2.getInt("level") * 100) / extras2.getInt("scale"));
                    return;
                }
                return;
        }
    }
}
