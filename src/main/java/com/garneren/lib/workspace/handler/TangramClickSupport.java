/*
 * Turns taps on Tangram config cells into one of two results, chosen from the event type and the
 * cell's extras JSON. The result is either a reflective clickCallback on the cell or an EventBus
 * event.
 */
package com.garneren.lib.workspace.handler;

import android.app.Activity;
import android.view.View;

import com.garneren.lib.widget.tangram.util.ConfigUtils;
import com.garneren.lib.workspace.handler.event.NotValidEvent;
import com.garneren.lib.workspace.handler.event.SimpleClickEvent;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.SimpleClickSupport;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Click support of the config pages. A cell's click goes out on EventBus as a SimpleClickEvent
 * with its "onClick" and "onClickParams"; "NotValid" goes out as a NotValidEvent. A tab cell
 * (event type callback) gets its clickCallback(engine, selection) called.
 */
public class TangramClickSupport extends SimpleClickSupport {
    private static final String NOT_VALID = "NotValid";
    protected final Activity activity;

    public TangramClickSupport(Activity activity) {
        this.activity = activity;
        setOptimizedMode(true);
    }

    @Override
    public void defaultClick(View targetView, BaseCell cell, int eventType) {
        // A callback cell is handled here only when its service manager is a TangramEngine.
        // Otherwise it falls through to the onClick path below.
        if (eventType == ConfigUtils.EVENT_TYPE_CALLBACK && cell.serviceManager instanceof TangramEngine) {
            try {
                // The method is looked up on the runtime class. A cell without a public
                // clickCallback(TangramEngine, int) throws, and the exception is caught and
                // printed. optInt gives 0 when "selection" is missing.
                cell.getClass().getMethod("clickCallback", TangramEngine.class, int.class)
                        .invoke(cell, cell.serviceManager, cell.extras.optInt("selection"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns even when the reflective call failed, so a callback cell never posts a click
            // event.
            return;
        }
        JSONObject extras = cell.extras;
        String onClick = ConfigUtils.getString(extras, "onClick");
        // The constant comes first, so a missing onClick (null) fails the match instead of
        // throwing.
        if (NOT_VALID.equals(onClick)) {
            EventBus.getDefault().post(new NotValidEvent());
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("onClick", onClick);
        JSONObject clickParams = extras.optJSONObject("onClickParams");
        if (clickParams != null) {
            // Each onClickParams value is flattened with optString, so {"id":5} becomes id="5". A
            // key named onClick here overwrites the value put above.
            for (Iterator<String> keys = clickParams.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, clickParams.optString(key));
            }
        }
        // Posted to the default EventBus. If no subscriber is registered, the tap has no effect.
        EventBus.getDefault().post(new SimpleClickEvent(cell, params));
    }
}
