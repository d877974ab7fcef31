/*
 * Adds the SIM country code to a JSON object under "sim_region". It reads the code from the
 * telephony service at most once per process and caches it in static fields shared by every
 * instance. apply returns true even when the lookup or the put fails.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceregister;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import com.bytedance.sdk.commonsdk.biz.proguard.common.Logger2;
import com.bytedance.sdk.commonsdk.biz.proguard.env.NetworkType;
import com.bytedance.sdk.commonsdk.biz.proguard.env.ProcessInfo;

public final class SimRegionParam extends ParamProvider {
    public final Context context;
    public static volatile String simRegion = null;
    /**
     * compareAndSet lets only the first caller load. A concurrent caller that loses the race skips
     * the load and may put a still-null simRegion.
     */
    public static final AtomicBoolean simLoaded = new AtomicBoolean(false);

    public SimRegionParam(Context context) {
        super(true, false);
        this.context = context;
    }

    @Override
    public final boolean apply(JSONObject jSONObject) {
        NetworkType networkType = ProcessInfo.networkType;
        try {
            // The SIM country is read only once per process
            if (simRegion == null && simLoaded.compareAndSet(false, true)) {
                Logger2.log("SimCountryLoader do load sim country", null);
                try {
                    simRegion = ((TelephonyManager) this.context.getSystemService("phone")).getSimCountryIso();
                } catch (Throwable th) {
                }
                // A failed lookup or null result is stored as an empty string, so later calls put
                // "" instead of null.
                if (simRegion == null) {
                    simRegion = "";
                }
            }
            JsonUtils.put(jSONObject, "sim_region", simRegion);
        } catch (Throwable th3) {
        }
        return true;
    }
}
