/*
 * Intercepts clicks on Tangram cells and sends some of them to a service page. A cell qualifies
 * when its extras have servicePoolTag equal to "servicePoolTag" and an identifier outside an
 * exclusion list. A qualifying cell is parsed into a MoreServiceItem, its event id is reported to
 * statistics, and the item is opened through SMTServiceHandler. Any other cell, or any exception
 * during parsing or dispatch, falls through to the parent class's defaultClick.
 */
package com.garneren.business.workspace;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.utils.GsonUtils;
import com.garneren.lib.statistics.StatisticsManager;
import com.garneren.lib.workspace.handler.TangramClickSupport;
import com.pingan.smt.service.SMTServiceHandler;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.json.JSONObject;

public class TangramClickSupportV2 extends TangramClickSupport {

    private Activity activity;


    public TangramClickSupportV2(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void defaultClick(View targetView, BaseCell cell, int eventType) {
        // The local starts as the key name and is then overwritten with the value stored under
        // that key, so the test below passes only when the value equals its own key. Example:
        // extras {"servicePoolTag":"servicePoolTag","identifier":"abc"} is handled here; the same
        // tag with "identifier":"fund" goes to super.
        String servicePoolTag = "servicePoolTag";
        try {
            // If extras is null, the next line throws; the catch then hands the click to the
            // parent handler.
            JSONObject extras = cell.extras;
            servicePoolTag = extras.optString(servicePoolTag);
            String allServices = extras.optString("identifier");
            if ("servicePoolTag".equals(servicePoolTag) && checkAllServiceIsNotEmpty(allServices)) {
                MoreServiceItem moduleSectionItem =
                        (MoreServiceItem) GsonUtils.fromJson(extras.toString(),
                                MoreServiceItem.class);

                // The top-level eventId is preferred, with onClickParams.eventId as the fallback
                // when it is empty; it can still be empty or null when passed to statistics.
                String eventId = moduleSectionItem.eventId;
                if (TextUtils.isEmpty(eventId)) {
                    if (moduleSectionItem.onClickParams != null) {
                        eventId = moduleSectionItem.onClickParams.eventId;
                    }
                }
                Log.d("eventTag", "workspaceManager click: " + eventId);
                StatisticsManager.getInstance().onEvent(eventId, null, "app", null);
                SMTServiceHandler.gotoService(activity, moduleSectionItem);
                // Returning here skips the parent handler, so a qualifying click is handled only
                // once.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.defaultClick(targetView, cell, eventType);
    }

    /**
     * Returns false for an empty identifier, for the seven listed identifiers and for
     * "allServices"; any other value returns true and lets the cell through to the service
     * handler.
     */
    private boolean checkAllServiceIsNotEmpty(String identifier) {
        if (TextUtils.isEmpty(identifier)
                || "businessHall".equals(identifier)
                || "emrgency".equals(identifier)
                || "nearBy".equals(identifier)
                || "fund".equals(identifier)
                || "hospitalRegistration".equals(identifier)
                || "violation".equals(identifier)
                || "foodScan".equals(identifier)) {
            return false;
        }
        if ("allServices".equals(identifier)) {
            return false;
        }
        return true;
    }
}
