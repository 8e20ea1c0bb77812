package com.garneren.business.mine.tangram;

import com.garneren.business.workspace.news.CsBaseConfigurableFragment;
import com.garneren.lib.base.event.BaseEvent;
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.dataparser.concrete.Card;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "me" tab (config "pasc.smt.mine"): the profile header and the user's entries. A login,
 * logout or change of the user's data shows the page again for the new user.
 */
public class SampleMinePageFragment extends CsBaseConfigurableFragment {

    @Override
    protected String getConfigId() {
        return "pasc.smt.mine";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginRefresh(BaseEvent event) {
        if ("user_login_status".equals(event.getTag())) {
            rebindCells();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(BaseEvent event) {
        if ("user_update_msg_success".equals(event.getTag())) {
            rebindCells();
        }
    }

    /** Binds every cell again, so the header reads the current user. */
    private void rebindCells() {
        GroupBasicAdapter<Card, ?> adapter = engine == null ? null : engine.getGroupBasicAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
