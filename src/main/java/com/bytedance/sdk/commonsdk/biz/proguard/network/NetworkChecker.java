package com.bytedance.sdk.commonsdk.biz.proguard.network;

import java.io.File;

public abstract class NetworkChecker {
    /**
     * The file a download of url is saved to.
     */
    public static File getTarget(String url, String path) {
        // The target depends only on path; url does not affect it.
        return new File(path);
    }
}
