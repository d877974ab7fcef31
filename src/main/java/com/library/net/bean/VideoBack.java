/*
 * Gson fills a VideoBack from one video entry of a response, including labels that each carry
 * their own function list, and a fee section. It also carries client-side state: the private
 * checked flag behind isChecked and setChecked, ListType and a NovStory reference. Because it is
 * Serializable, Java serialization of it succeeds only if every object it holds at runtime is
 * Serializable too.
 */
package com.library.net.bean;

import com.bytedance.sdk.nov.api.model.NovStory;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoBack implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("movieId")
    public String movieId;
    /**
     * name and filings start as empty strings, but that default survives only when the key is
     * missing; an explicit JSON null overwrites it with null.
     */
    @SerializedName("name")
    public String name = "";
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("year")
    public String year;
    @SerializedName("cover")
    public String cover;
    @SerializedName("source")
    public String source;
    @SerializedName("rank")
    public int rank;
    @SerializedName("desc")
    public String desc;
    @SerializedName("introduce")
    public String introduce;
    @SerializedName("classify")
    public String classify;
    @SerializedName("score")
    public String score;
    @SerializedName("area")
    public String area;
    @SerializedName("type")
    public String type;
    @SerializedName("url")
    public String url;
    @SerializedName("totalEpisode")
    public int totalEpisode;
    @SerializedName("hotNum")
    public int hotNum;
    @SerializedName("rankNum")
    public int rankNum;
    @SerializedName("episodeIndex")
    public int episodeIndex;
    @SerializedName("historyEpisode")
    public String historyEpisode;
    @SerializedName("filings")
    public String filings = "";
    @SerializedName("labelList")
    public List<LabelListBean> labelList;
    @SerializedName("sort")
    public int sort;
    public int ListType;
    @SerializedName("hotSreachNum")
    public int hotSreachNum;
    @SerializedName("collectNum")
    public int collectNum;
    @SerializedName("playNum")
    public int playNum;
    @SerializedName("playTotalNum")
    public int playTotalNum;
    /**
     * The JSON key readNum fills the field watch, so code and payload use different names for this
     * count.
     */
    @SerializedName("readNum")
    public int watch;
    /**
     * Typed with VideoDetailBack.ShortFeeBean, not the nested class below, so it also receives
     * unlockEpisode and androidAdId.
     */
    @SerializedName("shortFee")
    public VideoDetailBack.ShortFeeBean shortFee;
    private boolean checked;

    public static class LabelListBean implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("flag")
        public String flag;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("weight")
        public int weight;
        /**
         * The key string must match the payload spelling exactly, LabelFuncitonList, or the list
         * stays null.
         */
        @SerializedName("LabelFuncitonList")
        public List<LabelFunctionBean> LabelFuncitonList;


    }

    public static class LabelFunctionBean implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("flag")
        public String flag;
        @SerializedName("task_num")
        public String task_num;

    }

    public static class ShortFeeBean {
        /**
         * The JSON key shortId lands in the field episode.
         */
        @SerializedName("shortId")
        public String episode;
        @SerializedName("freeEpisode")
        public int freeEpisode;
        @SerializedName("unlockAll")
        public String unlockAll;
        @SerializedName("unlockOne")
        public String unlockOne;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public static final String FREE_EPISODE = "FREE_EPISODE";
    public static final String UNLOCK_ONE = "UNLOCK_ONE";
    public static final String UNLOCK_ALL = "UNLOCK_ALL";
    public static final String CUSTOMIZE = "CUSTOMIZE";


    public NovStory novStory;

}
