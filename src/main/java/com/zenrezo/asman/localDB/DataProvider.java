package com.zenrezo.asman.localDB;

import android.database.Cursor;
import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFCaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.CSFChecklist1;
import com.zenrezo.asman.localDB.data_model.CSFChecklist2;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import net.sqlcipher.database.SQLiteDatabase;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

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

    /**
     * The case's records of a field group, oldest first, from csf_case_field_monitorings, where the
     * case dialogs store them. The group's field codes are the constants of CaseFieldMonitorings'
     * nested enum of the same name, e.g. CASE_FLD_MGSO4: MGSO4_DATETIME, MGSO4_DOSE_IMTXT, ….
     */
    public List<CaseFieldMonitorings> getCaseFieldMonitoringRecords(CaseFieldMonitorings.CaseFieldMonitoringsFields group, Integer caseId) {
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(caseId));
        StringBuilder marks = new StringBuilder();
        try {
            for (Object code : Class.forName(CaseFieldMonitorings.class.getName() + "$" + group.name()).getEnumConstants()) {
                marks.append(marks.length() > 0 ? ",?" : "?");
                args.add(code.toString());
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(group + " is not a field group", e);
        }
        return getTableRecordsGeneric(CaseFieldMonitorings.class, "SELECT * FROM csf_case_field_monitorings WHERE case_id = ?"
                + " AND field_code IN (" + marks + ") ORDER BY id", args.toArray(new String[0]));
    }

    /**
     * All the case's records in csf_case_field_monitorings, oldest first.
     */
    public List<CaseFieldMonitorings> getCaseFieldMonitoringRecords(Integer caseId) {
        return getTableRecordsGeneric(CaseFieldMonitorings.class, "SELECT * FROM csf_case_field_monitorings WHERE case_id = ? ORDER BY id",
                String.valueOf(caseId));
    }

    /**
     * Writes the records in one transaction, one row per case, field code and dose (sr_no): a dose
     * saved again takes its earlier values' place.
     */
    public void insertUpdateCSFCaseFieldMonitoring(List<CSFCaseFieldMonitorings> records) {
        database.beginTransaction();
        try {
            for (CSFCaseFieldMonitorings record : records) {
                insertOrUpdateRecord(record, "case_id", "field_code", "sr_no");
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes record into its table, in place of the row with the same id: each field fills the
     * column of its name. A null field is left out, and so is an id of 0, which makes a new row.
     */
    private void insertRecord(BaseDBModel record) {
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> values = new ArrayList<>();
        Cursor tableInfo = database.rawQuery("PRAGMA table_info(" + record.getTableName() + ")", null);
        try {
            while (tableInfo.moveToNext()) {
                String column = tableInfo.getString(tableInfo.getColumnIndex("name"));
                Field field = findField(record.getClass(), column);
                Object value = field != null ? field.get(record) : null;
                if (value != null && !(column.equalsIgnoreCase("id") && Integer.valueOf(0).equals(value))) {
                    columns.append(columns.length() > 0 ? "," : "").append(column);
                    marks.append(marks.length() > 0 ? ",?" : "?");
                    values.add(value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            tableInfo.close();
        }
        database.execSQL("INSERT OR REPLACE INTO " + record.getTableName() + " (" + columns + ") VALUES (" + marks + ")", values.toArray());
    }

    /**
     * Puts records in place of every row of model's table, in one transaction. Null records leave
     * the table as it is.
     */
    public <T extends BaseDBModel> void replaceTableRecords(T model, List<T> records) {
        if (records == null) {
            return;
        }
        database.beginTransaction();
        try {
            database.execSQL("DELETE FROM " + model.getTableName());
            for (T record : records) {
                insertRecord(record);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes record in place of the row whose key columns hold the record's values of those
     * fields, or as a new row when there is none (or no key), and gives the record its row's id.
     */
    public <T extends BaseDBModel> T insertOrUpdateRecord(T record, String... keyColumns) {
        try {
            Field id = findField(record.getClass(), "id");
            if (keyColumns.length > 0) {
                StringBuilder where = new StringBuilder();
                String[] args = new String[keyColumns.length];
                for (int i = 0; i < keyColumns.length; i++) {
                    where.append(i > 0 ? " AND " : "").append(keyColumns[i]).append(" = ?");
                    args[i] = String.valueOf(findField(record.getClass(), keyColumns[i]).get(record));
                }
                Cursor row = database.rawQuery("SELECT id FROM " + record.getTableName() + " WHERE " + where, args);
                try {
                    id.set(record, row.moveToFirst() ? row.getInt(0) : 0);
                } finally {
                    row.close();
                }
            }
            insertRecord(record);
            Cursor rowId = database.rawQuery("SELECT last_insert_rowid()", null);
            try {
                rowId.moveToFirst();
                id.set(record, rowId.getInt(0));
            } finally {
                rowId.close();
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return record;
    }

    /**
     * Stores a field of a case: one csf row per case and field name, so a new value takes the old
     * one's place and waits to be sent again. The case sheet takes the active status.
     */
    public CSF insert_or_update_csf_from_admission_form(CSF csf, AppConstants.ActiveStatus activeStatus) {
        database.beginTransaction();
        try {
            insertOrUpdateRecord(csf, "cs_parent_id", "param_name");
            database.execSQL("UPDATE case_sheets SET active_status = ? WHERE parent_id = ?",
                    new Object[]{activeStatus.name(), csf.getCs_parent_id()});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return csf;
    }

    /**
     * Stores an answer of checklist 1: one row per case and param name, so a new value takes the
     * old one's place.
     */
    public CSFChecklist1 insert_or_update_csf_from_checklist_1(CSFChecklist1 csf) {
        return insertOrUpdateRecord(csf, "case_id", "param_name");
    }

    /**
     * Stores an answer of checklist 2, as checklist 1's.
     */
    public CSFChecklist2 insert_or_update_csf_from_checklist_2(CSFChecklist2 csf) {
        return insertOrUpdateRecord(csf, "case_id", "param_name");
    }

    /**
     * The records as a JSON array of objects, one key per field: the body in which the server
     * takes them.
     */
    public static JsonArray csfToObject(List<CSF> records) {
        return new Gson().toJsonTree(records).getAsJsonArray();
    }

    /**
     * The cases held on this tablet, newest first, each with its stored fields.
     */
    public List<Case> getCases() {
        List<Case> cases = getTableRecordsGeneric(Case.class, "SELECT * FROM case_sheets ORDER BY id DESC");
        for (Case aCase : cases) {
            readCaseFields(aCase, false);
        }
        return cases;
    }

    /**
     * Adds a new case: a case_sheets_master row, whose id is the case's parent id, and its
     * case_sheets row. Its asman code names this tablet and the case's number on it, e.g.
     * "5f3c2a7d9e1b4c60-7".
     */
    public CaseSheetsMaster addCase() {
        CaseSheetsMaster master = new CaseSheetsMaster();
        database.beginTransaction();
        try {
            master.setCreated(DateTimeFormat.forPattern(AppConstants.DATA_TIME_FORMATTER).print(DateTime.now()));
            insertOrUpdateRecord(master);
            CaseSheets sheet = new CaseSheets();
            sheet.setParent_id(master.getId());
            sheet.setAsman_code(DeviceIdentifier.getDeviceID() + "-" + master.getId());
            insertOrUpdateRecord(sheet);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return master;
    }

    /**
     * The case whose parent id (its case_sheets_master id) this is, with its stored fields.
     */
    public Case getCase(int parentId) {
        return readCaseFields(getTableRecordsGeneric(Case.class, "SELECT * FROM case_sheets WHERE parent_id = ?", String.valueOf(parentId)).get(0), false);
    }

    /**
     * The case's csf records that have not reached the server, oldest first.
     */
    public List<CSF> getUnsentCsf(Case aCase) {
        return getTableRecordsGeneric(CSF.class, "SELECT * FROM csf WHERE cs_parent_id = ? AND is_sync = 0 ORDER BY id",
                String.valueOf(aCase.getParent_id()));
    }

    /**
     * Marks the csf records as sent; a row that holds another value since it was read still waits.
     */
    public void setCsfSent(List<CSF> records) {
        for (CSF record : records) {
            database.execSQL("UPDATE csf SET is_sync = 1 WHERE id = ? AND param_value IS ?",
                    new Object[]{record.getId(), record.getParam_value()});
        }
    }

    /**
     * Sets each field of the case that has a csf row (every row, or only the unsent ones) to the
     * row's value. An empty value is null, and leaves a number that can't be null as it is.
     */
    public Case readCaseFields(Case aCase, boolean unsentOnly) {
        Cursor cursor = database.rawQuery("SELECT param_name, param_value FROM csf WHERE cs_parent_id = ?"
                + (unsentOnly ? " AND is_sync = 0" : ""), new String[]{String.valueOf(aCase.getParent_id())});
        try {
            while (cursor.moveToNext()) {
                Field field = findField(Case.class, cursor.getString(0));
                String value = cursor.getString(1);
                if (field == null || (TextUtils.isEmpty(value) && field.getType().isPrimitive())) {
                    continue;
                }
                field.set(aCase, TextUtils.isEmpty(value) ? null : readColumn(cursor, 1, field.getType()));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return aCase;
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
