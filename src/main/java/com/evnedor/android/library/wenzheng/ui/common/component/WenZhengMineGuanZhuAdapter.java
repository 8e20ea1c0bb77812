/*
 * Feeds WenZhengInforModel items to a recycler view, with one converter chosen by the type given
 * at construction.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengItemConvertor;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class WenZhengMineGuanZhuAdapter extends BaseAdapter<WenZhengInforModel> {
    private int type;

    public WenZhengMineGuanZhuAdapter(int type) {
        this.type = type;
    }

    @Override
    protected ItemConverter<WenZhengInforModel> createItemConverter(int type) {
        return WenZhengItemConvertor.getItemConvert(this.type);
    }
}
