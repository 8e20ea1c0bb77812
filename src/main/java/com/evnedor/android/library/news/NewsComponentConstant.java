/*
 * Groups string codes for ad link targets and ad kinds, plus one static flag, shared across the
 * news module.
 */
package com.evnedor.android.library.news;

public interface NewsComponentConstant {

    public interface ADLinkTo {//1 表示新闻详细，2 表示列表，3 表示列表2

        String DETAILS = "1";

        String LIST = "2";

        String LIST_2 = "3";
    }

    public interface ADFor {

        String TYPE_1 = "1";

        String TYPE_2 = "2";

        String TYPE_3 = "3";

        String TYPE_4 = "4";

        String TYPE_5 = "5";

        String TYPE_7 = "7";
    }

    class Subject {
        /**
         * Not final, so any code can change it while the app runs.
         */
        public static boolean OLD_USER_TYPE_2 = false;
    }
}
