/*
 * Adapter for request rows whose converter comes from WenZhengItemConvertor.getWenzhengDealType
 * for the constructor's type. createItemConverter ignores its argument, so every row uses that
 * converter.
 */
package com.evnedor.android.library.wenzheng.ui.common;

import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class WenZhengMineAdapter extends BaseAdapter<WenZhengDealModel> {

    private int type;

    public WenZhengMineAdapter(int type) {
        this.type = type;
    }

    @Override
    protected ItemConverter<WenZhengDealModel> createItemConverter(int i) {
        return WenZhengItemConvertor.getWenzhengDealType(type);
    }
}
