/*
 * Plain item for a balance type list; isCheck holds its selection state.
 */
package com.library.net.bean;

/**
 * 余额类型
 */
public class BalanceBean {

    public String name;
    public String withdrawalAmount;
    public String id;
    public int sort;
    public boolean isCheck;
    public int isNew;
}
