/*
 * Package-private helper whose getDetailAdapter returns a new DianBoDetailAdapter1, a BaseAdapter
 * over VodProgramModel items, on every call.
 */
package com.evnedor.android.library.video.ui.live.adapter;

import com.evnedor.android.library.video.model.VodProgramModel;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;

class DianboAdapterProvider {
    public static BaseAdapter<VodProgramModel> getDetailAdapter(String style) {
        // every style currently uses the same adapter
        return new DianBoDetailAdapter1();
    }
}
