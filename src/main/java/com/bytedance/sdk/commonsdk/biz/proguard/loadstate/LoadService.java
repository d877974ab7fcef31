package com.bytedance.sdk.commonsdk.biz.proguard.loadstate;

/**
 * A value built for a screen, kind telling which: 13 is a permission tip, its content and title
 * shown above the request, owner the request it belongs to.
 */
public final class LoadService {
    public final int kind;
    public final Object content;
    public final Object owner;
    public final Object title;

    /**
     * Fields are kept as given; kind decides how content, owner and title are read.
     */
    public LoadService(int kind, Object content, Object owner, Object title) {
        this.kind = kind;
        this.content = content;
        this.owner = owner;
        this.title = title;
    }
}
