package com.library.net.bean;

/**
 * 再领金币
 */
public class AgainCoinBean {
    public int reward;

    public int getReward() {
        return reward;
    }
}
