/*
 * Mutable holder of a type string, a count kept as a string, and a selection flag, with a getter
 * and setter for each.
 */
package com.library.net.bean;

public class SourceBean {

    /**
     * These fields are package-private, so classes in this package can also read or write them
     * directly.
     */
    String type;
    String count;
    boolean isSelect;

    public String getCount() {
        return count;
    }

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(String type) {
        this.type = type;
    }
}
