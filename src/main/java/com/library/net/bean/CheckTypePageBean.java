/*
 * Builds the paging body for the category filter screen, whose ConditionBean carries filter
 * strings plus a media type and a screen enum. toString calls condition.toString() directly, so
 * condition must be set before the object is printed, or it throws a NullPointerException.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class CheckTypePageBean {

    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("condition")
    public ConditionBean condition;

    @Override
    public String toString() {
        return "CheckTypePageBean{" +
                "condition=" + condition.toString() +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                '}';
    }

    public static class ConditionBean {
        /**
         * typeId :
         * year :
         * classify :
         * region :
         * type : 1
         * sreecnTypeEnum : ALL
         * //type==3热门电影，sreecnTypeEnum准确按照此字段值去提交，hotMovie-热门电影，highScore-高分热播，hotStorm-热播风云，bestWeekEnding-周终推荐，mustFollowDrama-必追剧场
         */
        @SerializedName("typeId")
        public String typeId;
        @SerializedName("year")
        public String year;
        @SerializedName("classify")
        public String classify;
        @SerializedName("region")
        public String region;
        /**
         * type is an int, so leaving it unset sends 0, which is none of the listed values 1 to 3.
         */
        @SerializedName("type")//type=1-短剧，2-漫剧，3-电影
        public int type;
        /**
         * Sent exactly as set; under Gson defaults, a null value drops the key from the body.
         */
        @SerializedName("sreecnTypeEnum")
        public String sreecnTypeEnum;

        @Override
        public String toString() {
            return "ConditionBean{" +
                    "classify='" + classify + '\'' +
                    ", region='" + region + '\'' +
                    ", typeId='" + typeId + '\'' +
                    ", year='" + year + '\'' +
                    ", sreecnTypeEnum='" + sreecnTypeEnum + '\'' +
                    ", type=" + type +
                    '}';
        }
    }
}
