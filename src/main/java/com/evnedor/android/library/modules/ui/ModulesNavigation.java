package com.evnedor.android.library.modules.ui;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.model.HelpExpertModel;
import com.evnedor.android.library.modules.model.HelpModel;
import com.evnedor.android.library.modules.model.HospitalDeptModel;
import com.evnedor.android.library.modules.model.HospitalDoctorTimeModel;
import com.evnedor.android.library.modules.model.HospitalOrderModel;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.evnedor.android.library.modules.model.PoliticsDeptChildModel;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.evnedor.android.library.modules.model.PoliticsLeaderModel;
import com.evnedor.android.library.modules.ui.main.ModulesNavigationCallback;
import com.evnedor.android.library.resource.Routes;
import com.lanvelio.android.base.framework.FrameworkConfig;
import com.lanvelio.android.base.framework.event.RealNameAuthenticationEvent;
import com.lanvelio.android.base.framework.rx.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * All helpers are static and build a fresh ARouter Postcard on every call, so no state is shared
 * between them. ARouter must already be initialised, or getInstance use fails. Helpers that return
 * Object pass back the result of navigation(): for fragment routes ARouter creates a new fragment
 * instance, which the caller casts; for activity routes the activity is started instead.
 */
public class ModulesNavigation {

    /**
     * Each call yields a new object, so callers that host the result should keep the reference
     * rather than call again.
     */
    public static Object main() {
        return ARouter.getInstance().build(Routes.Modules.MAIN).navigation();
    }

    /**
     * 跳转到web
     *
     * @param url          url
     * @param title        标题
     * @param type         信息类别
     * @param shareLogo    分享的图片
     * @param shareUrl     点击分享的地址
     * @param shareContent 分享的内容
     */
    public static void web(String url, String title, String type, String shareLogo, String shareUrl, String shareContent, boolean NEED_LOGIN) {
        // The extra keys written here are the ones the web route's screen must read. Null strings
        // are stored as they are, so the receiver sees null for any share field not given.
        ARouter.getInstance().build(Routes.Modules.WEB)
                .withString("url", url)
                .withString("title", title)
                .withString("type", type)
                .withString("shareLogo", shareLogo)
                .withString("shareUrl", shareUrl)
                .withString("shareContent", shareContent)
                .withBoolean("NEED_LOGIN", NEED_LOGIN)
                .navigation();
    }

    /**
     * 跳转到web
     *
     * @param url   url
     * @param title 标题
     */
    public static void web(String url, String title, boolean NEED_LOGIN) {
        // This shorter form sets no type or share extras, so the web screen falls back to whatever
        // defaults it uses when those keys are absent.
        ARouter.getInstance().build(Routes.Modules.WEB)
                .withString("url", url)
                .withString("title", title)
                .withBoolean("NEED_LOGIN", NEED_LOGIN)
                .navigation();
    }


    /**
     * Returns a new help fragment to embed. helpMainActivity below opens the same feature as a
     * full screen instead.
     */
    public static Object helpMainFragment() {
        return ARouter.getInstance().build(Routes.Modules.HELP_MAIN_FRAGMENT).navigation();
    }

    public static void helpMainActivity() {
        ARouter.getInstance().build(Routes.Modules.HELP_MAIN_ACTIVITY)
                .navigation();
    }

    /**
     * The tab getters from here to helpTabMyQuestion each return a new fragment instance for a tab
     * pager to host.
     */
    public static Object helpTabAll() {
        return ARouter.getInstance().build(Routes.Modules.HELP_ALL).navigation();
    }

    public static Object helpTabExpert() {
        return ARouter.getInstance().build(Routes.Modules.HELP_EXPERT).navigation();
    }

    /**
     * The model travels as a Parcelable under the key "model", so the details and answer screens
     * must read it from that key.
     */
    public static void helpTabExpertDetails(HelpExpertModel model) {
        ARouter.getInstance().build(Routes.Modules.HELP_EXPERT_DETAILS).withParcelable("model", model).navigation();
    }

    public static void helpTabExpertAnswer(HelpExpertModel model) {
        ARouter.getInstance().build(Routes.Modules.HELP_EXPERT_ANSWER).withParcelable("model", model).navigation();
    }

