/*
 * UI item for a counted list, holding a title, an int index, and separate lock and select flags;
 * the getters and setters only read and write these fields.
 */
package com.library.net.bean;

/**
 * 计次item
 */
public class CountBean {

    public String title;
    public boolean isLock;
    public boolean isSelect;
    public int index;

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLock() {
        return isLock;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
