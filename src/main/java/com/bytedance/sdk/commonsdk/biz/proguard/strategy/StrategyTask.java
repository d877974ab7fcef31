/*
 * Runnable that calls a static StrategyManager method on the stored manager when run. Action code
 * 0 selects g, and every other value, negative ones included, selects p.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.strategy;

import com.ss.ttvideoengine.strategy.StrategyManager;

public final class StrategyTask implements Runnable {

    public final int action;
    public final StrategyManager manager;

    public StrategyTask(StrategyManager strategyManager, int action) {
        this.action = action;
        this.manager = strategyManager;
    }

    @Override
    public final void run() {
        int i = this.action;
        StrategyManager strategyManager = this.manager;
        switch (i) {
            case 0:
                StrategyManager.g(strategyManager);
                return;
            default:
                StrategyManager.p(strategyManager);
                return;
        }
    }
}
