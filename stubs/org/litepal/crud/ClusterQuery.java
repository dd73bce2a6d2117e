// Replaces LitePal 1.x's ClusterQuery: a query built by select / where / order and run
// by find / count (where takes a clause with ? and its values, passed as parameters).
package org.litepal.crud;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * LitePal's limit and offset are not offered here, so find returns every row that matches.
 */
public class ClusterQuery {

    String[] mColumns;
    String[] mConditions;
    String mOrderBy;

    public ClusterQuery select(String... columns) {
        mColumns = columns;
        return this;
    }

    public ClusterQuery where(String... conditions) {
        mConditions = conditions;
        return this;
    }

    public ClusterQuery order(String column) {
        mOrderBy = column;
        return this;
    }

    private String[] columns() {
        if (mColumns == null || mColumns.length == 0) {
            return null;
        }
        Set<String> set = new LinkedHashSet<>();
        set.add("id");
        for (String c : mColumns) {
            set.add(c);
        }
        return set.toArray(new String[0]);
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = DataSupport.db(modelClass).query(DataSupport.tableName(modelClass), columns(),
                DataSupport.clause(mConditions), DataSupport.args(mConditions), null, null, mOrderBy, null)) {
            while (cursor.moveToNext()) {
                list.add(DataSupport.read(modelClass, cursor));
            }
        }
        return list;
    }

    public int count(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("select count(1) from ").append(DataSupport.tableName(modelClass));
        String clause = DataSupport.clause(mConditions);
        if (clause != null) {
            sql.append(" where ").append(clause);
        }
        try (Cursor cursor = DataSupport.db(modelClass).rawQuery(sql.toString(), DataSupport.args(mConditions))) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
