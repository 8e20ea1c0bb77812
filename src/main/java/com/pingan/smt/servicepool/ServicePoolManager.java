/*
 * Keeps a registry of service-pool entries that maps each identifier to its bean, stored both in a
 * DBFlow table and in an in-memory HashMap. init must run before any database call so that
 * FlowManager knows the generated database holder. insertServiceList writes to the map and then
 * the table, queryServicePoolAll reloads the table into the map, and the delete methods remove
 * entries from both. Once the map is non-empty, route lookups stop reading the table. The
 * synchronized methods share the instance lock, but getServiceMap hands out the live map without
 * taking it.
 */
package com.pingan.smt.servicepool;

import android.content.Context;

import com.pingan.smt.servicepool.net.data.ServicePoolBean;
import com.pingan.smt.servicepool.net.data.ServicePoolBean_Table;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.servicepoolGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServicePoolManager {

    /**
     * Keyed by identifier, so a later bean with the same identifier replaces the earlier one.
     */
    private Map<String, ServicePoolBean> serviceMap = new HashMap<>(16);
    /**
     * volatile so that a thread passing the unlocked null test in getInstance sees a fully
     * constructed object.
     */
    private static volatile ServicePoolManager instance;
    private String mWxAppId;

    private ServicePoolManager() {
    }

    /**
     * The outer null test skips locking after the first creation. The inner test stops two threads
     * that both saw null from each building an instance.
     */
    public static ServicePoolManager getInstance() {
        if (instance == null) {
            synchronized (ServicePoolManager.class) {
                if (instance == null) {
                    instance = new ServicePoolManager();
                }
            }
        }
        return instance;
    }

    public Map<String, ServicePoolBean> getServiceMap() {
        return serviceMap;
    }

    /**
     * The table is read only while the map is empty. Once anything is cached, an identifier
     * missing from the map gives "" even if a row for it exists. No match returns "", never null.
     */
    public synchronized String queryRoutePath(String identifier) {
        ServicePoolBean servicePoolBean = null;
        if (serviceMap.isEmpty()) {
            servicePoolBean = SQLite.select().from(ServicePoolBean.class)
                    .where(ServicePoolBean_Table.identifier.eq(identifier)).querySingle();
        } else {
            servicePoolBean = serviceMap.get(identifier);
        }
        return servicePoolBean != null ? servicePoolBean.route : "";
    }

    /**
     * Saves to the table only. The map is unchanged until insertServiceMap or queryServicePoolAll
     * adds the bean.
     */
    public void insertService(ServicePoolBean servicePoolBean) {
        servicePoolBean.save();
    }

    /**
     * The map is filled before the saves run, so the cache already holds the whole list while rows
     * are still being written.
     */
    public synchronized void insertServiceList(List<ServicePoolBean> servicePoolBeanList) {
        insertServiceMap(servicePoolBeanList);
        for (ServicePoolBean servicePoolBean : servicePoolBeanList) {
            servicePoolBean.save();
        }
    }

    public synchronized void insertServiceMap(List<ServicePoolBean> servicePoolBeanList) {
        for (ServicePoolBean servicePoolBean : servicePoolBeanList) {
            serviceMap.put(servicePoolBean.identifier, servicePoolBean);
        }
    }

    public synchronized List<ServicePoolBean> queryServicePoolAll() {
        List<ServicePoolBean> servicePoolBeans = SQLite.select().from(ServicePoolBean.class).queryList();
        for (ServicePoolBean servicePoolBean : servicePoolBeans) {
            serviceMap.put(servicePoolBean.identifier, servicePoolBean);
        }
        return servicePoolBeans;
    }

    /**
     * Each identifier gets its own DELETE statement and map removal. An identifier that is not
     * stored changes nothing.
     */
    public synchronized void deleteService(List<String> deleteList) {
        for (String str : deleteList) {
            SQLite.delete().from(ServicePoolBean.class).where(ServicePoolBean_Table.identifier.eq(str)).execute();
            serviceMap.remove(str);
        }
    }

    /**
     * 清空内存缓存及数据库中的全部服务
     */
    public synchronized void deleteAllData() {
        serviceMap.clear();
        Delete.tables(ServicePoolBean.class);
    }

    /**
     * Registers the generated database holder with DBFlow. Every SQLite.select, save and delete
     * above depends on this having run.
     */
    public void init(Context context) {
        FlowConfig flowConfig = new FlowConfig.Builder(context)
                .addDatabaseHolder(servicepoolGeneratedDatabaseHolder.class)
                .build();
        FlowManager.init(flowConfig);
    }

    public void setWxAppId(String wxAppId) {
        mWxAppId = wxAppId;
    }

    public String getWxAppId() {
        return mWxAppId;
    }
}
