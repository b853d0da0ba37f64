// Stand-in for LitePal's table mapping (org.litepal): a table per record class, a column per supported field, read by reflection.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.annotation.Column;
import org.litepal.tablemanager.Connector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class Mapper {
    private static final Map<Class<?>, Table> TABLES = new HashMap<>();

    private Mapper() {
    }

    /** One record class: table name (the lower-case simple name), its columns and an optional own id field. */
    public static final class Table {
        public final String name;
        final List<Field> fields = new ArrayList<>();
        final List<String> columns = new ArrayList<>();
        Field idField;

        Table(Class<?> c) {
            name = c.getSimpleName().toLowerCase(Locale.ROOT);
            for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    // Fields whose type is another record class or a collection are skipped here,
                    // so no foreign key or join table is made for them; LitePal itself maps such
                    // fields as associations between tables.
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                    Column column = f.getAnnotation(Column.class);
                    if (column != null && column.ignore()) continue;
                    f.setAccessible(true);
                    String col = f.getName().toLowerCase(Locale.ROOT);
                    // Only a field named id, in any case, is taken as the record's own id here;
                    // LitePal also treats a field named _id as the id column, which this stub
                    // would store as a plain column instead.
                    if (col.equals("id")) {
                        if (sqlType(f.getType()).equals("integer")) idField = f;
                        continue;
                    }
                    if (columns.contains(col)) continue;
                    fields.add(f);
                    columns.add(col);
                }
            }
        }

        String columnDef(int i) {
            Field f = fields.get(i);
            StringBuilder sb = new StringBuilder(columns.get(i)).append(' ').append(sqlType(f.getType()));
            Column column = f.getAnnotation(Column.class);
            if (column != null && !column.nullable()) sb.append(" not null");
            return sb.toString();
        }

        /** The record's non-null field values. */
        public ContentValues values(Object record) {
            ContentValues values = new ContentValues();
            try {
                for (int i = 0; i < fields.size(); i++) {
                    Object v = fields.get(i).get(record);
                    String col = columns.get(i);
                    if (v == null) continue;
                    if (v instanceof Boolean) values.put(col, (Boolean) v ? 1 : 0);
                    else if (v instanceof Date) values.put(col, ((Date) v).getTime());
                    else if (v instanceof Character) values.put(col, v.toString());
                    else if (v instanceof byte[]) values.put(col, (byte[]) v);
                    else if (v instanceof Integer || v instanceof Short || v instanceof Byte) values.put(col, ((Number) v).intValue());
                    else if (v instanceof Long) values.put(col, (Long) v);
                    else if (v instanceof Float || v instanceof Double) values.put(col, ((Number) v).doubleValue());
                    else values.put(col, v.toString());
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return values;
        }

        public void setId(LitePalSupport record, long id) {
            record.baseObjId = id;
            if (idField == null) return;
            try {
                if (idField.getType() == int.class || idField.getType() == Integer.class) idField.set(record, (int) id);
                else idField.set(record, id);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        <T> T read(Class<T> c, Cursor cursor) {
            try {
                Constructor<T> ctor = c.getDeclaredConstructor();
                ctor.setAccessible(true);
                T record = ctor.newInstance();
                for (int i = 0; i < fields.size(); i++) {
                    int index = cursor.getColumnIndex(columns.get(i));
                    if (index < 0 || cursor.isNull(index)) continue;
                    Field f = fields.get(i);
                    Class<?> t = f.getType();
                    Object v;
                    if (t == String.class) v = cursor.getString(index);
                    else if (t == int.class || t == Integer.class) v = cursor.getInt(index);
                    else if (t == long.class || t == Long.class) v = cursor.getLong(index);
                    else if (t == short.class || t == Short.class) v = cursor.getShort(index);
                    else if (t == byte.class || t == Byte.class) v = (byte) cursor.getInt(index);
                    else if (t == boolean.class || t == Boolean.class) v = cursor.getInt(index) != 0;
                    else if (t == float.class || t == Float.class) v = cursor.getFloat(index);
                    else if (t == double.class || t == Double.class) v = cursor.getDouble(index);
                    else if (t == char.class || t == Character.class) v = cursor.getString(index).isEmpty() ? null : cursor.getString(index).charAt(0);
                    else if (t == Date.class) v = new Date(cursor.getLong(index));
                    else v = cursor.getBlob(index);
                    if (v != null) f.set(record, v);
                }
                if (record instanceof LitePalSupport) setId((LitePalSupport) record, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                return record;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot build a " + c.getName() + " from its table", e);
            }
        }
    }

    static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) return "text";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class || t == Short.class
                || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class || t == Date.class) return "integer";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "real";
        if (t == byte[].class) return "blob";
        return null;
    }

    /** Forgets the tables met so far (a new database is about to be opened). */
    public static synchronized void clear() {
        TABLES.clear();
    }

    /** The class's table, created (or given its missing columns) on first use. */
    public static synchronized Table table(SQLiteDatabase db, Class<?> c) {
        // Any class gets its table here on first use, whether or not litepal.xml maps it; LitePal
        // itself creates tables only for the mapped classes, when the database is created or
        // upgraded.
        Table table = TABLES.get(c);
        if (table == null) {
            table = createTable(db, c);
        }
        return table;
    }

    public static synchronized Table createTable(SQLiteDatabase db, Class<?> c) {
        Table table = new Table(c);
        StringBuilder sql = new StringBuilder("create table if not exists ").append(table.name)
                .append(" (id integer primary key autoincrement");
        for (int i = 0; i < table.columns.size(); i++) sql.append(", ").append(table.columnDef(i));
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("pragma table_info(" + table.name + ")", null)) {
            while (cursor.moveToNext()) existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
        }
        // Only columns missing from an existing table are added here, without their not null
        // option; columns whose fields are gone stay, and a field whose type changed keeps its old
        // column type, whereas LitePal's upgrade also removes such columns and changes column
        // types.
        for (int i = 0; i < table.columns.size(); i++) {
            if (!existing.contains(table.columns.get(i))) {
                Field f = table.fields.get(i);
                db.execSQL("alter table " + table.name + " add column " + table.columns.get(i) + " " + sqlType(f.getType()));
            }
        }
        TABLES.put(c, table);
        return table;
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    /** Ids of the rows the conditions match (conditions[0] is the where clause, the rest its values). */
    static List<Long> ids(SQLiteDatabase db, Table table, String[] conditions) {
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = db.query(table.name, new String[]{"id"}, where(conditions), args(conditions), null, null, "id")) {
            while (cursor.moveToNext()) ids.add(cursor.getLong(0));
        }
        return ids;
    }

    public static <T> List<T> find(Class<T> c, String[] conditions, String orderBy, String limit) {
        SQLiteDatabase db = Connector.getDatabase();
        Table table = table(db, c);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db.query(table.name, null, where(conditions), args(conditions), null, null, orderBy, limit)) {
            while (cursor.moveToNext()) list.add(table.read(c, cursor));
        }
        return list;
    }

    public static int count(Class<?> c, String[] conditions) {
        SQLiteDatabase db = Connector.getDatabase();
        Table table = table(db, c);
        try (Cursor cursor = db.query(table.name, new String[]{"count(*)"}, where(conditions), args(conditions), null, null, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
