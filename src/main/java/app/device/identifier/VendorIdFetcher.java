package app.device.identifier;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import ms.security.device.core.Pgl.NativeCalls;

/**
 * Reads the id from the vendor's content provider.
 */
public class VendorIdFetcher {
    public final Context context;

    public VendorIdFetcher(Context context2) {
        this.context = context2;
    }

    /**
     * The callback gets the first value only when the query and the read both succeed. A throw
     * skips the callback without any report.
     */
    public final void fetchId(IdentifierFetcher.IdCallback iCallback) {
        Uri uri = Uri.parse((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
        Cursor cursor = null;
        try {
            cursor = this.context.getContentResolver().query(uri, null, null, null, null);
            String id = CursorReader.readFirstValue(cursor);
            if (iCallback != null) {
                iCallback.onIdResult(id);
            }
        } catch (Throwable th) {
        }
        // The cursor is closed whether or not the read threw.
        if (cursor != null) {
            cursor.close();
        }
    }
}
