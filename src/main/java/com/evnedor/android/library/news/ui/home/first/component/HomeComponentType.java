/*
 * Maps a home section's type code to the component that renders it. createHomeComponent switches
 * on the model's type and builds the matching DefaultHomeComponent subclass with the given context
 * and model. Codes that have no case, such as TYPE_0, TYPE_3 and TYPE_8 through TYPE_11, return
 * null, so callers must handle a null component.
 */
package com.evnedor.android.library.news.ui.home.first.component;

import android.content.Context;

import com.evnedor.android.library.news.model.HomeListModel;

public class HomeComponentType {

    public static final String TYPE_0 = "0";

    /**
     * 大图
     */
    public static final String TYPE_1 = "N0";

    /**
     * 标题
     */
    public static final String TYPE_2 = "N1";

    /**
     * 自定义数据
     */
    public static final String TYPE_3 = "AD";

    /**
     * 宫格布局
     */
    public static final String TYPE_4 = "N4";

    /**
     * 头条显示样式
     */
    public static final String TYPE_5 = "N2";

    /**
     * 长列表
     */
    public static final String TYPE_6 = "N3";

    /**
     * 小视频
     */
    public static final String TYPE_7 = "SV";

    /**
     * 百论
     */
    public static final String TYPE_8 = "BL";

    /**
     * 新鲜事、民生新闻
     */
    public static final String TYPE_9 = "M0";

    /**
     * 民意众评
     */
    public static final String TYPE_10 = "O2";

    /**
     * 问安
     */
    public static final String TYPE_11 = "LV2";

    /**
     * 问政
     */
    public static final String TYPE_12 = "O1";

    /**
     * 微信
     */
    public static final String TYPE_13 = "W1";

    /**
     * 视频直播
     */
    public static final String TYPE_14 = "O3";

    /**
     * 广告
     */
    public static final String TYPE_15 = "AD1";
    /**
     * 3大图
     */
    public static final String TYPE_16 = "N5";
    /**
     * 标题1
     */
    public static final String TYPE_17 = "N6";
    /**
     * 3大图，列表中第一个大图，后面2个小图
     */
    public static final String TYPE_18 = "N7";


    /**
     * 按类型创建首页组件，未支持的类型返回null
     */
    public static DefaultHomeComponent createHomeComponent(Context context, HomeListModel model) {
        // A null model returns null before its type is read.
        if (model == null) {
            return null;
        }
        String type = model.getType();
        // The type must be non-null, because switching on a null String throws
        // NullPointerException. Matching uses String equality, so codes are case-sensitive; for
        // example, "n4" matches no case and returns null.
        switch (type) {
            case HomeComponentType.TYPE_1:
                return new HomeComponent1(context, model);
            case HomeComponentType.TYPE_2:
                return new HomeComponent2(context, model);
            // The component class numbers do not follow the constant numbers. The grid code "N4"
            // is built by HomeComponent8, and the short-video code "SV" by HomeComponent9.
            case HomeComponentType.TYPE_4:
                return new HomeComponent8(context, model);
            case HomeComponentType.TYPE_5:
                return new HomeComponent7_1(context, model);
            case HomeComponentType.TYPE_6:
                return new HomeComponent7(context, model);
            case HomeComponentType.TYPE_7:
                return new HomeComponent9(context, model);
            case HomeComponentType.TYPE_12:
                return new HomeComponent15(context, model);
            case HomeComponentType.TYPE_15:
                return new HomeComponent3_1(context, model);
            case HomeComponentType.TYPE_16:
                return new HomeComponent16_1(context, model);
            case HomeComponentType.TYPE_17:
                return new HomeComponent7_2(context, model);
            case HomeComponentType.TYPE_18:
                return new HomeComponent16_2(context, model);
        }
        return null;
    }

}
