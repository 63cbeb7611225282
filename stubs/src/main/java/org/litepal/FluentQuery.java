// Replaces LitePal's FluentQuery: a where/order query that reads the matching rows back into models.
package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * This stub has only order and find, whereas LitePal's FluentQuery also has select, limit, offset,
 * count, findFirst and the aggregate queries.
 */
public class FluentQuery {

    private final String[] conditions;
    private String orderBy;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = LitePal.database(modelClass);
        List<Field> columns = LitePal.columns(modelClass);
        Field idField = LitePal.idField(modelClass);
        List<T> models = new ArrayList<>();
        try (Cursor cursor = db.query(modelClass.getSimpleName().toLowerCase(), null, LitePal.clause(conditions),
                LitePal.args(conditions), null, null, orderBy)) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : columns) {
                    LitePal.read(cursor, field, model);
                }
                if (idField != null) {
                    LitePal.read(cursor, idField, model);
                }
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }
}
