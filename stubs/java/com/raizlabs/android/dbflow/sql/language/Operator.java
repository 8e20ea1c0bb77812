// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: a small ORM on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** column = value. The value goes in as a parameter; a null value compares with NULL (never true). */
public class Operator<T> implements SQLOperator {
    private final String column;
    private final Object value;

    public Operator(String column, Object value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(column);
        if (value == null) {
            query.append("=NULL");
        } else {
            query.append("=?");
            args.add(value);
        }
    }
}
