// Stand-in for the Volcengine video engine's preload strategy, as the copied engine tasks call it (by its
// obfuscated member names). Nothing is preloaded: the calls are accepted and do nothing.
package com.ss.ttvideoengine.strategy;

import com.ss.ttvideoengine.TTVideoEngine;
import java.util.List;

public class StrategyManager {
    public static void a(StrategyManager manager, boolean flag) {
    }

    public static void c(StrategyManager manager, boolean flag) {
    }

    public static void e(StrategyManager manager, int code, String message) {
    }

    public static void g(StrategyManager manager) {
    }

    public static void h(StrategyManager manager, boolean flag) {
    }

    public static void j(StrategyManager manager, List list) {
    }

    public static void k(StrategyManager manager, TTVideoEngine engine) {
    }

    public static void m(StrategyManager manager, TTVideoEngine engine) {
    }

    public static void n(StrategyManager manager, List list) {
    }

    public static void o(StrategyManager manager, boolean flag) {
    }

    public static void p(StrategyManager manager) {
    }
}
