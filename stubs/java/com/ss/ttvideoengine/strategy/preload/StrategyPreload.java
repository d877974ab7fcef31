// Stand-in for the Volcengine video engine's preloader; nothing is preloaded.
package com.ss.ttvideoengine.strategy.preload;

public class StrategyPreload {
    public static void a(StrategyPreload preload, int code, String message) {
    }
}