    public static Object helpTabHot() {
        return ARouter.getInstance().build(Routes.Modules.HELP_HOT).navigation();
    }


    public static Object helpTabMy() {
        return ARouter.getInstance().build(Routes.Modules.HELP_MY).navigation();
    }

    public static Object helpTabMyAnswer() {
        return ARouter.getInstance().build(Routes.Modules.HELP_MY_ANSWER).navigation();
    }

    public static Object helpTabMyAttention() {
        return ARouter.getInstance().build(Routes.Modules.HELP_MY_ATTENTION).navigation();
    }

    public static Object helpTabMyQuestion() {
        return ARouter.getInstance().build(Routes.Modules.HELP_MY_QUESTION).navigation();
    }

    /**
     * The question model is parcelled into the intent; the details screen reads it back from the
     * "model" extra.
     */
    public static void helpDetails(HelpModel model) {
        ARouter.getInstance().build(Routes.Modules.HELP_DETAILS).withParcelable("model", model).navigation();
    }

    /**
     * Has three outcomes: open login, ask for real-name authentication, or open the ask screen.
     * Only a logged-in user who passes the optional check reaches HELP_ASK.
     */
    public static void helpAsk() {
        if (!AccountHelper.getInstance().isLogin()) {
            // After login the ask screen is not opened automatically; the user has to trigger
            // helpAsk again.
            ARouter.getInstance().build(Routes.Account.LOGIN).navigation();
        } else {
            // The check applies only when the config flag is on. "True".equals is case-sensitive
            // and safe on null, so "true", "False" or a null value all count as unauthenticated
            // and post the event rather than navigate.
            if (FrameworkConfig.COMMENT_MUST_HAS_PHONE && !"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                RxBus.getDefault().post(new RealNameAuthenticationEvent());
            } else {
                ARouter.getInstance().build(Routes.Modules.HELP_ASK).navigation();
            }
        }
    }


    public static void activitiesList() {
        ARouter.getInstance().build(Routes.Modules.ACTIVITIES_LIST).navigation();
    }

    public static Object activitiesListFragment() {
        // The no-argument form keeps the back control visible by passing hideBack false.
        return activitiesListFragment(false);
    }

    public static Object activitiesListFragment(boolean hideBack) {
        return ARouter.getInstance().build(Routes.Modules.ACTIVITIES_LIST_FRAGMENT)
                .withBoolean("hideBack", hideBack)
                .navigation();
    }


    public static void affairsPbaList(String id) {
        ARouter.getInstance().build(Routes.Modules.AFFAIRS_PBA_LIST)
                .withString("id", id)
                .navigation();
    }

    public static void affairsPbaDetails(String id, String title, String remark) {
        ARouter.getInstance().build(Routes.Modules.AFFAIRS_PBA_DETAILS)
                .withString("id", id)
                .withString("title", title)
                .withString("remark", remark)
                .navigation();
    }

    /**
     * Returns the built object (a fragment for a fragment route), with the raw data string passed
     * through unparsed.
     */
    public static Object affairsPbaDetailsInfo(String data) {
        return ARouter.getInstance().build(Routes.Modules.AFFAIRS_PBA_DETAILS_INFO)
                .withString("data", data)
                .navigation();
    }


    public static Object hospital() {
        return ARouter.getInstance().build(Routes.Modules.HOSPITAL_TAB).navigation();
    }

    public static Object hospitalDept(String id) {
        return ARouter.getInstance().build(Routes.Modules.HOSPITAL_DEPT).withString("id", id).navigation();
    }

    public static Object hospitalDoctor(String hospitalId, HospitalDeptModel model) {
        return ARouter.getInstance().build(Routes.Modules.HOSPITAL_DOCTOR).withString("hospitalId", hospitalId).withParcelable("model", model).navigation();
    }

