package com.library.net.bean;

public class CollectRequestBean {
    /**
     * 1 adds a favorite and 0 removes it, as every caller sends it (requestCollect's doc).
     */
    public int action;//Action 1-收藏，0-取消收藏
    public int id ;
    public String typeId;//type 分类id
    /**
     * source has no getter or setter and is set through the public field.
     */
    public int source;//分类 来源

    /**
     * The getters and setters only mirror the public fields.
     */
    public int getAction() {
        return action;
    }

    public int getId() {
        return id;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    public String toString() {
        return "CollectRequestBean{" +
                "action=" + action +
                ", id=" + id +
                ", typeId='" + typeId + '\'' +
                ", source=" + source +
                '}';
    }
}
