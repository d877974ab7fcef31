/*
 * Lazily creates one process-wide holder of an Android Context and a list of samples, with two
 * getters that read int extras from a sticky broadcast. Each getter passes a null receiver to
 * registerReceiver, which registers nothing and only returns the current sticky Intent for the
 * filter, or null. The filter action and the extra keys come from NativeCalls.a. getInstance must
 * run first, because the getters use context.
 */
package app.device.identifier;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

import ms.security.device.core.Pgl.NativeCalls;

public class BatteryMonitor {
    public static BatteryMonitor instance = null;
    public Context context = null;
    /**
     * Holds Integer samples; BatteryHistoryCollector appends to it and swaps in a trimmed copy.
     */
    public ArrayList samples;

    public final int getBatteryLevel() {
        Intent registerReceiver = this.context.registerReceiver(null, new IntentFilter((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{})));
        if (registerReceiver == null) {
            // -1 means no sticky Intent matched; it is also the default for a missing extra.
            return -1;
        }
        return registerReceiver.getIntExtra((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{}), -1);
    }

    public final int getBatteryPercent() {
        Intent registerReceiver = this.context.registerReceiver(null, new IntentFilter((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{})));
        if (registerReceiver == null) {
            return -1;
        }
        int numerator = registerReceiver.getIntExtra((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{}), -1);
        int denominator = registerReceiver.getIntExtra((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{}), -1);
        // The ratio times 100 gives a float percentage. Rounding f*10 and then integer-dividing by
        // 10 cuts it to whole percent: 37/50 gives 74.0, then 740, then 74; 1/3 gives 33.33, then
        // 333, then 33. A zero denominator makes f infinite or NaN, which Math.round turns into an
        // int extreme or 0.
        float f = ((float) numerator / denominator) * 100.0f;
        return Math.round(f * 10.0f) / 10;
    }

    public static BatteryMonitor getInstance(Context context) {
        // Double-checked creation: the outer test skips the lock once instance exists, and the
        // inner test stops two racing threads from both constructing. Later calls ignore their
        // context argument.
        if (instance == null) {
            synchronized (BatteryMonitor.class) {
                if (instance == null) {
                    BatteryMonitor batteryMonitor = new BatteryMonitor();
                    batteryMonitor.samples = new ArrayList();
                    batteryMonitor.context = context;
                    instance = batteryMonitor;
                }
            }
        }
        return instance;
    }
}