    /**
     * The eight strings describe one chosen doctor slot. hospitalSubmit forwards the same eight
     * plus the time model, so the submit screen sees the identical selection.
     */
    public static Object hospitalDoctorTime(String hospitalId, String deptId, String doctorId, String doctorName, String doctorTitle, String regDate, String regWeekDay, String timeFlag) {
        return ARouter.getInstance().build(Routes.Modules.HOSPITAL_DOCTOR_TIME)
                .withString("hospitalId", hospitalId)
                .withString("deptId", deptId)
                .withString("doctorId", doctorId)
                .withString("doctorName", doctorName)
                .withString("doctorTitle", doctorTitle)
                .withString("regDate", regDate)
                .withString("regWeekDay", regWeekDay)
                .withString("timeFlag", timeFlag)
                .navigation();
    }

    public static Object hospitalSubmit(String hospitalId, String deptId, String doctorId, String doctorName, String doctorTitle, String regDate, String regWeekDay, String timeFlag, HospitalDoctorTimeModel model) {
        return ARouter.getInstance().build(Routes.Modules.HOSPITAL_SUBMIT)
                .withString("hospitalId", hospitalId)
                .withString("deptId", deptId)
                .withString("doctorId", doctorId)
                .withString("doctorName", doctorName)
                .withString("doctorTitle", doctorTitle)
                .withString("regDate", regDate)
                .withString("regWeekDay", regWeekDay)
                .withString("timeFlag", timeFlag)
                .withParcelable("model", model)
                .navigation();
    }

    public static Object hospitalMyOrderSearch() {
        return ARouter.getInstance().build(Routes.Modules.HOSPITAL_MY_SEARCH).navigation();
    }

    public static Object hospitalMyOrderList(List<HospitalOrderModel> list) {
        // withParcelableArrayList needs an ArrayList, so the input is copied into one. A null list
        // throws NullPointerException from the ArrayList constructor before any navigation.
        return ARouter.getInstance().build(Routes.Modules.HOSPITAL_MY_LIST).withParcelableArrayList("list", new ArrayList<>(list)).navigation();
    }


    public static Object road() {
        return ARouter.getInstance().build(Routes.Modules.ROAD).navigation();
    }


    public static Object wenzhengTab() {
        return ARouter.getInstance().build(Routes.Modules.WENGZHENG_TAB).navigation();
    }

    public static Object wenzhengHall() {
        return ARouter.getInstance().build(Routes.Modules.WENGZHENG_HALL).navigation();
    }

    public static Object wenzhengDept() {
        return ARouter.getInstance().build(Routes.Modules.WENGZHENG_DEPT).navigation();
    }

    public static Object wenzhengDeptDetails(PoliticsDeptChildModel model) {
        return ARouter.getInstance().build(Routes.Modules.WENGZHENG_DEPT_DETAILS).withParcelable("model", model).navigation();
    }

    public static Object wenzhengLeader() {
        return ARouter.getInstance().build(Routes.Modules.WENGZHENG_LEADER).navigation();
    }

    public static Object wenzhengLeaderDetails(PoliticsLeaderModel model) {
        return ARouter.getInstance().build(Routes.Modules.WENGZHENG_LEADER_DETAILS).withParcelable("model", model).navigation();
    }


    public static Object wenzhengDetails(PoliticsInfoModel model) {
        return ARouter.getInstance().build(Routes.Modules.WENGZHENG_DETAILS).withParcelable("model", model).navigation();
    }

    public static Object wenzhengProgress() {
        // Unlike the other wenzheng routes, progress and publish set NEED_LOGIN to true in their
        // extras.
        return ARouter.getInstance().build(Routes.Modules.WENGZHENG_PROGRESS).withBoolean("NEED_LOGIN", true).navigation();
    }

    public static Object wenzhengProgressFragment() {
        return ARouter.getInstance().build(Routes.Modules.WENGZHENG_PROGRESS_FRAGMENT).navigation();
    }

    public static Object wenzhengPublish() {
        return ARouter.getInstance().build(Routes.Modules.WENGZHENG_PUBLISH).withBoolean("NEED_LOGIN", true).navigation();
    }

    public static void wenzhengPublishPickDept(Activity activity, int code) {
        // navigation(activity, code) starts the picker for a result, so the picked department
        // comes back to that activity's onActivityResult under the given request code.
        ARouter.getInstance().build(Routes.Modules.WENGZHENG_PUBLISH_PICK_DEPT).navigation(activity, code);
    }

