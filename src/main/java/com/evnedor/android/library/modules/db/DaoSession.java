/*
 * Holds the greenDAO data-access object for ModulesModel over one database. The constructor copies
 * that DAO's config from the shared map and gives the copy an identity scope of the requested
 * type. It then builds the DAO on that copy and registers it for ModulesModel, so generic session
 * calls reach it.
 */
package com.evnedor.android.library.modules.db;

import com.evnedor.android.library.modules.model.ModulesModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig modulesModelDaoConfig;

    private final ModulesModelDao modulesModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the shared map's config untouched, so each session keeps its own identity
        // scope.
        modulesModelDaoConfig = daoConfigMap.get(ModulesModelDao.class).clone();
        modulesModelDaoConfig.initIdentityScope(type);

        modulesModelDao = new ModulesModelDao(modulesModelDaoConfig, this);

        registerDao(ModulesModel.class, modulesModelDao);
    }

    public void clear() {
        // Empties only this session's cached ModulesModel entities; rows in the database are not
        // affected.
        modulesModelDaoConfig.clearIdentityScope();
    }

    public ModulesModelDao getModulesModelDao() {
        return modulesModelDao;
    }

}
