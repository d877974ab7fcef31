/*
 * Plain public-field record for one invite detail: person, cover, amount, time, title, level,
 * operation and status.
 */
package com.library.net.bean;

public class InviteDetailBean {
    public String id;
    public String cover;
    public String amount;
    public String nickName;
    public String time;

    public String title;

    public int level;
    public String operationEnum;
    public int status;
}
