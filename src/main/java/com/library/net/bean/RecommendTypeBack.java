package com.library.net.bean;

/**
 * 首页栏目
 */
public class RecommendTypeBack {
    /**
     * A string id. Compare it with equals, not ==.
     */
    public String id;
    public String name;
}
