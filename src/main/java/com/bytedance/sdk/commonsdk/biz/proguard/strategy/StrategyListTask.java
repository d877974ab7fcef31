/*
 * Runnable that stores a StrategyManager, a list and an action code. When run, it passes the
 * manager and list to j for code 0 and to n for any other code.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.strategy;

import com.ss.ttvideoengine.strategy.StrategyManager;

import java.util.List;

public final class StrategyListTask implements Runnable {

    public final List list;
    public final int action;
    public final StrategyManager manager;

    public StrategyListTask(StrategyManager strategyManager, List list, int action) {
        this.action = action;
        this.manager = strategyManager;
        // The reference is kept as given, so changes made to the list before run are seen by the
        // call.
        this.list = list;
    }

    @Override
    public final void run() {
        int i = this.action;
        List list = this.list;
        StrategyManager strategyManager = this.manager;
        switch (i) {
            case 0:
                StrategyManager.j(strategyManager, list);
                return;
            default:
                StrategyManager.n(strategyManager, list);
                return;
        }
    }
}
