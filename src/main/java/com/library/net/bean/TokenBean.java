/*
 * Groups nine fields that Gson maps by key: bundle and package identifiers, a package signature, a
 * platform string, owner and resource-owner ids, a resource-owner account, a scheme code and a
 * duration in seconds.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class TokenBean {
    @SerializedName("bundleId")
    public String bundleId;
    /**
     * Whole seconds as an int, so Gson fails on a fractional JSON value here.
     */
    @SerializedName("durationSeconds")
    public int durationSeconds;
    @SerializedName("ownerId")
    public int ownerId;
    @SerializedName("packageName")
    public String packageName;
    @SerializedName("packageSign")
    public String packageSign;
    @SerializedName("platform")
    public String platform;
    @SerializedName("resourceOwnerAccount")
    public String resourceOwnerAccount;
    @SerializedName("resourceOwnerId")
    public int resourceOwnerId;
    @SerializedName("schemeCode")
    public String schemeCode;

    /**
     * Writes every field in declaration order, with strings in single quotes and ints bare.
     */
    @Override
    public String toString() {
        return "TokenBean{" +
                "bundleId='" + bundleId + '\'' +
                ", durationSeconds=" + durationSeconds +
                ", ownerId=" + ownerId +
                ", packageName='" + packageName + '\'' +
                ", packageSign='" + packageSign + '\'' +
                ", platform='" + platform + '\'' +
                ", resourceOwnerAccount='" + resourceOwnerAccount + '\'' +
                ", resourceOwnerId=" + resourceOwnerId +
                ", schemeCode='" + schemeCode + '\'' +
                '}';
    }
}
