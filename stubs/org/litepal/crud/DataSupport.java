// Replaces LitePal 1.x's DataSupport over android.database.sqlite: a model class that extends it is one
// table (made by reflection from its fields: numbers, booleans, chars, strings and dates, "id" the key);
// save / update / delete / find / where / count, and the async forms with their callbacks. Conditions
// are "column=?" clauses with their values passed as parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.crud.async.CountExecutor;
import org.litepal.crud.async.SaveExecutor;
import org.litepal.crud.async.UpdateOrDeleteExecutor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * LitePal's find, findAll, findFirst, findLast and delete by id have no counterpart here; reads go
 * through where, select and order.
 */
public class DataSupport {

    private static final Set<Class<?>> madeTables = ConcurrentHashMap.newKeySet();

    /**
     * LitePal's setToDefault, which fills this set, has no counterpart here, so the set stays
     * empty and updateAll never writes a field that holds its default value.
     */
    private final transient Set<String> fieldsToSetToDefault = new HashSet<>();

    // ---- table mapping ----

    static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    static boolean isIdName(String name) {
        // LitePal also takes a field named _id as the key; here only id does, so an _id field is
        // an ordinary column.
        return "id".equalsIgnoreCase(name);
    }

    /** The fields that are columns: every non-static, non-transient field of a supported type, superclasses too. */
    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                    continue;
                }
                // Fields of model or collection types get no column and are skipped, so LitePal's
                // associations (foreign keys and join tables) are not made here.
                if (sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "text";
        }
        return null;
    }

    /** Makes the class's table, or adds the columns it lacks, once per process. */
    static SQLiteDatabase db(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        if (madeTables.contains(modelClass)) {
            return db;
        }
        // LitePal builds tables from litepal.xml's mapping list and version; here a table is made
        // on first use of its class, and existing tables only ever gain columns, never dropping or
        // retyping any.
        synchronized (madeTables) {
            if (madeTables.contains(modelClass)) {
                return db;
            }
            String table = tableName(modelClass);
            StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                    .append(" (id integer primary key autoincrement");
            List<Field> fields = columns(modelClass);
            for (Field f : fields) {
                if (!isIdName(f.getName())) {
                    sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
                }
            }
            sql.append(')');
            db.execSQL(sql.toString());
            Set<String> existing = new HashSet<>();
            try (Cursor cursor = db.rawQuery("pragma table_info(" + table + ")", null)) {
                int nameIndex = cursor.getColumnIndex("name");
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(nameIndex).toLowerCase(Locale.ROOT));
                }
            }
            for (Field f : fields) {
                if (!existing.contains(f.getName().toLowerCase(Locale.ROOT))) {
                    db.execSQL("alter table " + table + " add column " + f.getName() + ' ' + sqlType(f.getType()));
                }
            }
            madeTables.add(modelClass);
        }
        return db;
    }

    /** For LitePal.deleteDatabase: the tables are made again on next use. */
    public static void forgetTables() {
        madeTables.clear();
    }

    static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Boolean) {
            values.put(column, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Character) {
            values.put(column, value.toString());
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            values.put(column, ((Number) value).intValue());
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else {
            values.put(column, value.toString());
        }
    }

    static boolean isDefault(Object value, Class<?> type) {
        if (value == null) {
            return true;
        }
        if (!type.isPrimitive()) {
            return false;
        }
        if (value instanceof Boolean) {
            return !((Boolean) value);
        }
        if (value instanceof Character) {
            return ((Character) value) == 0;
        }
        return ((Number) value).doubleValue() == 0;
    }

    /** Reads the current row into a new instance: columns not in the cursor keep their defaults. */
    static <T> T read(Class<T> modelClass, Cursor cursor) {
        // Unlike LitePal, which sets baseObjId on each found object, the row id reaches the object
        // here only through an id field; a found object without one reports id 0, and save() on it
        // inserts a new row.
        try {
            java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T item = constructor.newInstance();
            for (Field f : columns(modelClass)) {
                int index = cursor.getColumnIndex(f.getName());
                if (index < 0) {
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        if (cursor.getColumnName(i).equalsIgnoreCase(f.getName())) {
                            index = i;
                            break;
                        }
                    }
                }
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> t = f.getType();
                Object value;
                if (t == int.class || t == Integer.class) {
                    value = cursor.getInt(index);
                } else if (t == long.class || t == Long.class) {
                    value = cursor.getLong(index);
                } else if (t == short.class || t == Short.class) {
                    value = cursor.getShort(index);
                } else if (t == byte.class || t == Byte.class) {
                    value = (byte) cursor.getInt(index);
                } else if (t == boolean.class || t == Boolean.class) {
                    value = cursor.getInt(index) != 0;
                } else if (t == float.class || t == Float.class) {
                    value = cursor.getFloat(index);
                } else if (t == double.class || t == Double.class) {
                    value = cursor.getDouble(index);
                } else if (t == Date.class) {
                    value = new Date(cursor.getLong(index));
                } else if (t == char.class || t == Character.class) {
                    String s = cursor.getString(index);
                    value = s.isEmpty() ? (char) 0 : s.charAt(0);
                } else {
                    value = cursor.getString(index);
                }
                f.set(item, value);
            }
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + modelClass.getName() + " from a row", e);
        }
    }

    static String[] args(String[] conditions) {
        if (conditions == null || conditions.length <= 1) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private Field idField() {
        for (Field f : columns(getClass())) {
            if (isIdName(f.getName())) {
                return f;
            }
        }
        return null;
    }

    /** The row id of this object (0 when it has not been saved). */
    protected long getBaseObjId() {
        Field f = idField();
        if (f == null) {
            return baseObjId;
        }
        try {
            Object v = f.get(this);
            return v == null ? 0 : ((Number) v).longValue();
        } catch (IllegalAccessException e) {
            return 0;
        }
    }

    private transient long baseObjId;

    private void setBaseObjId(long id) {
        baseObjId = id;
        Field f = idField();
        if (f == null) {
            return;
        }
        try {
            if (f.getType() == int.class || f.getType() == Integer.class) {
                f.set(this, (int) id);
            } else if (f.getType() == long.class || f.getType() == Long.class) {
                f.set(this, id);
            }
        } catch (IllegalAccessException ignored) {
            // left unset
        }
    }

    private ContentValues values(boolean onlyChanged) {
        ContentValues values = new ContentValues();
        for (Field f : columns(getClass())) {
            if (isIdName(f.getName())) {
                continue;
            }
            try {
                Object value = f.get(this);
                if (onlyChanged && isDefault(value, f.getType()) && !fieldsToSetToDefault.contains(f.getName())) {
                    continue;
                }
                put(values, f.getName(), value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }

    // ---- saving and updating this object ----

    /** Inserts this object (or updates its row when it has been saved); false when that fails. */
    public synchronized boolean save() {
        try {
            SQLiteDatabase db = db(getClass());
            ContentValues values = values(false);
            long id = getBaseObjId();
            if (id > 0) {
                int rows = db.update(tableName(getClass()), values, "id = ?", new String[]{String.valueOf(id)});
                if (rows > 0) {
                    return true;
                }
            }
            long newId = db.insert(tableName(getClass()), null, values);
            if (newId == -1) {
                return false;
            }
            setBaseObjId(newId);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public SaveExecutor saveAsync() {
        // The save starts on the background thread at once, whereas LitePal starts it only when
        // listen is called; the other async forms here also start at once.
        return new SaveExecutor(this::save);
    }

    /** Writes this object's non-default fields (and those set to default) into every row matching the conditions. */
    public synchronized int updateAll(String... conditions) {
        ContentValues values = values(true);
        fieldsToSetToDefault.clear();
        if (values.size() == 0) {
            return 0;
        }
        return db(getClass()).update(tableName(getClass()), values, clause(conditions), args(conditions));
    }

    public UpdateOrDeleteExecutor updateAllAsync(final String... conditions) {
        return new UpdateOrDeleteExecutor(() -> updateAll(conditions));
    }

    // ---- static queries ----

    public static ClusterQuery select(String... columns) {
        return new ClusterQuery().select(columns);
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery().where(conditions);
    }

    public static ClusterQuery order(String column) {
        return new ClusterQuery().order(column);
    }

    public static int count(Class<?> modelClass) {
        return new ClusterQuery().count(modelClass);
    }

    public static CountExecutor countAsync(final Class<?> modelClass) {
        return new CountExecutor(() -> count(modelClass));
    }

    /** Deletes the rows matching the conditions (all rows when there are none). */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return db(modelClass).delete(tableName(modelClass), clause(conditions), args(conditions));
    }

    public static UpdateOrDeleteExecutor deleteAllAsync(final Class<?> modelClass, final String... conditions) {
        return new UpdateOrDeleteExecutor(() -> deleteAll(modelClass, conditions));
    }
}
