/*
 * Renders every WenZhengInforModel row with the converter for code 1. That is WenZhengListItem1
 * unless a creator is registered for that code.
 */
package com.evnedor.android.library.wenzheng.ui.common;

import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class WenZhengListAdapter extends BaseAdapter<WenZhengInforModel> {

    @Override
    protected ItemConverter<WenZhengInforModel> createItemConverter(int viewType) {
        return WenZhengItemConvertor.getItemConvert(1);
    }
}
