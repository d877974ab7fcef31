/*
 * Plain row of the balance detail list, with amount and time kept as Strings.
 */
package com.library.net.bean;

/**
 * 明细列表返回数据
 */
public class BalanceDetailBean {

    public String id;
    public String title;
    public String amount;
    public String time;
    public String remark;
    public int status;
}