    public static void wenzhengPublishPickArea(String ID, Activity activity, int code) {
        // The picker receives the caller's ID under the uppercase key "ID". Its result returns to
        // the activity under the given code.
        ARouter.getInstance().build(Routes.Modules.WENGZHENG_PUBLISH_PICK_AREA).withString("ID", ID).navigation(activity, code);
    }

    /**
     * Returns true when something was launched. It returns false only for an inside, non-HTML
     * module whose jumpTo matches no case, so a caller can fall back.
     */
    public static boolean modulesItem(ModulesModel model) {
        // A native screen is chosen only when isInside is exactly "True" and isHtml is not "True".
        // Example: isInside "True", isHtml "False", jumpTo "News" opens the news home tab.
        // isInside "False", or isHtml "True", goes to the web branch whatever jumpTo says.
        if ("True".equals(model.getIsInside()) && !"True".equals(model.getIsHtml())) {
            // Switching on a String throws NullPointerException when jumpTo is null. Matching is
            // case-sensitive; only video is accepted in two spellings, "Video" and "video".
            switch (model.getJumpTo()) {
                case "Video":
                case "video":
                    ARouter.getInstance().build(Routes.Video.VIDEO_TAB).navigation();
                    break;
                case "News":
                    ARouter.getInstance().build(Routes.News.HOME_TAB_ACTIVITY)
                            .withString("title", model.getModuleName()).withString("parentId", model.getReMark()).navigation();
                    break;
                case "yuyueguahao":
                    hospital();
                    break;
                case "BaoLiao":
                    ARouter.getInstance().build(Routes.Baoliao.MAIN).navigation();
                    break;
                case "Weather":
                    ARouter.getInstance().build(Routes.Weather.MAIN).navigation();
                    break;
                case "HuoDong":
                    activitiesList();
                    break;
                case "Shopping":
                    ARouter.getInstance().build(Routes.Store.HOME).navigation();
                    break;
                case "NewsList":
                    ARouter.getInstance().build(Routes.News.NEWS_LIST_ACTIVITY)
                            .withString("CHID", model.getReMark()).withString("title", model.getModuleName()).navigation();
                    break;
                case "dianbo":
                    ARouter.getInstance().build(Routes.Video.VOD_CHANNELS).navigation();
                    break;
                case "zhibo":
                    ARouter.getInstance().build(Routes.Video.LIVE_LIST).navigation();
                    break;
                case "zhibojian":
                    ARouter.getInstance().build(Routes.Video.LIVE_ACTIVITIES).navigation();
                    break;
                case "jiaofei":
                    ARouter.getInstance().build(Routes.Pay.JIAOFEI_GDCZ_MAIN).navigation();
                    break;
                case "huzhu":
                    helpMainActivity();
                    break;
                case "yaoyaole":
                    ARouter.getInstance().build(Routes.Account.YOYO).navigation();
                    break;
                case "zhengwu":
                    wenzhengTab();
                    break;
                case "zswenzheng":
                    affairsPbaList(model.getReMark());
                    break;
                case "lukuang":
                    road();
                    break;
                // An unknown jumpTo returns false at once, skipping the final return true.
                default:
                    return false;
            }
        } else {
            // Share content is always null here, and NEED_LOGIN is true only when jumpTo is
            // exactly "TouPiao". Example: a web module with jumpTo "TouPiao" opens with login
            // required.
            web(model.getHtmlUrl(), model.getModuleName(), model.getModuleType(), model.getModuleLogo(), model.getSharesUrl(), null, "TouPiao".equals(model.getJumpTo()));
        }
        return true;
    }

    /**
     * Runs in a fixed order: before may consume the item by returning true, which stops
     * everything. Then the built-in routing runs. after is called only when that routing returned
     * false. A null callback skips both hooks.
     */
    public static void modulesItem(ModulesModel model, ModulesNavigationCallback callback) {
        if (callback != null) {
            if (callback.before(model)) {
                return;
            }
        }
        if (modulesItem(model)) {
            return;
        }
        if (callback != null) {
            callback.after(model);
        }
    }
}
