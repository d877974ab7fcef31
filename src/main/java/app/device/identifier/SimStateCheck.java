/*
 * Reports whether the SIM is ready. collect fetches the TelephonyManager named by a NativeCalls.a
 * string and returns Boolean.TRUE only when getSimState() is 5. It returns Boolean.FALSE when the
 * service is null or in any other state.
 */
package app.device.identifier;

import android.telephony.TelephonyManager;

import ms.security.device.core.Pgl.AppContextHolder;
import ms.security.device.core.Pgl.HookTable;
import ms.security.device.core.Pgl.NativeCalls;

final class SimStateCheck extends HookTable.Nightmare {
    public SimStateCheck() {
    }

    @Override // HookTable.Nightmare
    public final Object collect(Object arg, String option) {
        TelephonyManager telephonyManager = (TelephonyManager) AppContextHolder.instance.context.getApplicationContext().getSystemService((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{}));
        // 5 is TelephonyManager.SIM_STATE_READY
        return (telephonyManager == null || telephonyManager.getSimState() != 5) ? Boolean.FALSE : Boolean.TRUE;
    }
}
