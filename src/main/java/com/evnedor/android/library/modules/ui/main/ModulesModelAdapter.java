/*
 * Binds each ModulesModel to a list row. The row's icon is loaded with rounded corners from the
 * model's logo and the title shows the module name. The same converter and layout are returned
 * whatever view type is requested.
 */
package com.evnedor.android.library.modules.ui.main;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class ModulesModelAdapter extends BaseAdapter<ModulesModel> {

    @Override
    protected ItemConverter<ModulesModel> createItemConverter(int viewType) {
        return new ItemConverter<ModulesModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_modules_model;
            }

            @Override
            public void convert(BaseViewHolder viewHolder, int position, ModulesModel modulesModel) {
                GlideHelper.loadRound(viewHolder.getView(R.id.item_icon), modulesModel.getModuleLogo(), 4);
                viewHolder.setText(R.id.item_title, modulesModel.getModuleName());
                // setGone with false leaves the subtitle visible; its text is never set here, so
                // the row shows whatever that view already holds.
                viewHolder.setGone(R.id.item_subtitle,false);
            }
        };
    }
}
