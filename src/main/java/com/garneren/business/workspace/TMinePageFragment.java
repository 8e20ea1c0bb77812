/*
 * Extends the mine page with e-card, personal-header and two-icon-text cells, and keeps the e-card
 * cell in sync with login changes and tab visibility. A successful profile update resets every
 * card's load flags so the engine loads them again. Click events are handled only while the page
 * is not hidden. Visibility is tracked with isFirst and isInCurrentPage: onResume, onPause and
 * onHiddenChanged call onShow or onHide, and each onShow sets the guide image's visibility from a
 * stored preference.
 */
package com.garneren.business.workspace;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garneren.business.mine.tangram.SampleMinePageFragment;
import com.garneren.business.push.util.SharePreUtil;
import com.garneren.business.workspace.utils.CommonEventHandler;
import com.garneren.business.workspace.view.EcardCell;
import com.garneren.business.workspace.view.EcardView;
import com.garneren.business.workspace.view.TPersonalHeaderCell;
import com.garneren.business.workspace.view.TPersonalHeaderView;
import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.log.PascLog;
import com.garneren.lib.widget.tangram.TangramEngineBuilder;
import com.garneren.lib.widget.tangram.TwoIconTextCell;
import com.garneren.lib.widget.tangram.TwoIconTextView;
import com.garneren.lib.workspace.handler.event.SimpleClickEvent;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.dataparser.concrete.Card;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TMinePageFragment extends SampleMinePageFragment{


    private boolean isInCurrentPage = false;    // Tab 标签是否在当前显示的界面中
    private boolean isFirst = true;             // onShow()是否是第一次调用（页面初始化调用）

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected void addCell(TangramEngineBuilder builder) {
        super.addCell(builder);
        builder.registerCell("component-ecard", EcardCell.class, EcardView.class)
                .registerCell("component-tpersonalHeader", TPersonalHeaderCell.class,
                        TPersonalHeaderView.class)
                .registerCell("component-twoIconTextView",TwoIconTextCell.class,TwoIconTextView.class);
    }

    @Override
    public void onEventLoginRefresh(BaseEvent event) {
        // The e-card is cleared and reloaded before the parent handles the login change.
        if ("user_login_status".equals(event.getTag())) {
            cleanAndUpdateECard();
        }
        super.onEventLoginRefresh(event);
    }

    @Override
    public void onUpdate(BaseEvent event) {
        // The parent handles the update first; only the success tag forces the cards to load
        // again.
        super.onUpdate(event);
        if ("user_update_msg_success".equals(event.getTag())) {
            refreshView2();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab updates the e-card before onShow; hiding calls onHide, which does
        // nothing here.
        if(!hidden) {
            updateECard();
        }
        // Tab 标签切换了
        if (hidden) {
            onHide();
            isInCurrentPage = false;
        } else {
            onShow();
            isInCurrentPage = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleClickEvent(SimpleClickEvent event) {
        // A click that arrives while this tab is hidden is dropped without handling.
        if (isHidden()){
            return;
        }
        CommonEventHandler.cellClick(mContext, engine, event);
    }

    /**
     * The card and the cell are both looked up by the id "ecard". The cast assumes that cell is an
     * EcardCell, and a missing engine, card or cell makes this a no-op.
     */
    private void cleanAndUpdateECard() {
        if (engine != null) {
            Card ecardCard = engine.getCardById("ecard");
            if(ecardCard != null) {
                EcardCell cell = (EcardCell) ecardCard.getCellById("ecard");
                if(cell!= null) {
                    cell.cleanAndUpdateData();
                }
            }
        }
    }

    /**
     * Uses the same lookup as cleanAndUpdateECard but refreshes the data without clearing it
     * first.
     */
    private void updateECard() {
        if (engine != null) {
            Card ecardCard = engine.getCardById("ecard");
            if(ecardCard != null) {
                EcardCell cell = (EcardCell) ecardCard.getCellById("ecard");
                if(cell!= null) {
                    cell.updateData();
                }
            }
        }
    }

    /**
     * Clearing loading and loaded on every card makes engine.onScrolled() treat them as not yet
     * loaded, so their data is requested again.
     */
    protected void refreshView2() {
        TangramEngine engine = this.getEngine();
        if (engine != null) {
            GroupBasicAdapter<Card, ?> adapter = engine.getGroupBasicAdapter();
            if (adapter != null) {
                List<Card> groups = adapter.getGroups();
                if (groups != null) {
                    for (Card group : groups) {
                        group.loading = false;
                        group.loaded = false;
                    }
                }
            }
            engine.onScrolled();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Sends onHide only if this tab was showing when paused.
        if (isInCurrentPage) {
            onHide();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        PascLog.d("minepage", "TMinePageFragment onResume");
        // The first resume always shows the page; later resumes show it only if this tab is
        // current.
        if (isFirst) {
            onShow();
            isInCurrentPage = true;
        } else if (isInCurrentPage) {
            onShow();
        }
    }

    public void onHide() {
    }

    public void onShow() {
        PascLog.d("minepage", "TMinePageFragment onShow");
        isFirst = false;
        // A missing preference defaults to "0". "0" hides the guide image, and any other value,
        // for example "1", shows it; both branches skip a null image view.
        String value = SharePreUtil.getString("pass_through_message","0");
        if("0".equals(value)) {
            if (mGuideImageView != null) {
                mGuideImageView.setVisibility(View.GONE);
            }
        } else {
            if (mGuideImageView != null) {
                mGuideImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected boolean isOnlyUseLocalConfig() {
        return false;
    }

}
