// Stand-in for the story SDK's page of the reader: the chapter it belongs to.
package com.bytedance.sdk.nov.api.model;

public class NovPage {
    public final String chapterId;

    public NovPage(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterId() {
        return chapterId;
    }
}
