/*
 * Runnable that stores a StrategyManager, a boolean and an action code. When run, it forwards both
 * values to one of four static StrategyManager methods: codes 0, 1 and 2 pick c, a and h, and any
 * other value picks o.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.strategy;

import com.ss.ttvideoengine.strategy.StrategyManager;

public final class StrategyFlagTask implements Runnable {

    public final int action;
    public final StrategyManager manager;

    /**
     * Passed unchanged as the boolean argument of whichever method the action selects.
     */
    public final boolean flag;

    public StrategyFlagTask(StrategyManager strategyManager, boolean z, int action) {
        this.action = action;
        this.manager = strategyManager;
        this.flag = z;
    }

    @Override
    public final void run() {
        int i = this.action;
        boolean z = this.flag;
        StrategyManager strategyManager = this.manager;
        switch (i) {
            case 0:
                StrategyManager.c(strategyManager, z);
                return;
            case 1:
                StrategyManager.a(strategyManager, z);
                return;
            case 2:
                StrategyManager.h(strategyManager, z);
                return;
            default:
                StrategyManager.o(strategyManager, z);
                return;
        }
    }
}
