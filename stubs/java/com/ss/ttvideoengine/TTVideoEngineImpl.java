// Stand-in for the Volcengine video engine's implementation, as the copied engine tasks call it (by its
// obfuscated member names). Nothing is played: the calls are accepted and do nothing.
package com.ss.ttvideoengine;

import android.os.Looper;
import android.view.Surface;
import com.ss.texturerender.VideoSurface;

public class TTVideoEngineImpl extends TTVideoEngine {
    public static void a(TTVideoEngineImpl engine) {
    }

    public static void f(TTVideoEngineImpl engine, boolean enabled) {
    }

    public static int g(TTVideoEngineImpl engine, VideoSurface surface, Surface target) {
        return 0;
    }

    public static void h(TTVideoEngineImpl engine, Looper looper) {
    }

    public static void i(TTVideoEngineImpl engine) {
    }

    public static void l(TTVideoEngineImpl engine, Looper looper) {
    }
}
