/*
 * Converts channels to and from a dash-separated string of five fields and checks lists of
 * channels for a given ID. The string form puts the name, ID, delete flag, type and parent ID in
 * that order. The list checks compare only IDs. Empty or null fields are written as empty strings.
 * A string that ends in empty fields parses back with those fields left unset, because split drops
 * trailing empty parts.
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import android.text.TextUtils;

import com.evnedor.android.library.news.model.ChannelModel;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

public class Subscription2Utils {
    /**
     * 如果字符串为空则转换为""
     */
    private static String StringNoNull(String string) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either becomes "".
        return TextUtils.isEmpty(string) ? "" : string;
    }


    /**
     * 字符串转化为栏目model
     */
    public static ChannelModel strTramsforChannelModel(String string) {
        // 格式 "ChannelName-ID-IsDel-Type-ParentId"
        ChannelModel channelModel = new ChannelModel();
        // The string must not be null. split("-") removes trailing empty parts, so "News-12-0--"
        // gives three parts and leaves type and parent ID unset, and a name containing a dash
        // shifts every later field by one. For example, "News-12-0-1-3" gives name News, ID 12,
        // IsDel 0, type 1 and parent 3.
        String[] strings = string.split("-");
        // An input of only dashes, such as "-", splits into zero parts, so an empty ChannelModel
        // comes back. An empty string gives one empty part, which sets the name to "".
        if (strings != null && strings.length > 0) {
            for (int i = 0; i < strings.length; i++) {
                // Position alone decides the field, and parts past the fifth are ignored.
                switch (i) {
                    case 0:
                        channelModel.setChannelName(StringNoNull(strings[i]));
                        break;
                    case 1:
                        channelModel.setID(StringNoNull(strings[i]));
                        break;
                    case 2:
                        channelModel.setIsDel(StringNoNull(strings[i]));
                        break;
                    case 3:
                        channelModel.setType(StringNoNull(strings[i]));
                        break;
                    case 4:
                        channelModel.setParentId(StringNoNull(strings[i]));
                        break;
                }
            }
        } return channelModel;

    }

    /**
     * 栏目model转化为字符串,规格为“C-c-d-e-f"
     * @param channelModel ChannelModel
     * @return  "ChannelName-ID-IsDel-Type-ParentId"
     */
    public static String channelModelTramsforStr(ChannelModel channelModel) {
        // A null model gives null instead of a string.
        if (channelModel == null) return null;
        // Null fields become empty strings. A model with name A, ID 5 and everything else null
        // gives "A-5---", which strTramsforChannelModel reads back with only the name and ID set.
        String string = MessageFormat.format("{0}-{1}-{2}-{3}-{4}",
                StringNoNull(channelModel.getChannelName()),
                StringNoNull(channelModel.getID()),
                StringNoNull(channelModel.getIsDel()),
                StringNoNull(channelModel.getType()),
                StringNoNull(channelModel.getParentId()));
        return string;
    }

    /**
     * 判断list是否包含此model,根据ID匹配
     * @param models list
     * @param id    指定ID
     * @return  true包含
     */
    public static boolean listContainChannelModel(List<ChannelModel> models, String id) {
        // A null list or an empty or null ID gives false without scanning. List elements must be
        // non-null because getID is called on each one.
        if (models != null && !TextUtils.isEmpty(id)) {
            for (ChannelModel channelModel : models) {
                // TextUtils.equals tolerates a null ID on an element, and the scan stops at the
                // first match.
                if (TextUtils.equals(id, channelModel.getID())) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 判断list是否包含此model,根据ID匹配
     *
     * @param models list
     * @param model    指定model
     * @return  true包含
     */
    public static boolean listContainChannelModel(List<ChannelModel> models, ChannelModel model) {
        // Only a null list or null model short-circuits. A model whose ID is null matches the
        // first element whose ID is also null, because TextUtils.equals treats two nulls as equal.
        if (models != null && model!=null) {
            for (ChannelModel channelModel : models) {
                if (TextUtils.equals(model.getID(), channelModel.getID())) {
                    return true;
                }
            }
        }
        return false;
    }
}
