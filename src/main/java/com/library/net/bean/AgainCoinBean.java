package com.library.net.bean;

/**
 * 再领金币
 */
public class AgainCoinBean {
    /**
     * An int, so it reads 0 when the response leaves it out.
     */
    public int reward;
    /** The ad slot whose reward ad earns the coins again. */
    public String conditionOne;

    public int getReward() {
        return reward;
    }
}
