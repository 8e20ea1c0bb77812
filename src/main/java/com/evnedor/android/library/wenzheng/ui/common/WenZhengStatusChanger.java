/*
 * Static tables and helpers that map status strings to progress stage indexes, tab labels and
 * colors, and filter statuses for the list screens. tranfromStatus returns a stage index that
 * getTabName and getTabColor use directly as an index into tabs1_1 and color.
 */
package com.evnedor.android.library.wenzheng.ui.common;

/**
 * 问政状态转换类
 **/


public class WenZhengStatusChanger {
    /**
     * Stage indexes 0 to 5 also index the six-entry tabs1_1, tabs1_2 and color arrays.
     */
    public static int STATUS_TI_JIAO = 0,
            STATUS_JIAO_BAN = 1,
            STATUS_SHOU_LI = 2,
            STATUS_DA_FU = 3,
            STATUS_PING_FEN = 4,
            STATUS_WAN_CHENG = 5;

    /**
     * tabs1_1 holds done labels and tabs1_2 pending labels; createCommonNodes reads both by node
     * index.
     */
    public static String[] tabs1_1 = {"已提交", "已交办", "已受理", "已答复", "已评分", "完成"};
    public static String[] tabs1_2 = {"未提交", "未交办", "未受理", "待答复", "待评分", "完成"};
    public static String[] tabs2 = {"受理", "答复", "完成"};

    public static String[] color = {"#00e09e", "#fa804b", "#7dde84", "#61ceff", "#71cdff", "#8ce196"};

    /**
     * 将状态字符串转换为进度状态
     */
    public static int tranfromStatus(String type) {
        // Only 0 to 3 can come out; unknown strings fall through to 0, and a null type throws
        // NullPointerException. For example, "25" gives 3.
        switch (type) {
            case "0":
            case "1":
            case "5":
            case "10":
            case "11":
            case "12":
                return STATUS_TI_JIAO;

            case "15":
            case "16":
            case "17":
                return STATUS_JIAO_BAN;

            case "20":
                return STATUS_SHOU_LI;
            case "25":
            case "100":
            case "120":
                return STATUS_DA_FU;
        }
        return 0;
    }

    /**
     * @see WenZhengStatusChanger#tranfromStatus(String)
     */
    public static String getTabName(String type) {
        int i = tranfromStatus(type);
        // For example, "20" maps to 2 and gives 已受理.
        return tabs1_1[i];
    }

    public static String getTabColor(String type) {
        int i = tranfromStatus(type);
        return color[i];
    }

    /**进度填充值**/
    public static boolean MineWenZhengStatusFilter(String status) {
        // These are exact string matches with no numeric parsing, so "20" returns false.
        return "5".equals(status)
                || "10".equals(status)
                || "15".equals(status)
                || "25".equals(status)
                ||"100".equals(status)
                   ||"0".equals(status);
    }

    /**
     * 筛选状态为15、25或大于100的问政，非数字状态返回false
     *
     **/
    public static boolean ManageWenZhengFilter(String status) {
        try {
            // For example, "120" gives true, "100" gives false because it is not above 100, and
            // "abc" or null print a stack trace and return false.
            int status1 = Integer.valueOf(status);
            return status1 == 15 || status1 == 25 || status1 > 100;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 处理标记 填充标志
     ***/
    public static boolean handleManageWenZhengTags(String status) {
        return "15".equals(status) ||
                "25".equals(status) ||
                "100".equals(status) ||
                "20".equals(status);
    }

    /***
     *
     *
     * 将字符串分类改为数字 以供归类到不同模块
     * **/
    public static int handleManageWenZhengFenLei(String status) {
        // Unlisted strings such as "0" or "5" return 0, and a null status throws
        // NullPointerException.
        switch (status) {
            case "11":
            case "12":
            case "10":
                return -1;
            case "15":
            case "16":
            case "17":
                return 1;
            case "20":
            case "25":
                return 2;
            case "100":
            case "120":
                return 3;
            case "30":
                return 4;
            default:
                return 0;
        }
    }


}
