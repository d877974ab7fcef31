/*
 * List item for history type tabs; the no-argument constructor leaves type and name null and
 * isSelect false.
 */
package com.library.net.bean;

/**
 * 类型列表
 */
public class HistoryTypeListBean {

    public String type;
    public String name;
    public boolean isSelect;

    public HistoryTypeListBean(String type, String name, boolean isSelect) {
        this.type = type;
        this.name = name;
        this.isSelect = isSelect;
    }

    public HistoryTypeListBean() {
    }
}
