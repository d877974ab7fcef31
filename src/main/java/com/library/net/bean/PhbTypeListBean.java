package com.library.net.bean;

/**
 * 排行榜分类标签
 */
public class PhbTypeListBean {
    public int type;
    public String name;
    /**
     * Set through the constructor; marks the tab shown as selected.
     */
    public boolean isSelect;

    public PhbTypeListBean(int type, String name, boolean isSelect) {
        this.type = type;
        this.name = name;
        this.isSelect = isSelect;
    }
}
