/*
 * Lists the database entities this module contributes. Each entry pairs an entity class with its
 * DAO class and a createDao method that builds the DAO from a given DaoConfig. generate returns a
 * new list on every call, with RevelationClassModel first and BaoliaoModel second.
 */
package com.evnedor.android.library.baoliao.db.impl;

import com.evnedor.android.library.baoliao.db.BaoliaoModelDao;
import com.evnedor.android.library.baoliao.db.RevelationClassModelDao;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.model.RevelationClassModel;
import com.evnedor.android.library.database.DBDaoSessionEntity;
import com.evnedor.android.library.database.DBDaoSessionGenerate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;

public class ModelDBDaoSessionGenerateImpl implements DBDaoSessionGenerate {
    @Override
    public List<DBDaoSessionEntity> generate() {
        List<DBDaoSessionEntity> entities = new ArrayList<>();
        entities.add(
                new DBDaoSessionEntity(RevelationClassModel.class, RevelationClassModelDao.class) {
                    @Override
                    protected AbstractDao<RevelationClassModel, Long> createDao(DaoConfig daoConfig) {
                        // Only the config is passed here, whereas DaoSession also passes itself to
                        // these DAO constructors.
                        return new RevelationClassModelDao(daoConfig);
                    }
                }
        );
        entities.add(new DBDaoSessionEntity(BaoliaoModel.class, BaoliaoModelDao.class) {
            @Override
            protected AbstractDao<BaoliaoModel, Long> createDao(DaoConfig daoConfig) {
                return new BaoliaoModelDao(daoConfig);
            }
        });
        return entities;
    }
}
