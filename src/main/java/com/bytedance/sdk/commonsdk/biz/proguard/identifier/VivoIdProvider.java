/*
 * Reports support from a cached check of a system property. It fetches the identifier by querying
 * a fixed content provider URI and reading the value column of the first row.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identifier;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemProperties;

import com.bytedance.sdk.commonsdk.biz.proguard.common.LogUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.util.IoUtils;

public final class VivoIdProvider implements IdProvider {
    public static final MultiIdTask supportedCheckTask = new MultiIdTask(4);

    public static String getSupportedProp() {
        try {
            // SystemProperties is a hidden platform API. Any failure returns "0", which the type-4
            // task treats as unsupported.
            return SystemProperties.get("persist.sys.identifierid.supported", "0");
        } catch (Throwable ignored) {
            return "0";
        }
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.identifier.IdProvider
    public final IdResult getIdInfo(Context context) {
        IdResult idResult = new IdResult();
        Cursor cursor = null;
        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        String oaid = null;
        if (uri != null) {
            try {
                cursor = context.getContentResolver().query(uri, null, null, null, null);
                // Only the first row is read; a null cursor or an empty result leaves oaid null.
                if (cursor != null && cursor.moveToNext()) {
                    oaid = cursor.getString(cursor.getColumnIndex("value"));
                }
            } catch (Throwable e) {
                try {
                    LogUtils.error("", e);
                } catch (Throwable e2) {
                    IoUtils.closeQuietly(cursor);
                    throw e2;
                }
            }
            // Closes the cursor on both the normal and the swallowed-error paths; it may be null
            // here if the query returned none.
            IoUtils.closeQuietly(cursor);
        }
        idResult.oaid = oaid;
        return idResult;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.identifier.IdProvider
    public final boolean isSupported(Context context) {
        // Ignores the context; the answer comes from the shared type-4 lazy task.
        return ((Boolean) supportedCheckTask.getOrCreate()).booleanValue();
    }
}
