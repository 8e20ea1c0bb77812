/*
 * Groups the DAOs for BaoliaoModel and RevelationClassModel over one database. For each DAO, the
 * constructor copies the shared config, gives the copy an identity scope of the requested type,
 * builds the DAO against this session and registers it under its entity class.
 */
package com.evnedor.android.library.baoliao.db;

import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.model.RevelationClassModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig baoliaoModelDaoConfig;
    private final DaoConfig revelationClassModelDaoConfig;

    private final BaoliaoModelDao baoliaoModelDao;
    private final RevelationClassModelDao revelationClassModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so that this session's identity scope stays apart from other
        // sessions built from the same map. The map must hold an entry for each DAO class, because
        // a missing one yields null and the clone call throws NullPointerException.
        baoliaoModelDaoConfig = daoConfigMap.get(BaoliaoModelDao.class).clone();
        baoliaoModelDaoConfig.initIdentityScope(type);

        revelationClassModelDaoConfig = daoConfigMap.get(RevelationClassModelDao.class).clone();
        revelationClassModelDaoConfig.initIdentityScope(type);

        baoliaoModelDao = new BaoliaoModelDao(baoliaoModelDaoConfig, this);
        revelationClassModelDao = new RevelationClassModelDao(revelationClassModelDaoConfig, this);

        registerDao(BaoliaoModel.class, baoliaoModelDao);
        registerDao(RevelationClassModel.class, revelationClassModelDao);
    }
    
    /**
     * Empties both identity scopes, so objects cached by earlier loads are no longer handed back.
     */
    public void clear() {
        baoliaoModelDaoConfig.clearIdentityScope();
        revelationClassModelDaoConfig.clearIdentityScope();
    }

    public BaoliaoModelDao getBaoliaoModelDao() {
        return baoliaoModelDao;
    }

    public RevelationClassModelDao getRevelationClassModelDao() {
        return revelationClassModelDao;
    }

}
