/*
 * Renders WenZhengInforModel rows with the converter that WenZhengItemConvertor.getItemConvert
 * returns for the type fixed at construction.
 */
package com.evnedor.android.library.wenzheng.ui.common;

import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class WenZhengAdapter extends BaseAdapter<WenZhengInforModel> {

    private int type;
    public WenZhengAdapter(int type) {
        super();
        this.type = type;
    }

    @Override
    protected ItemConverter<WenZhengInforModel> createItemConverter(int viewType) {
        // viewType is ignored. The lookup returns null when nothing is registered for type and
        // type is not TYPE1.
        return WenZhengItemConvertor.getItemConvert(type);
    }

}
