/*
 * Static one-line adapters for newer Android APIs. They cover a cast to OutcomeReceiver, building
 * a ContentInfo.Builder from a ClipData with a source or from an existing ContentInfo, setters
 * that each forward one value to a ContentInfo.Builder, and switching picture-in-picture
 * auto-enter on or off. noOp does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.platform;

import android.app.PictureInPictureParams;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;

public abstract class PlatformApi {
    public static void noOp() {
    }

    public static OutcomeReceiver toOutcomeReceiver(Object obj) {
        // Unchecked cast: a null argument passes through, and any other non-OutcomeReceiver throws
        // ClassCastException.
        return (OutcomeReceiver) obj;
    }

    public static ContentInfo.Builder newBuilderFromClip(ClipData clipData, int i) {
        // i is passed as the ContentInfo source.
        return new ContentInfo.Builder(clipData, i);
    }

    public static ContentInfo.Builder newBuilderFromInfo(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static void setContentSource(ContentInfo.Builder builder, int i) {
        builder.setSource(i);
    }

    public static void setContentClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setAutoEnterEnabled(PictureInPictureParams.Builder builder, boolean z) {
        builder.setAutoEnterEnabled(z);
    }
}
