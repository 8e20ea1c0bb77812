/*
 * Activity-scoped presenter that answers a list request without a network round trip. It reads a
 * string array from resources and hands it to the recycler view as a successful refresh.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish.pick.area;

import com.evnedor.android.library.modules.api.impl.GetLeaderInfoAsynCall;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;
import com.lanvelio.android.base.framework.uitl.ContextUtil;

import java.util.Arrays;

import javax.inject.Inject;

@ActivityScope
public class WenzhengPickAreaPresenter extends AbstractPresenter<RecyclerViewConract.View> implements WenzhengPickAreaContract.Presenter {
    @Inject
    protected GetLeaderInfoAsynCall mGetLeaderInfoAsynCall;

    @Inject
    public WenzhengPickAreaPresenter() {
    }

    @Override
    public void getLeaderInfo(String parentId) {
        // A parent id of exactly "0" selects the PoliticsArea array. Any other value, null
        // included, selects PoliticsType. Calling equals on the literal keeps a null id from
        // throwing.
        view().refresh(true, null, Arrays.asList(ContextUtil.getResources().getStringArray("0".equals(parentId) ? R.array.PoliticsArea : R.array.PoliticsType)));
    }
}
