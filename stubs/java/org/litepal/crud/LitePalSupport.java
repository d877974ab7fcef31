// Stand-in for LitePal's LitePalSupport (guolindev/LitePal, published on jcenter only): the base of a
// model class whose fields are stored as one row of its table, values passed as SQL parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePalSupport {
    private long baseObjId;

    /** Stores this object: a new row the first time, its own row after that. */
    public boolean save() {
        SQLiteDatabase db = Connector.getDatabase();
        String table = tableOf(getClass(), db);
        ContentValues values = values(false);
        if (baseObjId > 0) {
            return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        baseObjId = db.insert(table, null, values);
        return baseObjId > 0;
    }

    /**
     * Writes the fields that hold other than their type's default value into every row the
     * conditions match: a where clause followed by its arguments, none meaning all rows.
     */
    public int updateAll(String... conditions) {
        SQLiteDatabase db = Connector.getDatabase();
        String table = tableOf(getClass(), db);
        ContentValues values = values(true);
        if (values.size() == 0) {
            return 0;
        }
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return db.update(table, values, where, args);
    }

    private ContentValues values(boolean setOnly) {
        ContentValues values = new ContentValues();
        for (Field field : fieldsOf(getClass())) {
            try {
                Object value = field.get(this);
                if (setOnly && (value == null || value.equals(defaultOf(field.getType())))) {
                    continue;
                }
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else {
                    values.put(field.getName(), value.toString());
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }

    private static Object defaultOf(Class<?> type) {
        if (type == boolean.class) {
            return false;
        } else if (type == long.class) {
            return 0L;
        } else if (type == float.class) {
            return 0f;
        } else if (type == double.class) {
            return 0d;
        } else if (type == int.class) {
            return 0;
        }
        return null;
    }

    private static List<Field> fieldsOf(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = modelClass; type != LitePalSupport.class && type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Only primitive and String fields are stored here; LitePal also maps fields such
                // as Date.
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && (field.getType().isPrimitive() || field.getType() == String.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** The table of a model class, made with a column per field if it is not there yet. */
    public static String tableOf(Class<?> modelClass, SQLiteDatabase db) {
        String table = modelClass.getSimpleName();
        StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                .append(" (id integer primary key autoincrement");
        for (Field field : fieldsOf(modelClass)) {
            Class<?> type = field.getType();
            sql.append(", ").append(field.getName()).append(type == String.class ? " text"
                    : type == float.class || type == double.class ? " real" : " integer");
        }
        db.execSQL(sql.append(")").toString());
        return table;
    }

    /** A model object made from the cursor's current row. */
    public static <T> T read(Class<T> modelClass, Cursor cursor) {
        try {
            T model = modelClass.getDeclaredConstructor().newInstance();
            ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            for (Field field : fieldsOf(modelClass)) {
                int column = cursor.getColumnIndex(field.getName());
                if (column < 0 || cursor.isNull(column)) {
                    continue;
                }
                Class<?> type = field.getType();
                if (type == String.class) {
                    field.set(model, cursor.getString(column));
                } else if (type == boolean.class) {
                    field.set(model, cursor.getInt(column) != 0);
                } else if (type == long.class) {
                    field.set(model, cursor.getLong(column));
                } else if (type == int.class) {
                    field.set(model, cursor.getInt(column));
                } else if (type == float.class) {
                    field.set(model, cursor.getFloat(column));
                } else if (type == double.class) {
                    field.set(model, cursor.getDouble(column));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
