/*
 * Contract for sources that build a list of DAO session entities.
 */
package com.evnedor.android.library.database;

import java.util.List;

public interface DBDaoSessionGenerate {

    List<DBDaoSessionEntity> generate();
}
