// Stand-in for LitePal's LitePalSupport: the base of stored models; save() writes the model's row to SQLite
// (see org.litepal.LitePal) and sets its "id" field to the row id.
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {

    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                if (field.getName().equals("id")) {
                    idField = field;
                    if (((Number) value).longValue() <= 0) continue;
                }
                if (value == null) values.putNull(field.getName());
                else if (value instanceof Boolean) values.put(field.getName(), (Boolean) value ? 1 : 0);
                else values.put(field.getName(), value.toString());
            }
            long id = LitePal.getDatabase(getClass()).replace(LitePal.tableName(getClass()), null, values);
            if (id == -1) return false;
            if (idField != null) {
                if (idField.getType() == int.class || idField.getType() == Integer.class) idField.set(this, (int) id);
                else idField.set(this, id);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
