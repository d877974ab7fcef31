package app.device.identifier;

import android.telephony.TelephonyManager;

final class SimStateCheck extends HookTable.Nightmare {
    public SimStateCheck() {
    }

    @Override // HookTable.Nightmare
    public final Object collect(Object arg, String option) {
        TelephonyManager telephonyManager = (TelephonyManager) SdkEnv.current.context.getApplicationContext().getSystemService((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{}));
        // 5 is TelephonyManager.SIM_STATE_READY
        return (telephonyManager == null || telephonyManager.getSimState() != 5) ? Boolean.FALSE : Boolean.TRUE;
    }
}
