package com.zenrezo.asman.localDB;

import android.database.Cursor;

import com.zenrezo.asman.App;
import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.Devices;

import net.sqlcipher.database.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * DataProvider: reads and writes the local database. A row's columns fill the model's fields of
 * the same name, whatever their case.
 */
public class DataProvider {

    public static final String DATABASE_NAME = "asman.db";
    private static DataProvider instance;
    private final SQLiteDatabase database;

    private DataProvider() {
        database = DatabaseHelperAssistant.getInstance(App.getContext(), DATABASE_NAME).getDatabase();
    }

    public static synchronized DataProvider getInstance() {
        if (instance == null) {
            instance = new DataProvider();
        }
        return instance;
    }

    public <T extends BaseDBModel> List<T> getTableRecords(T model, Class<T> cls) {
        return getTableRecords(model, cls, -1, null, null);
    }

    /**
     * A limit below 0 reads every row; where and orderBy are SQL fragments, or null for none.
     */
    public <T extends BaseDBModel> List<T> getTableRecords(T model, Class<T> cls, int limit, String where, String orderBy) {
        return getTableRecordsGeneric(cls, "SELECT * FROM " + model.getTableName()
                + (where != null ? " WHERE " + where : "")
                + (orderBy != null ? " ORDER BY " + orderBy : "")
                + (limit >= 0 ? " LIMIT " + limit : ""));
    }

    /**
     * args are the values of the sql's ? placeholders, in order.
     */
    public <T> List<T> getTableRecordsGeneric(Class<T> cls, String sql, String... args) {
        ArrayList<T> records = new ArrayList<>();
        Cursor cursor = database.rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                T record = cls.newInstance();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    Field field = findField(cls, cursor.getColumnName(i));
                    if (field != null && !cursor.isNull(i)) {
                        field.set(record, readColumn(cursor, i, field.getType()));
                    }
                }
                records.add(record);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return records;
    }

    /**
     * The devices rows of the remote support centres.
     */
    public List<Devices> getRemoteSupportCenterIds() {
        return getTableRecords(new Devices(), Devices.class, -1, "is_rsc = 1", null);
    }

    /**
     * The items of the category key in the language, in item order. The list is a new ArrayList,
     * so callers may add to it.
     */
    public List<AppCategoryItemsI18n> getGategoryItems(AppCategories.AppCategoryKeys key, Language.AppLanguage language) {
        return getTableRecordsGeneric(AppCategoryItemsI18n.class, "SELECT i.* FROM app_category_items_i18n i"
                + " JOIN app_category_items a ON a.id = i.foreign_key"
                + " JOIN app_categories c ON c.id = a.app_category_id"
                + " WHERE c.code = ? AND i.language = ? ORDER BY a.id", key.name(), language.name());
    }

    /**
     * The id of the category item with this code, e.g. "ETICKET_5", or 0 when there is none.
     */
    public int getNidFromCode(String code) {
        Cursor cursor = database.rawQuery("SELECT id FROM app_category_items WHERE code = ?", new String[]{code});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    private static Object readColumn(Cursor cursor, int i, Class<?> type) {
        if (type == int.class || type == Integer.class) return cursor.getInt(i);
        if (type == long.class || type == Long.class) return cursor.getLong(i);
        if (type == float.class || type == Float.class) return cursor.getFloat(i);
        if (type == double.class || type == Double.class) return cursor.getDouble(i);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(i) != 0;
        return cursor.getString(i);
    }

    private static Field findField(Class<?> cls, String column) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && field.getName().equalsIgnoreCase(column)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }
}
