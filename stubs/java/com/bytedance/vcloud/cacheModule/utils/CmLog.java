// Stand-in for the Volcengine video cache's log: lines go to the Android log.
package com.bytedance.vcloud.cacheModule.utils;

import android.util.Log;

public final class CmLog {
    private CmLog() {
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
