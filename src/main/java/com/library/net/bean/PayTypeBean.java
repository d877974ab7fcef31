package com.library.net.bean;

/**
 * 支付方式 (ALI / WECHAT)
 */
public class PayTypeBean {
    public String type;
    /**
     * false by default. setChecked is the only setter.
     */
    public boolean isChecked;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }
}
