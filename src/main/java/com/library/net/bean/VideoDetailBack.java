/*
 * Gson builds a VideoDetailBack from a video detail response: base fields, labels reusing
 * VideoBack.LabelListBean, the list of player sources, the full episode list, separate current,
 * next and previous episode entries, and a fee section. The videoId field and SourceDTO's isSelect
 * have no @SerializedName, so Gson maps them under their field names. Every nested class is
 * Serializable, so the whole object can go through Java serialization.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoDetailBack implements Serializable{

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("year")
    public String year;
    @SerializedName("cover")
    public String cover;
    /**
     * source is an int here while VideoBack.source is a String, so values cannot be copied between
     * them without conversion.
     */
    @SerializedName("source")
    public int source;
    @SerializedName("desc")
    public String desc;
    @SerializedName("classify")
    public String classify;
    @SerializedName("area")
    public String area;
    @SerializedName("url")
    public String url;
    @SerializedName("filings")
    public String filings;
    @SerializedName("totalEpisode")
    public int totalEpisode;
    @SerializedName("labelRVO")
    public List<VideoBack.LabelListBean> labelRVO;
    @SerializedName("episodeIndex")
    public int episodeIndex;
    @SerializedName("playerId")
    public int playerId;
    @SerializedName("thirdPlayId")
    public int thirdPlayId;
    @SerializedName("moviePlayerList")
    public List<SourceDTO> moviePlayerList;
    @SerializedName("episodeList")
    public List<EpisodeListDTO> episodeList;
    /**
     * Each of these three entries is null when its key is missing, so callers check before reading
     * it.
     */
    @SerializedName("currentEpisode")
    public CurrentEpisodeDTO currentEpisode;
    @SerializedName("nextEpisode")
    public NextEpisodeDTO nextEpisode;
    @SerializedName("previousEpisode")
    public PreviousEpisodeDTO previousEpisode;

    public static class SourceDTO implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("typeId")
        public String typeId;
        @SerializedName("episodeTotal")
        public int episodeTotal;
        @SerializedName("moviePlayerName")
        public String moviePlayerName;

        /**
         * isSelect is public and also has accessors; with isSelect() and setSelect, JavaBeans
         * tools see a property called select.
         */
        public boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    public static class EpisodeListDTO implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("url")
        public String url;
        @SerializedName("episode")
        public String episode;
        @SerializedName("lock")
        public boolean lock;
    }

    /**
     * The current, next and previous episode classes share the fields of EpisodeListDTO but are
     * distinct types, so an entry from episodeList must be copied field by field to fill one of
     * them.
     */
    public static class CurrentEpisodeDTO implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("url")
        public String url;
        @SerializedName("episode")
        public String episode;
        @SerializedName("lock")
        public boolean lock;
    }

    public static class NextEpisodeDTO implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("url")
        public String url;
        @SerializedName("episode")
        public String episode;
        @SerializedName("lock")
        public boolean lock;
    }

    public static class PreviousEpisodeDTO implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("url")
        public String url;
        @SerializedName("episode")
        public String episode;
        @SerializedName("lock")
        public boolean lock;
    }

    public String videoId;

    @SerializedName("shortFee")
    public ShortFeeBean shortFee;

    public static class ShortFeeBean implements Serializable {
        /**
         * The key shortId fills the field episode; unlockOne and unlockAll are strings, while
         * unlockEpisode and freeEpisode are ints that stay 0 when absent.
         */
        @SerializedName("shortId")
        public String episode;
        @SerializedName("unlockOne")
        public String unlockOne;
        @SerializedName("unlockAll")
        public String unlockAll;
        @SerializedName("unlockEpisode")
        public int unlockEpisode;
        @SerializedName("freeEpisode")
        public int freeEpisode;
        @SerializedName("androidAdId")
        public String androidAdId;
    }
}
