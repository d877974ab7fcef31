package com.bytedance.sdk.commonsdk.biz.proguard.http;

import com.bytedance.sdk.commonsdk.biz.proguard.download.DownloadListener;

/**
 * One file download: the server, the file's path on it, where it is saved and who is told.
 */
public final class HttpBean {
    public String baseUrl;
    /**
     * Resolved against baseUrl; path is where the file is saved.
     */
    public String url;
    public String path;
    public DownloadListener listener;
}
