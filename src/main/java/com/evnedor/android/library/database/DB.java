/*
 * Opens one greenDAO database file on first use and hands out a DAO for every registered table.
 * getConmon collects the table list (three shared tables, then whatever each DBDaoSessionGenerate
 * in the manager returns), opens the file through a DatabaseOpenHelper and wraps it in a Session.
 * The Session keeps one DAO per table, keyed by both its entity class and its DAO class.
 * Generators must be registered before the first getConmon call, because the list is read only
 * once and kept with the open database.
 */
package com.evnedor.android.library.database;

import com.evnedor.android.library.model.db.AccountModelDao;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.db.NewsCollectModelDao;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.lanvelio.android.base.framework.Framework;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The content database: one SQLite file with the shared model's tables and those that the modules
 * register through {@link DBDaoSessionGenerateManager}. Each table is created when missing.
 */
public final class DB {

    private static final String NAME = "evnedor_content.db";
    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static final DB INSTANCE = new DB();

    /**
     * Built by the first getConmon call and reused after that; it is only read or written under
     * that method's lock.
     */
    private Session common;

    private DB() {
    }

    public static DB getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so two threads cannot open two helpers on the same file. If a table call fails
     * while the file opens, the exception leaves this method, common stays null, and the next call
     * tries again.
     */
    public synchronized Session getConmon() {
        if (common == null) {
            final List<DBDaoSessionEntity> entities = entities();
            // Raising DBVersion.VERSION is what triggers onUpgrade on devices that already hold
            // the file.
            DatabaseOpenHelper helper = new DatabaseOpenHelper(Framework.getInstance().getApplication(), NAME, DBVersion.VERSION) {
                // Left empty on purpose: onOpen runs after onCreate and creates every table there.
                @Override
                public void onCreate(Database db) {
                }

                @Override
                public void onUpgrade(Database db, int oldVersion, int newVersion) {
                    // Drops every listed table with ifExists true, so an upgrade loses all their
                    // rows; onOpen then rebuilds them with the current schema. A table no longer
                    // in the list is left as it is.
                    for (DBDaoSessionEntity entity : entities) {
                        table(entity, db, "dropTable");
                    }
                }

                @Override
                public void onOpen(Database db) {
                    // Runs on every open with ifNotExists true, so existing tables are kept and a
                    // module's new table appears without a version bump.
                    for (DBDaoSessionEntity entity : entities) {
                        table(entity, db, "createTable");
                    }
                }
            };
            // getWritableDb opens the file and runs the callbacks above, so every table exists
            // before Session creates its DAOs.
            common = new Session(helper.getWritableDb(), entities);
        }
        return common;
    }

    /**
     * The order is the three shared tables, then each generator's entities in the manager's order.
     * If an entity class appears twice, the later DAO wins in the Session map.
     */
    private static List<DBDaoSessionEntity> entities() {
        List<DBDaoSessionEntity> entities = new ArrayList<>();
        entities.add(new DBDaoSessionEntity(AccountModel.class, AccountModelDao.class) {
            @Override
            protected AbstractDao<?, ?> createDao(DaoConfig daoConfig) {
                return new AccountModelDao(daoConfig);
            }
        });
        entities.add(new DBDaoSessionEntity(ModelStatus.class, ModelStatusDao.class) {
            @Override
            protected AbstractDao<?, ?> createDao(DaoConfig daoConfig) {
                return new ModelStatusDao(daoConfig);
            }
        });
        entities.add(new DBDaoSessionEntity(NewsCollectModel.class, NewsCollectModelDao.class) {
            @Override
            protected AbstractDao<?, ?> createDao(DaoConfig daoConfig) {
                return new NewsCollectModelDao(daoConfig);
            }
        });
        for (DBDaoSessionGenerate generate : DBDaoSessionGenerateManager.getInstance().getList()) {
            entities.addAll(generate.generate());
        }
        return entities;
    }

    /** Runs the DAO's generated static createTable/dropTable(Database, boolean). */
    private static void table(DBDaoSessionEntity entity, Database db, String method) {
        try {
            // Looks up the DAO's static method by name with the signature (Database, boolean). It
            // is invoked with a null target because the method is static, and true is passed as
            // its ifNotExists/ifExists flag.
            Method m = entity.daoClass.getMethod(method, Database.class, boolean.class);
            m.invoke(null, db, true);
        } catch (ReflectiveOperationException e) {
            // Turns reflection failures into an unchecked exception that names the method and the
            // DAO, so the open fails visibly.
            throw new IllegalStateException(method + " of " + entity.daoClass.getName(), e);
        }
    }

    /**
     * The session of the content database. {@link #getDao(Class)} takes an entity class or a DAO
     * class.
     */
    public static final class Session {

        /**
         * Holds each DAO twice, under its entity class and under its DAO class, so getDao accepts
         * either.
         */
        private final Map<Class<?>, AbstractDao<?, ?>> daos = new HashMap<>();

        Session(Database db, List<DBDaoSessionEntity> entities) {
            for (DBDaoSessionEntity entity : entities) {
                DaoConfig config = new DaoConfig(db, entity.daoClass);
                // With no identity scope, each load returns new entity objects rather than cached
                // instances shared between queries.
                config.initIdentityScope(IdentityScopeType.None);
                AbstractDao<?, ?> dao = entity.createDao(config);
                daos.put(entity.entityClass, dao);
                daos.put(entity.daoClass, dao);
            }
        }

        /** The DAO as the caller's type, e.g. {@code ModelStatusDao dao = getDao(ModelStatusDao.class)}. */
        @SuppressWarnings("unchecked")
        public <D> D getDao(Class<?> entityOrDaoClass) {
            AbstractDao<?, ?> dao = daos.get(entityOrDaoClass);
            if (dao == null) {
                throw new DaoException("No DAO registered for " + entityOrDaoClass);
            }
            // The cast is unchecked, so asking for the wrong type fails with a ClassCastException
            // at the caller's assignment, not here.
            return (D) dao;
        }
    }
}
