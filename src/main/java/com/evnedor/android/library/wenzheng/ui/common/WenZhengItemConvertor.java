/*
 * Maps integer type codes to item converters for three model kinds: info items, comments and deal
 * records. Each lookup checks its own registry map first, so a creator registered for a code
 * replaces the built-in choice for that code. Otherwise a switch supplies a default, and codes
 * with no default yield null. Callers that pass codes through, such as WenZhengAdapter, receive
 * that null.
 */
package com.evnedor.android.library.wenzheng.ui.common;

import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverterCreator;

import java.util.HashMap;

public class WenZhengItemConvertor {
    public static final int TYPE1 = 1;

    public static final int TYPE2 = 2;

    public static final int TYPE3 = 3;
    public static final int TYPE4 = 4;
    public static final int TYPE5 = 5;
    public static final int TYPE6 = 6;
    public static final int COMMENT_TYPE1 = 21;
    public static final int COMMENT_TYPE2 = 22;
    public static final int DEAL_TYPE1 = 31;
    public static final int DEAL_TYPE2 = 32;
    public static final int DEAL_TYPE3 = 33;
    /**
     * Static maps shared by the whole process. HashMap.put means a later registration for the same
     * code replaces the earlier one.
     */
    private static final HashMap<Integer, ItemConverterCreator<WenZhengInforModel>> CREATOR = new HashMap<>();
    private static final HashMap<Integer, ItemConverterCreator<WenZhengCommentModel>> CREATOR2 = new HashMap<>();
    private static final HashMap<Integer, ItemConverterCreator<WenZhengDealModel>> CREATOR3 = new HashMap<>();


    public static void registe(int type, ItemConverterCreator<WenZhengInforModel> creator) {
        CREATOR.put(type, creator);
    }


    public static void registeWenZhengComment(int type, ItemConverterCreator<WenZhengCommentModel> creator) {
        CREATOR2.put(type, creator);
    }
    public static void registeWenZhengDeal(int type, ItemConverterCreator<WenZhengDealModel> creator) {
        CREATOR3.put(type, creator);
    }

    /**
     * Example: code 22 with nothing registered returns a new WenZhengDetialCommentItem, and code
     * 23 returns null.
     */
    public static ItemConverter<WenZhengCommentModel> getWenzhengCommentType(int type) {
        ItemConverterCreator<WenZhengCommentModel> creator = CREATOR2.get(type);
        if (creator != null) {
            return creator.create();
        }
        switch (type) {
            case COMMENT_TYPE1:
                return new WenZhengManageCommentItem();
            case COMMENT_TYPE2:
                return new WenZhengDetialCommentItem();

        }
        return null;
    }

    /**
     * With nothing registered, codes 31, 32 and 33 give WenZhengMineItem, WenZhengManageItem1 and
     * WenZhengManageItem2; any other code gives null.
     */
    public static ItemConverter<WenZhengDealModel> getWenzhengDealType(int type) {
        ItemConverterCreator<WenZhengDealModel> creator = CREATOR3.get(type);
        if (creator != null) {
            return creator.create();
        }
        switch (type) {
            case DEAL_TYPE1:
                return new WenZhengMineItem();
            case DEAL_TYPE2:
                return new WenZhengManageItem1();
            case DEAL_TYPE3:
                return new WenZhengManageItem2();
        }
        return null;
    }

    public static ItemConverter<WenZhengInforModel> getItemConvert(int type) {
        // create() runs on every lookup, so each caller receives whatever the creator builds at
        // that moment.
        ItemConverterCreator<WenZhengInforModel> creator = CREATOR.get(type);
        if (creator != null) {
            return creator.create();
        }
        // Only TYPE1 has a built-in converter. TYPE2 to TYPE6 resolve only if a creator has been
        // registered for them.
        switch (type) {
            case TYPE1:
                return new WenZhengListItem1();
        }

        return null;
    }
}
