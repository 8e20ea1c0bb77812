/*
 * Reads three fixed JSON files through AssetsUtil and parses them with JsonUtil into ad, home-page
 * and channel models. Each call rereads and reparses its file; nothing is cached between calls.
 */
package com.evnedor.android.library.news.api;

import android.content.Context;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.model.HomeRootModel2;
import com.lanvelio.android.base.framework.uitl.AssetsUtil;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import java.util.List;

public class TestDataUtils {

    private static final String TEST_HOME_FIRST = "test_home_first1.json";

    private static final String HomeChannel = "home_channel.json";

    private static final String FIRST_AD = "first_ad.json";

    /**
     * Parses a JSON array, so the file's top level must be an array of ad objects.
     */
    public static List<ADModel> getAdList(Context context) {
        List<ADModel> models = JsonUtil.parseArray(AssetsUtil.readAll(context, FIRST_AD), ADModel.class);
        return models;
    }

    /**
     * Expects a single JSON object at the top level, unlike the other two files.
     */
    public static HomeRootModel2 getHomeData(Context context) {
        HomeRootModel2 rootModel = JsonUtil.parseObject(AssetsUtil.readAll(context, TEST_HOME_FIRST), HomeRootModel2.class);
        return rootModel;
    }

    public static List<ChannelModel> getHomeChannel(Context context) {
        List<ChannelModel> rootModel = JsonUtil.parseArray(AssetsUtil.readAll(context, HomeChannel), ChannelModel.class);
        return rootModel;
    }
}
