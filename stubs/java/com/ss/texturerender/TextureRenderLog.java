// Stand-in for the Volcengine video engine's render log: lines go to the Android log.
package com.ss.texturerender;

import android.util.Log;

public final class TextureRenderLog {
    private TextureRenderLog() {
    }

    public static void i(int level, String tag, String msg) {
        Log.i(tag, msg);
    }
}
