// Stand-in for the short-drama SDK's stored settings: the player's global speed, in the app's
// SharedPreferences.
package com.bytedance.sdk.djx.utils;

import android.content.Context;
import android.content.SharedPreferences;
import com.bytedance.sdk.djx.DJXSdk;

public final class SP {
    private final SharedPreferences preferences;

    private SP(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SP ttPlayerGlobalSpeed() {
        return new SP(DJXSdk.context.getSharedPreferences("djxsdk_tt_player", Context.MODE_PRIVATE));
    }

    public void put(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }
}
