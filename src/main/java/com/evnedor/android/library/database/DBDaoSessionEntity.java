package com.evnedor.android.library.database;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One table of the content database: its entity class, its DAO class and how to make the DAO.
 */
public abstract class DBDaoSessionEntity {

    final Class<?> entityClass;
    final Class<? extends AbstractDao<?, ?>> daoClass;

    public DBDaoSessionEntity(Class<?> entityClass, Class<? extends AbstractDao<?, ?>> daoClass) {
        this.entityClass = entityClass;
        this.daoClass = daoClass;
    }

    protected abstract AbstractDao<?, ?> createDao(DaoConfig daoConfig);
}
