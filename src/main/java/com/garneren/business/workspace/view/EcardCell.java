/*
 * Binds a card that shows a compact list of e-cards from PascEcardManager and sends clicks to the
 * card list screen. On bindView it stores the context and view, wires the header click, then
 * clears the manager's data and asks it to add its views into the card's container. The listener
 * shows the card on success and hides it on failure. Header clicks and item clicks both go through
 * toEcardListActivity. For a logged-in user it waits for a fingerprint-check callback before
 * opening the list, and otherwise it opens the list at once. context and ecardView are set only in
 * bindView, so the other methods rely on bindView having run first.
 */
package com.garneren.business.workspace.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garneren.business.businessfingerprint.CallBack;
import com.garneren.business.businessfingerprint.LockScreenService;
import com.garneren.business.user.PascUserManager;
import com.garneren.lib.ecardbag.out.EcardManagerInter;
import com.garneren.lib.ecardbag.out.EcardOutInfo;
import com.garneren.lib.ecardbag.out.PascEcardManager;
import com.garneren.lib.statistics.StatisticsManager;
import com.garneren.lib.widget.tangram.BaseCardCell;
import com.pingan.smt.R;
import com.tmall.wireless.tangram.MVHelper;

import org.json.JSONObject;

public class EcardCell extends BaseCardCell<EcardView>{

    /**
     * Set in bindView and used by the statistics call, the manager call and the fingerprint check.
     */
    private Context context;
    private EcardView ecardView;

    public EcardCell() {

    }

    @Override
    public void parseWith(@NonNull JSONObject data, @NonNull MVHelper resolver) {
        super.parseWith(data, resolver);
    }

    @Override
    public void parseStyle(@Nullable JSONObject data) {
        super.parseStyle(data);
    }

    @Override
    public void bindView(@NonNull EcardView view) {
        super.bindView(view);
        context = view.getContext();
        ecardView = view;
        ecardView.setEcardClickListener(new EcardView.OnEcardClickListener() {
            @Override
            public void onHeaderClick() {
                // Records the header click as a statistics event before navigating; the event id
                // and label come from string resources.
                StatisticsManager.getInstance().onEvent("ecard_click",
                        context.getString(R.string.pasc_ecard_event_id_enter_all),
                        context.getString(R.string.pasc_ecard_event_lable_enter_all_click),"APP",null);
                // Passes no card ID, unlike item clicks, which pass the ID of the clicked card.
                toEcardListActivity(null);
            }
        });
        // Called last, once context and ecardView are stored, because updateData reads both
        // fields.
        cleanAndUpdateData();

    }



    /**
     * Empties the shared manager's data first and then reloads through updateData, so each bind
     * starts from cleared data.
     */
    public void cleanAndUpdateData() {
        PascEcardManager.getInstance().clearDatas();
        updateData();
    }

    public void updateData() {
        // Asks the manager to add its simple top-style views into containerFL; the outcome only
        // switches the card between showView and dismissView.
        PascEcardManager.getInstance().addEcardViewList(context, ecardView.containerFL, EcardManagerInter.ADD_ECARD_VIEW_LIST_TYPE.TYPE_SIMPLE_TOP_VIEW, new EcardManagerInter.EcardAddViewListener() {
            @Override
            public void onScucess() {
                ecardView.showView();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // Every failure code, -2 included, hides the whole card.
                if (errorCode == -2) {
                    ecardView.dismissView();
                } else {
                    ecardView.dismissView();
                }

            }

            @Override
            public boolean interruptItemClick(EcardOutInfo ecardOutInfo) {
                // Item clicks take the same login and fingerprint path as the header click, but
                // carry the clicked card's ID.
                toEcardListActivity(ecardOutInfo.getEcardID());
                return true;
            }
        });

    }

    private void toEcardListActivity(final String ecardID) {

        // Logged-in users go through the fingerprint check. Others open the list directly with a
        // null ID, so a clicked item's ID is not passed on when logged out.
        if(PascUserManager.getInstance().isLogin()) {
            //调用指纹SDK节点验证以达到验证指纹开关的目的
            LockScreenService.checkSubFingerWithCallBack(context, new CallBack() {
                @Override
                public void onCallback(int i) {
                    // The list opens only for callback code 0, callback code 5, or code 1 while
                    // the user is still logged in. Any other code leaves the screen unchanged.
                    if (i == 0 || i == 5 || (i == 1 && PascUserManager.getInstance().isLogin())) {
                        PascEcardManager.getInstance().toMyEcardList(ecardID, null);
                    }
                }
            });
        }
        else {
            PascEcardManager.getInstance().toMyEcardList(null, null);
        }

    }

}
