/*
 * Appends one packed battery reading per call to the shared BatteryMonitor sample list and keeps
 * that list short. When SdkState.get() returns null or throws, collect calls NativeCalls.a and
 * returns without sampling. Otherwise it reads level and percent under the monitor's lock, adds
 * the result and trims the list. collect returns null on both paths, so its only effect is the
 * change to samples.
 */
package app.device.identifier;

import java.util.ArrayList;

import ms.security.device.core.Pgl.AppContextHolder;
import ms.security.device.core.Pgl.HookTable;
import ms.security.device.core.Pgl.NativeCalls;
import ms.security.device.core.Pgl.SdkState;

final class BatteryHistoryCollector extends HookTable.Nightmare {
    public BatteryHistoryCollector() {
    }

    @Override // HookTable.Nightmare
    public final Object collect(Object arg, String option) {
        BatteryMonitor instance = BatteryMonitor.getInstance(AppContextHolder.instance.context);
        boolean ready;
        try {
            ready = SdkState.get() != null;
        } catch (Throwable e) {
            ready = false;
        }
        if (!ready) {
            NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
            return null;
        }
        // stays -10001 when the battery values cannot be read
        int sample = -10001;
        try {
            synchronized (instance) {
                // Packs two values into one int: level 3 and percent 45 give 3*10000 + 45 = 30045.
                // Two getters both returning -1 give -10001, the same value as the unreadable
                // default.
                sample = (instance.getBatteryLevel() * 10000) + instance.getBatteryPercent();
            }
        } catch (Exception e) {
        }
        instance.samples.add(Integer.valueOf(sample));
        try {
            int size = instance.samples.size();
            // After the add, a size of 21 gives from = 11, so indices 11 to 20 (ten entries)
            // survive. Between calls the list therefore holds ten to twenty samples.
            if (size > 20) {
                // keep only the latest ten samples
                int from = size - 10;
                ArrayList arrayList = new ArrayList(instance.samples.subList(from, size));
                // The subList view is copied first because clearing its backing list would
                // otherwise empty the view as well.
                instance.samples.clear();
                instance.samples = arrayList;
            }
        } catch (Throwable e) {
        }
        return null;
    }
}
