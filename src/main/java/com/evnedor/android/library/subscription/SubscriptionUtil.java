/*
 * Persists subscription state as static helpers over the store returned by SP.getDefault(): two
 * ModulesModel lists and one ResUnitListBean list saved as JSON arrays, plus a user ID string and
 * a boolean flag. Every read parses the stored JSON afresh, and every write replaces the whole
 * value. The add, remove and membership helpers for the ResUnitListBean list therefore all read
 * through getGzList, change the list, and write it back through setGzList.
 */
package com.evnedor.android.library.subscription;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.evnedor.android.library.subscription.event.UpdateResUnitEvent;
import com.lanvelio.android.base.framework.rx.RxBus;
import com.lanvelio.android.base.framework.uitl.JsonUtil;
import com.lanvelio.android.base.framework.uitl.SP;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionUtil {
    /**
     * Store keys. Renaming any of them orphans values already saved under the old key, so the
     * getters would find nothing and return null or their defaults.
     */
    private static final String KEY_ModulesModelTOP = "KEY_ModulesModelTOP";
    private static final String KEY_ModulesModelBOTTOM = "KEY_ModulesModelBOTTOM";
    private static final String KEY_GuanzhuModel = "KEY_GuanzhuModel";
    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_IS_GONGHAO = "KEY_IS_GONGHAO";

    public static List<ModulesModel> getDzTopList() {
        String json = SP.getDefault().getString(KEY_ModulesModelTOP, "");
        // A missing key and a stored empty string both give null rather than an empty list, so
        // callers must check for null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtil.parseArray(json, ModulesModel.class);
    }

    public static void setDzTopList(List<ModulesModel> modulesModel) {
        // A null list leaves the stored value untouched instead of clearing it, while an empty
        // list is stored as "[]".
        if (modulesModel == null) {
            return;
        }
        String json = JSONArray.toJSONString(modulesModel);
        SP.getDefault().edit().putString(KEY_ModulesModelTOP, json).apply();
    }

    public static List<ModulesModel> getDzBottomList() {
        String json = SP.getDefault().getString(KEY_ModulesModelBOTTOM, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtil.parseArray(json, ModulesModel.class);
    }

    public static void setDzBottomList(List<ModulesModel> modulesModel) {
        if (modulesModel == null) {
            return;
        }
        String json = JSONArray.toJSONString(modulesModel);
        SP.getDefault().edit().putString(KEY_ModulesModelBOTTOM, json).apply();
    }

    public static void setGzList(List<ResUnitListBean> modulesModel) {
        // Unlike the Dz setters, this one turns null into an empty list, so passing null clears
        // the stored list to "[]".
        if (modulesModel == null)
            modulesModel = new ArrayList<>();
        String json = JSONArray.toJSONString(modulesModel);
        SP.getDefault().edit().putString(KEY_GuanzhuModel, json).apply();
    }

    public static List<ResUnitListBean> getGzList() {
        String json = SP.getDefault().getString(KEY_GuanzhuModel, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtil.parseArray(json, ResUnitListBean.class);
    }

    public static void addGz(ResUnitListBean modulesModel) {
        List<ResUnitListBean> list = getGzList();
        if (list == null)
            list = new ArrayList<>();
        // There is no duplicate check, so adding the same ID twice stores two entries, and a later
        // removal by ID drops only the first of them.
        list.add(modulesModel);
        setGzList(list);
    }

    public static List<ResUnitListBean> addGz(String ID) {
        // The update event is posted before the stored list changes, and the list returned is the
        // same instance that was written back.
        RxBus.getDefault().post(new UpdateResUnitEvent());
        List<ResUnitListBean> list = getGzList();
        if (list == null)
            list = new ArrayList<>();
        ResUnitListBean modulesModel = new ResUnitListBean();
        modulesModel.setID(ID);
        list.add(modulesModel);
        setGzList(list);
        return list;
    }

    public static List<ResUnitListBean> reduGz(ResUnitListBean modulesModel) {
        List<ResUnitListBean> list = getGzList();
        if (list == null || list.size() == 0)
            return new ArrayList<>();
        // Matches on ID only and removes at most the first match; with no match, the unchanged
        // list is still written back and returned.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getID().equals(modulesModel.getID())) {
                list.remove(i);
                break;
            }
        }
        setGzList(list);
        return list;
    }

    public static void reduGz(String id) {
        RxBus.getDefault().post(new UpdateResUnitEvent());
        List<ResUnitListBean> list = getGzList();
        if (list == null || list.size() == 0)
            return;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getID().equals(id)) {
                list.remove(i);
                break;
            }
        }
        setGzList(list);
    }

    public static boolean isGz(String id) {
        List<ResUnitListBean> list = getGzList();
        if (list == null || list.size() == 0)
            return false;
        for (int i = 0; i < list.size(); i++) {
            // Null entries and entries with a null ID are skipped; a null id argument never
            // matches, because equals is called on the stored ID.
            if (list.get(i) != null && list.get(i).getID() != null && list.get(i).getID().equals(id))
                return true;
        }
        return false;
    }

    public static String getID() {
        // Returns an empty string when no ID has been saved.
        return SP.getDefault().getString(KEY_USER_ID, "");
    }

    public static void setID(String ID) {
        SP.getDefault().edit().putString(KEY_USER_ID, ID).apply();
    }

    public static boolean isGonghao() {
        return SP.getDefault().getBoolean(KEY_IS_GONGHAO, false);
    }

    public static void setGonghao(boolean ID) {
        SP.getDefault().edit().putBoolean(KEY_IS_GONGHAO, ID).apply();
    }

}
