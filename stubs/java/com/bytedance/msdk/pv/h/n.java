// Stand-in for the GroMore mediation SDK's log (its obfuscated names): lines go to the Android log.
package com.bytedance.msdk.pv.h;

import android.util.Log;

public final class n {
    private n() {
    }

    public static void pv(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void eh(String tag, String msg) {
        Log.e(tag, msg);
    }
}
