/*
 * Adapter for comment rows that gets its converter from
 * WenZhengItemConvertor.getWenzhengCommentType using the type fixed at construction. The index
 * passed to createItemConverter is not used, so every row is rendered the same way.
 */
package com.evnedor.android.library.wenzheng.ui.common;

import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class WenZhengMineCommentAdapter extends BaseAdapter<WenZhengCommentModel> {

    private int type;

    public WenZhengMineCommentAdapter(int type) {
        this.type = type;
    }

    @Override
    protected ItemConverter<WenZhengCommentModel> createItemConverter(int i) {
        return WenZhengItemConvertor.getWenzhengCommentType(type);
    }
}
