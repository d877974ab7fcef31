/*
 * VideoModel holds one video item for client code: identifiers, counters, display text and
 * per-item UI flags such as selection, lock, like and collect state. It carries no Gson
 * annotations. Every field is package-private with a getter and setter pair, so classes in this
 * package can also read and write the fields directly. All field types are primitives or String,
 * so default Java serialization covers the whole object.
 */
package com.library.net.bean;

import java.io.Serializable;

public class VideoModel implements Serializable {

    /**
     * id is a String while videoId is an int; nothing here links the two, so each must be set
     * separately.
     */
    String id;
    int collectNum;
    int espId;
    int forward;
    int hotNum;
    String title;
    String url;
    int shareNum;
    int totalEpisode;
    String classify;
    String thumb;
    String typeId;
    String desc;
    int videoId;
    String filings;
    boolean isAd;
    /**
     * Boolean fields start false and int fields start 0 until a setter runs, so an unset zanNum
     * reads as 0.
     */
    boolean isSelect;
    boolean isCollect;//是否已收藏?true:false
    boolean isZan;//是否已点赞
    int zanNum;//点赞数量
    int index;//可以理解为position
    boolean isNeedToWatchExcitationAd;

    /**
     * Setters drop the is prefix, so JavaBeans tools see properties such as
     * needToWatchExcitationAd, lock, collect and zan.
     */
    public boolean isNeedToWatchExcitationAd() {
        return isNeedToWatchExcitationAd;
    }

    public void setNeedToWatchExcitationAd(boolean needToWatchExcitationAd) {
        isNeedToWatchExcitationAd = needToWatchExcitationAd;
    }

    int listType;
    boolean isLock;

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    /**
     * position has its own field and accessors, separate from index; setting one never updates the
     * other.
     */
    int position;

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }

    public int getZanNum() {
        return zanNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * rank is declared after its accessors; field order in the source has no effect on behavior.
     */
    int rank;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isSelect() {
        return isSelect;
    }


    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isAd() {
        return isAd;
    }

    /**
     * setAd only changes this flag; no other field changes when an item is marked as an ad.
     */
    public void setAd(boolean ad) {
        isAd = ad;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFilings() {
        return filings;
    }

    public void setFilings(String filings) {
        this.filings = filings;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getEspId() {
        return espId;
    }

    public void setEspId(int espId) {
        this.espId = espId;
    }

    /**
     * forward, shareNum, collectNum and hotNum are plain int counters; setters store the value as
     * given, with no bounds check.
     */
    public int getForward() {
        return forward;
    }


    public void setForward(int forward) {
        this.forward = forward;
    }

    public int getTotalEpisode() {
        return totalEpisode;
    }

    public void setTotalEpisode(int totalEpisode) {
        this.totalEpisode = totalEpisode;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getHotNum() {
        return hotNum;
    }

    public void setHotNum(int hotNum) {
        this.hotNum = hotNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }


}
