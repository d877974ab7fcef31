// Stand-in for LitePal's entry point (guolindev/LitePal, published on jcenter only): model classes
// are kept in one SQLite database, a table per class with a column per field, made on first use.
package org.litepal;

import android.content.Context;
import android.database.Cursor;

import org.litepal.crud.LitePalSupport;
import org.litepal.tablemanager.Connector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {
    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
        Connector.reset();
    }

    public static Context getContext() {
        return context;
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        String table = LitePalSupport.tableOf(modelClass, Connector.getDatabase());
        String selection = null;
        String[] args = null;
        if (ids.length > 0) {
            selection = "id in (" + String.join(",", java.util.Collections.nCopies(ids.length, "?")) + ")";
            args = Arrays.stream(ids).mapToObj(String::valueOf).toArray(String[]::new);
        }
        List<T> found = new ArrayList<>();
        try (Cursor cursor = Connector.getDatabase().query(table, null, selection, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                found.add(LitePalSupport.read(modelClass, cursor));
            }
        }
        return found;
    }
}
