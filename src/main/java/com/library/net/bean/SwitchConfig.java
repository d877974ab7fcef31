/*
 * Holds a set of on/off flags, an id and three image strings that Gson parses from JSON, and
 * defines value equality so two configurations can be compared field by field. The equals method
 * walks the flags, the id and the image strings in turn and returns false at the first difference.
 * It uses isSame for the nullable strings. Because the class is Serializable, an instance can pass
 * through Java serialization.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SwitchConfig implements Serializable{

    /**
     * Compared in equals like the flags, so two configs with identical flags but different ids are
     * unequal.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("wxEnabled")
    public boolean wxEnabled;
    @SerializedName("smsEnabled")
    public boolean smsEnabled;
    @SerializedName("onekeyEnabled")
    public boolean onekeyEnabled;
    @SerializedName("payWxEnabled")
    public boolean payWxEnabled;
    @SerializedName("payAliEnabled")
    public boolean payAliEnabled;
    @SerializedName("payIosEnabled")
    public boolean payIosEnabled;
    @SerializedName("welfareEnabled")
    public boolean welfareEnabled;
    @SerializedName("vipEnabled")
    public boolean vipEnabled;
    @SerializedName("vipImg")
    public String vipImg;
    @SerializedName("welfareImg")
    public String welfareImg;
    @SerializedName("indexTipImg")
    public String indexTipImg;
    @SerializedName("indexSlipEnabled")
    public boolean indexSlipEnabled;
    @SerializedName("indexPopupEnabled")
    public boolean indexPopupEnabled;
    @SerializedName("indexTipEnabled")
    public boolean indexTipEnabled;
    @SerializedName("storyEnabled")
    public boolean storyEnabled;
    @SerializedName("shortEnabled")
    public boolean shortEnabled;
    @SerializedName("listenEnabled")
    public boolean listenEnabled;
    @SerializedName("movieEnabled")
    public boolean movieEnabled;
    @SerializedName("novelEnabled")
    public boolean novelEnabled;
    @SerializedName("comicEnabled")
    public boolean comicEnabled;


    /**
     * Null-aware string comparison: two nulls count as equal, and a null against a value counts as
     * different. Otherwise String.equals decides; e.g. (null, null) gives true and (null, "a")
     * gives false, without ever calling equals on null.
     */
    private boolean isSame(String a, String b) {
        if (a == null && b == null) {
            return true;
        } else if (a == null && b != null) {
            return false;
        } else if (a != null && b == null) {
            return false;
        }
        return a.equals(b);
    }

    /**
     * Returns true for the same reference and false for null or a different runtime class, so a
     * subclass instance never equals a SwitchConfig. It then compares field by field and stops at
     * the first mismatch, so a change to any compared flag, the id or an image string makes two
     * configs unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SwitchConfig that =(SwitchConfig) obj;
        if (indexPopupEnabled != that.indexPopupEnabled) return false;
        if (indexSlipEnabled != that.indexSlipEnabled) return false;
        if (indexTipEnabled != that.indexTipEnabled) return false;
        if (!isSame(indexTipImg,that.indexTipImg)) return false;
        if (onekeyEnabled != that.onekeyEnabled) return false;
        if (smsEnabled != that.smsEnabled) return false;
        if (vipEnabled != that.vipEnabled) return false;
        if (!isSame(vipImg,that.vipImg)) return false;
        if (welfareEnabled != that.welfareEnabled) return false;
        if (!isSame(vipImg,that.vipImg)) return false;
        if (!isSame(welfareImg,that.welfareImg)) return false;
        if (wxEnabled != that.wxEnabled) return false;
        if (payWxEnabled != that.payWxEnabled) return false;
        if (payAliEnabled != that.payAliEnabled) return false;
        if (payIosEnabled != that.payIosEnabled) return false;
        if (storyEnabled != that.storyEnabled) return false;
        if (id != that.id) return false;
        if (shortEnabled != that.shortEnabled) return false;
        if (listenEnabled != that.listenEnabled) return false;
        if (movieEnabled != that.movieEnabled) return false;
        if (novelEnabled != that.novelEnabled) return false;
        return comicEnabled == that.comicEnabled;
    }


}
