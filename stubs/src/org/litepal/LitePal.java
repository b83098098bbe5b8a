// Stand-in for LitePal's LitePal: models are stored in SQLite ("litepal.db" in the app's database folder), one table
// per model class (the class name in lower case) with a column per non-static, non-transient field of a simple type,
// made on first use; a field "id" is the INTEGER PRIMARY KEY AUTOINCREMENT.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.litepal.crud.LitePalSupport;

public class LitePal {

    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static void initialize(Context context) {
        if (database != null) database.close();
        database = null;
        tables.clear();
        LitePal.context = context.getApplicationContext();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return getDatabase(modelClass).delete(tableName(modelClass), conditions.length > 0 ? conditions[0] : null,
                conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null);
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** The stored fields of a model class: non-static, non-transient, of a type SQLite can hold. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && sqlType(field) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** The database, with the table of the model class created if it is not there yet. */
    public static synchronized SQLiteDatabase getDatabase(Class<?> modelClass) {
        if (database == null) database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        if (tables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + tableName(modelClass) + " (");
            for (Field field : columns(modelClass)) {
                sql.append(field.getName()).append(' ')
                        .append(field.getName().equals("id") ? "INTEGER PRIMARY KEY AUTOINCREMENT" : sqlType(field)).append(',');
            }
            sql.setCharAt(sql.length() - 1, ')');
            database.execSQL(sql.toString());
        }
        return database;
    }

    private static String sqlType(Field field) {
        Class<?> t = field.getType();
        if (t == String.class) return "TEXT";
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        if (t.isPrimitive() || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class || t == Boolean.class) {
            return t == char.class ? null : "INTEGER";
        }
        return null;
    }
}
