// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: a small ORM on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.queriable;

import java.util.List;

/** A query that loads models. */
public interface ModelQueriable<T> {
    List<T> queryList();

    T querySingle();
}
