// Stand-in for the Kuaishou ads SDK's log (its obfuscated name): debug lines go to the Android log.
package com.kwad.sdk.core.d;

import android.util.Log;

public final class c {
    private c() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
