/*
 * Share record with count and days as strings and an int type, read and written through getters
 * and setters; the fields are package-private.
 */
package com.library.net.bean;

public class ShareBean {
    String count;
    String days;
    int type;

    public String getCount() {
        return count;
    }

    public String getDays() {
        return days;
    }

    public int getType() {
        return type;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setType(int type) {
        this.type = type;
    }
}
