/*
 * Recycler adapter for BaoliaoModel rows that gives every row the same view type and leaves
 * converter creation to BaoliaoAdapterProvider.
 */
package com.evnedor.android.library.baoliao.ui.list;

import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class BaoliaoListAdapter extends BaseAdapter<BaoliaoModel> {
    public BaoliaoListAdapter() {
    }

    public BaoliaoListAdapter(boolean all) {
        this.all = all;
    }

    protected boolean all;

    @Override
    protected int getDefItemViewType(int position) {
        // -1 makes the provider build items with their all flag set and 0 gives the plain item,
        // unless a creator is registered for that key.
        return all ? -1 : 0;
    }

    @Override
    protected ItemConverter<BaoliaoModel> createItemConverter(int viewType) {
        return BaoliaoAdapterProvider.getItemConvert(viewType);
    }
}
