package com.library.net.bean;

/**
 * 意见反馈 / 商务合作 提交体
 */
public class FeedBackBody {
    public String content;
    public String phone;
    public String img;
    public String name;
    /**
     * Tells which of the two submissions this body carries.
     */
    public int type;
}
