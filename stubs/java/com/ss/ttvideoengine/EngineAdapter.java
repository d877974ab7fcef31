// Stand-in for the Volcengine video engine's adapter of play time and settings; it keeps nothing.
package com.ss.ttvideoengine;

public final class EngineAdapter {
    private EngineAdapter() {
    }

    public static void a(long elapsed) {
    }

    public static void b(int value, String key) {
    }
}
