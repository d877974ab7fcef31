/*
 * Runnable that holds a StrategyManager, a TTVideoEngine and an action code. When run, it passes
 * the manager and engine to one of two static StrategyManager methods, so that call can be made
 * later from wherever the task is run.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.strategy;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.strategy.StrategyManager;

public final class StrategyEngineTask implements Runnable {

    public final TTVideoEngine engine;
    public final int action;
    public final StrategyManager manager;

    public StrategyEngineTask(StrategyManager strategyManager, TTVideoEngine engine, int action) {
        this.action = action;
        this.manager = strategyManager;
        this.engine = engine;
    }

    @Override
    public final void run() {
        int i = this.action;
        TTVideoEngine engine = this.engine;
        StrategyManager strategyManager = this.manager;
        switch (i) {
            case 0:
                StrategyManager.m(strategyManager, engine);
                return;
            // Any action other than 0, negative values included, selects k.
            default:
                StrategyManager.k(strategyManager, engine);
                return;
        }
    }
}
