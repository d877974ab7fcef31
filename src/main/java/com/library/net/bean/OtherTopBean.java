/*
 * Holds a type, a classify string and a selected flag behind getters and setters. The fields are
 * package-private, so code outside this package goes through the accessors; toString prints all
 * three.
 */
package com.library.net.bean;

public class OtherTopBean {

    String classify;

    String type;
    boolean isSelected;

    @Override
    public String toString() {
        return "OtherTopBean{" +
                "type='" + type + '\'' +
                ", classify='" + classify + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    public String getClassify() {
        return classify;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }
}
