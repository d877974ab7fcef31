package com.bytedance.sdk.commonsdk.biz.proguard.files;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens files through the FileProvider the manifest declares, e.g. a downloaded app update.
 */
public final class FileShareUtils {

    /**
     * The provider authority: the package name with ".fileprovider", as the manifest names it.
     */
    public static String getAuthority(Context context) {
        // This must match the manifest's authority exactly, or getUriForFile fails.
        return context.getPackageName() + ".fileprovider";
    }

    /**
     * The intent that installs the package file, with read access granted on its content URI.
     */
    public static Intent getUri(Context context, File file, String authority) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file must lie under a path the provider's configuration covers.
        intent.setDataAndType(FileProvider.getUriForFile(context, authority, file), "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. NEW_TASK lets a non-activity
        // context start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
