/*
 * Reads one string column from the first row of a query result, returning null for a null or
 * closed cursor or when that column is missing.
 */
package app.device.identifier;

import android.database.Cursor;

import ms.security.device.core.Pgl.NativeCalls;

public class CursorReader {
    public static String readFirstValue(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        if (cursor.isClosed()) {
            return null;
        }
        // The result of moveToFirst is ignored, so an empty cursor makes the read below throw; the
        // caller in IdentifierFetcher catches that.
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
        String str = columnIndex >= 0 ? cursor.getString(columnIndex) : null;

        int columnIndex1 = cursor.getColumnIndex((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
        // These reads test > 0, so a column at index 0 is skipped, and their values are discarded;
        // only the first column's string is returned.
        if (columnIndex1 > 0) {
            cursor.getInt(columnIndex1);
        }

        int columnIndex2 = cursor.getColumnIndex((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
        if (columnIndex2 > 0) {
            cursor.getLong(columnIndex2);
        }

        return str;
    }
}
