// Stand-in for the Volcengine video engine's preload result listener.
package com.ss.ttvideoengine.strategy.preload;

public interface PreloadListener {
    void onResult(int code, String message);
}
