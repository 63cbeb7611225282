// Replaces LitePal's LitePalSupport: a model that saves itself as a row of its class's table.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * This stub has only save, whereas LitePal's LitePalSupport also has delete, update, saveOrUpdate,
 * saveThrows and isSaved.
 */
public class LitePalSupport {

    /** The row id once saved or read, else 0. */
    public long baseObjId;

    /** Inserts the model, or updates its row when it is saved already; its id field gets the row id. */
    public boolean save() {
        SQLiteDatabase db = LitePal.database(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                LitePal.put(values, field, this);
            }
            String table = getClass().getSimpleName().toLowerCase();
            if (baseObjId > 0) {
                return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
            }
            long id = db.insert(table, null, values);
            if (id < 0) {
                return false;
            }
            baseObjId = id;
            Field idField = LitePal.idField(getClass());
            if (idField != null) {
                if (idField.getType() == int.class || idField.getType() == Integer.class) {
                    idField.set(this, (int) id);
                } else if (idField.getType() == long.class || idField.getType() == Long.class) {
                    idField.set(this, id);
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
