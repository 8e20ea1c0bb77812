/*
 * Maps the route "/baoliao/list/all" to a BaoliaoListFragment that changes only its adapter, a
 * BaoliaoListAdapter built with true; all other behaviour is inherited.
 */
package com.evnedor.android.library.baoliao.ui.list.all;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListAdapter;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListFragment;

@Route(path = "/baoliao/list/all")
public class BaoliaoAllListFragment extends BaoliaoListFragment {

    @Override
    protected BaseQuickAdapter adapter() {
        return new BaoliaoListAdapter(true);
    }
}
