/*
 * Gson-mapped response with one nested share-info object. That object gives four string forms of a
 * share: command, link, deeplink and zlink.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class LiveLinkBean {

    /**
     * Stays null when the response has no "command_share_info" key, so its four strings are only
     * reachable after a null check.
     */
    @SerializedName("command_share_info")
    public ShareInfoBean command_share_info;

    public static class ShareInfoBean {
        @SerializedName("dy_share_command")
        public String dy_share_command;
        @SerializedName("dy_share_link")
        public String dy_share_link;
        @SerializedName("dy_deeplink")
        public String dy_deeplink;
        @SerializedName("dy_zlink")
        public String dy_zlink;
    }
}
