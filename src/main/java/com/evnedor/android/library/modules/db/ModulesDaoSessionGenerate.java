package com.evnedor.android.library.modules.db;

import com.evnedor.android.library.database.DBDaoSessionEntity;
import com.evnedor.android.library.database.DBDaoSessionGenerate;
import com.evnedor.android.library.modules.model.ModulesModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The modules' table (the service grid's cached modules) for the content database. Added to
 * DBDaoSessionGenerateManager once before the database is first opened.
 */
public class ModulesDaoSessionGenerate implements DBDaoSessionGenerate {

    @Override
    public List<DBDaoSessionEntity> generate() {
        List<DBDaoSessionEntity> entities = new ArrayList<>();
        entities.add(new DBDaoSessionEntity(ModulesModel.class, ModulesModelDao.class) {
            @Override
            protected AbstractDao<?, ?> createDao(DaoConfig daoConfig) {
                return new ModulesModelDao(daoConfig);
            }
        });
        return entities;
    }
}
