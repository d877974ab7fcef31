/*
 * Recharge request body with one int id, which is sent as 0 when left unset.
 */
package com.library.net.bean;

/**
 * 会员充值body
 */
public class BaseVipBean {

    public int indexVipId;

    @Override
    public String toString() {
        return "BaseVipBean{" +
                "indexVipId='" + indexVipId + '\'' +
                '}';
    }
}
