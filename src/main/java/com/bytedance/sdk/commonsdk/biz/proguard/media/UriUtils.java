/*
 * Static helpers for Android Uri values: reading a scheme, testing whether a Uri lies under the
 * MediaStore image URIs, and testing for HTTP or HTTPS, plus a contacts display-photo base Uri.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.media;

import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;

public abstract class UriUtils {
    /**
     * ContactsContract.AUTHORITY_URI with the path segment display_photo appended.
     */
    public static final Uri displayPhotoUri =
            Uri.withAppendedPath(ContactsContract.AUTHORITY_URI, "display_photo");


    public static String schemeOf(Uri uri) {
        // Returns null for a null Uri instead of throwing.
        return uri == null ? null : uri.getScheme();
    }

    public static boolean isMediaUri(Uri uri) {
        String uriAsString = uri.toString();
        return uriAsString.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())
                || uriAsString.startsWith(MediaStore.Images.Media.INTERNAL_CONTENT_URI.toString());
    }

    public static boolean isHttpUri(Uri uri) {
        final String scheme = schemeOf(uri);
        // The comparison is case-sensitive: a null Uri or a null scheme gives false, and so does a
        // scheme written as HTTP.
        return "https".equals(scheme) || "http".equals(scheme);


    }
}
