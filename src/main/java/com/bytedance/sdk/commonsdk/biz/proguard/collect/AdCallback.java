package com.bytedance.sdk.commonsdk.biz.proguard.collect;

/**
 * CollectDialog's listener: the screen that asked and its type, which the dialog's confirm button
 * (click.ViewClickListener kind 9) uses to collect the title on that screen.
 */
public final class AdCallback {
    /**
     * The screen that opened CollectDialog. The confirm button casts it by type.
     */
    public final Object owner;
    public final int type;

    public AdCallback(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }
}
