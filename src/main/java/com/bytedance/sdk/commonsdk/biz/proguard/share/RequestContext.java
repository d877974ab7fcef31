package com.bytedance.sdk.commonsdk.biz.proguard.share;

import android.graphics.Bitmap;

/**
 * What a share sends: the title and description, the link, and the thumbnail loaded from
 * imageUrl (bitmapFlag tells the dialog to share once it has loaded); the link dialog marks it with a
 * type and code.
 */
public final class RequestContext {
    /**
     * All fields start as null or false until a caller sets them.
     */
    public String title;
    public String description;
    public String shareUrl;
    public String imageUrl;
    public Bitmap bitmap;
    public boolean bitmapFlag;
    public String type;
    public String code;
}
