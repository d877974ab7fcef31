/*
 * Plain record of one stored log entry: an id, aid, two type strings, a data payload and a
 * creation time. toString prints every field, wrapping type, type2 and data in single quotes but
 * leaving id, aid and createTime unquoted.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.log;


public final class LocalLog {

    public long logId;
    public String aid;
    public String type;
    public String type2;
    public String data;
    public long createTime;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalLog{id=");
        sb.append(this.logId);
        sb.append(", aid=");
        sb.append(this.aid);
        sb.append(", type='");
        sb.append(this.type);
        sb.append("', type2='");
        sb.append(this.type2);
        sb.append("', data='");
        sb.append(this.data);
        sb.append("', createTime=");
        return sb.append(this.createTime).append('}').toString();
    }
}
