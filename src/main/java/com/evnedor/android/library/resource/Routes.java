/*
 * Holds the route path strings for the content screens, grouped by feature in nested interfaces
 * whose fields are implicitly public static final constants. Callers navigate with these strings,
 * and each must equal the path in the @Route of its target screen, so changing one here without
 * changing the target breaks that navigation.
 */
package com.evnedor.android.library.resource;

/**
 * The ARouter paths of the content screens (the group is a path's first part).
 */
public interface Routes {

    /**
     * The two entries sit in different groups, login and account, though they share this
     * interface.
     */
    interface Account {
        String LOGIN = "/login/main/act";
        String YOYO = "/account/yoyo";
    }

    /**
     * All paths here share the baoliao group; LIST and LIST_ALL differ only in their last part.
     */
    interface Baoliao {
        String MAIN = "/baoliao/main";
        String TAB = "/baoliao/tab";
        String LIST = "/baoliao/list";
        String LIST_ALL = "/baoliao/list/all";
        String DETAILS = "/baoliao/details";
        String PUBLISH = "/baoliao/publish";
        String MY_PUBLISH = "/baoliao/my";
    }

    /**
     * Every path here is in the modules group, so screens of many features share one route group.
     */
    interface Modules {
        String MAIN = "/modules/main";
        /**
         * The path ends in web2, not web.
         */
        String WEB = "/modules/web2";
        String ROAD = "/modules/roadcondition";
        String ROAD_LIST = "/modules/roadcondition/list";
        String ROAD_MAP = "/modules/roadcondition/map";
        String ACTIVITIES_LIST = "/modules/activities/list";
        String ACTIVITIES_LIST_FRAGMENT = "/modules/activities/list/fragment";
        String AFFAIRS_PBA_LIST = "/modules/affairs/pba/list";
        String AFFAIRS_PBA_DETAILS = "/modules/affairs/pba/details";
        String AFFAIRS_PBA_DETAILS_INFO = "/modules/affairs/pba/details/info";
        String HELP_MAIN_ACTIVITY = "/modules/help/main/activity";
        String HELP_MAIN_FRAGMENT = "/modules/help/main/fragment";
        String HELP_ASK = "/modules/help/ask";
        String HELP_ALL = "/modules/help/tab/all";
        String HELP_HOT = "/modules/help/tab/hot";
        String HELP_MY = "/modules/help/tab/my";
        String HELP_MY_ANSWER = "/modules/help/tab/my/answer";
        String HELP_MY_QUESTION = "/modules/help/tab/my/question";
        String HELP_MY_ATTENTION = "/modules/help/tab/my/attention";
        String HELP_DETAILS = "/modules/help/details";
        String HELP_EXPERT = "/modules/help/expert";
        String HELP_EXPERT_ANSWER = "/modules/help/expert/answer";
        String HELP_EXPERT_DETAILS = "/modules/help/expert/details";
        String HOSPITAL_TAB = "/modules/hospital/tab";
        String HOSPITAL_DEPT = "/modules/hospital/dept";
        String HOSPITAL_DOCTOR = "/modules/hospital/doctor";
        String HOSPITAL_DOCTOR_TIME = "/modules/hospital/doctor/time";
        String HOSPITAL_SUBMIT = "/modules/hospital/submit";
        String HOSPITAL_MY_LIST = "/modules/hospital/my/list";
        String HOSPITAL_MY_SEARCH = "/modules/hospital/my/search";
        /**
         * The WENGZHENG_ constants point to paths under /modules/wenzheng, a different group from
         * the WenZheng interface below, whose paths start with /wenzheng.
         */
        String WENGZHENG_TAB = "/modules/wenzheng/tab";
        String WENGZHENG_HALL = "/modules/wenzheng/tab/hall";
        String WENGZHENG_DEPT = "/modules/wenzheng/dept";
        String WENGZHENG_DEPT_DETAILS = "/modules/wenzheng/dept/details";
        String WENGZHENG_LEADER = "/modules/wenzheng/leader";
        String WENGZHENG_LEADER_DETAILS = "/modules/wenzheng/leader/details";
        String WENGZHENG_DETAILS = "/modules/wenzheng/details";
        String WENGZHENG_PROGRESS = "/modules/wenzheng/progress";
        String WENGZHENG_PROGRESS_FRAGMENT = "/modules/wenzheng/progress/fragment";
        String WENGZHENG_PUBLISH = "/modules/wenzheng/publish";
        String WENGZHENG_PUBLISH_PICK_AREA = "/modules/wenzheng/publish/area";
        String WENGZHENG_PUBLISH_PICK_DEPT = "/modules/wenzheng/publish/dept";
    }

    /**
     * Groups vary here: HOME_FIRST uses homenews and HOME_TAB_ACTIVITY uses haschild, while the
     * rest use news.
     */
    interface News {
        String HOME_FIRST = "/homenews/first2";
        String HOME_TAB2 = "/news/home2";
        String HOME_TAB3 = "/news/home3";
        String HOME_TAB_ACTIVITY = "/haschild/a";
        String HOME_CHILD_TAB = "/news/home/tab";
        String HOME_LEADER_TAB = "/news/home/leader";
        String NEWS_CHANNEL_LIST = "/news/channel/list";
        String NEWS_LIST_ACTIVITY = "/news/list/activity";
        String NEWS_LIST_HASAD2 = "/news/list/hasad2";
    }

    interface Pay {
        String JIAOFEI_GDCZ_MAIN = "/pay/jiaofei/gdcz";
    }

    interface Store {
        String HOME = "/store/home";
    }

    interface Subscription {
        String HOME = "/subscription/home";
        String DETAIL = "/subscription/detail";
        /**
         * The path of DONG_TAI ends in evnedor, not in a form of the constant's name.
         */
        String DONG_TAI = "/subscription/evnedor";
        String LISTA = "/subscription/lista";
        String LISTF = "/subscription/listf";
    }

    /**
     * VIDEO_TAB repeats video as its second part, giving /video/video/tab.
     */
    interface Video {
        String VIDEO_TAB = "/video/video/tab";
        String VOD_CHANNELS = "/video/vod/channels";
        String LIVE_LIST = "/video/live/list/channel";
        String LIVE_ACTIVITIES = "/video/live/activities";
        String PLAYER_SIMPLE = "/video/player/simple";
    }

    interface Weather {
        String MAIN = "/weather/detail/main";
    }

    /**
     * These paths use the wenzheng group directly; MINE_ACTIVITY maps to wode and INDEX_FRAGMENT
     * to indexf.
     */
    interface WenZheng {
        String INDEX_FRAGMENT = "/wenzheng/indexf";
        String DETAIL = "/wenzheng/detail";
        String FABU = "/wenzheng/fabu";
        String MANAGER = "/wenzheng/manager";
        String MINE_ACTIVITY = "/wenzheng/wode";
    }
}
