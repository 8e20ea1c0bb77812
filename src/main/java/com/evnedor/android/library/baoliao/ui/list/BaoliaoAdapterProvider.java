/*
 * Chooses the item converter for each list view type. A creator registered under the type's string
 * form takes priority. Otherwise a default item is built, and its class depends on
 * BaoliaoComponentConstant.LIST_ADAPTER_TYPE.
 */
package com.evnedor.android.library.baoliao.ui.list;

import com.evnedor.android.library.baoliao.BaoliaoComponentConstant;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverterCreator;

import java.util.HashMap;

public class BaoliaoAdapterProvider {
    private static final HashMap<String, ItemConverterCreator<BaoliaoModel>> CREATOR = new HashMap<>();

    public static ItemConverter<BaoliaoModel> getItemConvert(int type) {
        // Keys are strings, so a view type of -1 is looked up as "-1", and registe must use that
        // same form.
        ItemConverterCreator<BaoliaoModel> creator = CREATOR.get("" + type);
        if (creator != null) {
            return creator.create();
        }

        // A value of 2 picks DefaultBaoliaoItem_2 and any other value picks DefaultBaoliaoItem;
        // type -1 passes true to the chosen constructor.
        if (BaoliaoComponentConstant.LIST_ADAPTER_TYPE == 2) {
            return new DefaultBaoliaoItem_2(type == -1);
        } else {
            return new DefaultBaoliaoItem(type == -1);
        }
    }

    /**
     * A later registration under the same key replaces the earlier creator and affects only
     * converters created afterwards.
     */
    public static void registe(String typeKey, ItemConverterCreator<BaoliaoModel> creator) {
        CREATOR.put(typeKey, creator);
    }
}
