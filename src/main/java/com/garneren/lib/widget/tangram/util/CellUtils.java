package com.garneren.lib.widget.tangram.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.garneren.lib.workspace.handler.event.SimpleClickEvent;
import com.tmall.wireless.tangram.MVHelper;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Child cells inside a cell, their views, and the cells' events. */
public class CellUtils {

    public static int dp2px(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }

    /** The cells of the array under key, parsed by the engine that parses the owner. */
    public static List<BaseCell> parseWith(JSONObject data, MVHelper resolver, ServiceManager serviceManager, String key) {
        JSONArray array = data.optJSONArray(key);
        if (array == null || !(serviceManager instanceof TangramEngine)) {
            return new ArrayList<>();
        }
        return ((TangramEngine) serviceManager).parseComponent(array);
    }

    @SuppressWarnings("unchecked")
    public static void bindView(List<BaseCell> cells, View view) {
        if (cells == null || view == null) {
            return;
        }
        for (BaseCell cell : cells) {
            cell.bindView(view);
        }
    }

    /** The view of a child cell, made once per cell from the view class registered for its type. */
    public static View createView(Context context, ViewGroup parent, ServiceManager serviceManager, BaseCell cell,
                                  Map<BaseCell, View> viewMap) {
        View view = viewMap.get(cell);
        if (view != null) {
            return view;
        }
        MVHelper helper = serviceManager.getService(MVHelper.class);
        try {
            view = helper.resolver().getViewClass(cell.stringType).getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new IllegalStateException("no view for cell type " + cell.stringType, e);
        }
        viewMap.put(cell, view);
        return view;
    }

    /** A cell's named event goes out like a click: as "event://name" with the given params. */
    public static void postEvent(BaseCell cell, String eventName, Map<String, String> params) {
        HashMap<String, String> all = new HashMap<>(params);
        all.put("onClick", "event://" + eventName);
        EventBus.getDefault().post(new SimpleClickEvent(cell, all));
    }

    /** "key": [top, left, bottom, right] in dp, as px; zeros when absent. */
    public static int[] getPaddingFromJson(JSONObject data, String key) {
        int[] padding = new int[4];
        JSONArray array = data == null ? null : data.optJSONArray(key);
        for (int i = 0; array != null && i < 4 && i < array.length(); i++) {
            padding[i] = dp2px(array.optDouble(i, 0));
        }
        return padding;
    }
}
