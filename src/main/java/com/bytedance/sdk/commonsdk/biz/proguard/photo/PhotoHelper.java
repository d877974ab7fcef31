package com.bytedance.sdk.commonsdk.biz.proguard.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks pictures from the gallery for a screen (at most maxCount) and copies each into the app's
 * cache, so it can be shown and uploaded as a file.
 */
public final class PhotoHelper {
    public final int maxCount;
    public String photoPath;

    public PhotoHelper(int maxCount) {
        this.maxCount = maxCount;
    }

    public final void toPick(Context context, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * The picked picture's copy in the cache, or null when it can't be read.
     */
    public final String selectPhoto(Intent data, Context context) {
        // Nothing picked gives null before any file is made.
        if (data.getData() == null) {
            return null;
        }
        // A timestamped name keeps each pick as its own file in the cache.
        File file = new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // photoPath changes only after a complete copy, so getPhoto never returns a failed one.
        photoPath = file.getAbsolutePath();
        return photoPath;
    }

    /**
     * The last picture this helper copied, or null.
     */
    public final String getPhoto(Context context) {
        return photoPath;
    }
}
