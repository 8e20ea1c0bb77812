/*
 * Turns a tapped push message into navigation and bookkeeping. messageClick normalizes the page
 * type and URL, marks the stored message, clears notifications and refreshes the unread count. It
 * then hands off to messageCenterClick with whatever activity it can find, or to a router transfer
 * page when none exists. messageCenterClick puts the token into the URL, picks a page through
 * PascPushManager's ApiGet and records a statistics event. Small preference helpers track the
 * notification-permission prompt and first install.
 */
package com.garneren.business.push;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.garneren.business.push.bean.MessageListItem;
import com.garneren.business.push.bean.MessageListItem_Table;
import com.garneren.business.push.util.SharePreUtil;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.statistics.StatisticsManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class MessageUtil {
    private static final String PushTipKey = "push_tip_key";
    private static final String PushIsFirstKey = "push_is_first_key";

    /**
     * 消息点击交互
     *
     * @param context     上下文
     * @param msgId       消息id
     * @param msgUrl      消息地址
     * @param messageType 消息类型
     * @param contentType 页面加载类型
     */
    public static void messageClick(Context context, String msgId, String msgUrl, String messageType, String contentType,String pushTitle) {
        // An empty page type becomes "1", so messageCenterClick's own default is reached only when
        // that method is called directly.
        if (TextUtils.isEmpty(contentType)) {
            contentType = "1";
        }
        if (!TextUtils.isEmpty(msgUrl)) {
            try {
                // The URL is percent-decoded as GBK; if GBK is unsupported, the undecoded URL is
                // kept.
                msgUrl = URLDecoder.decode(msgUrl, "GBK");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        MessageListItem messageReadBean =  SQLite.select()
                .from(MessageListItem.class)
                .where(MessageListItem_Table.messageId.eq(msgId))
                .querySingle();

        // Only a message already in the local table is updated, with its unread field set to 1; an
        // unknown id changes nothing.
        if(messageReadBean  != null){
            messageReadBean.unread = 1;
            messageReadBean.update();
        }

        if (context != null) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancelAll();
        }

        PascPushManager.refreshMsgUnRead();
        // An Activity context is used directly. Otherwise the tracked current activity is used,
        // and when that is gone the URL, types and title go in a bundle to the transfer route.
        if (context instanceof Activity) {
            messageCenterClick((Activity) context, msgUrl, messageType, contentType,pushTitle);
        }else{
            WeakReference<Activity> activityWeakReference = PascPushManager.getCurrentActivity();
            if(activityWeakReference != null && activityWeakReference.get() != null){
                messageCenterClick(activityWeakReference.get(), msgUrl, messageType, contentType,pushTitle);
            } else{
                //走路由跳转中转页
                Bundle bundle = new Bundle();
                bundle.putString("msgUrl", msgUrl);
                bundle.putString("messageType", messageType);
                bundle.putString("contentType", contentType);
                bundle.putString("pushTitle", pushTitle);
                BaseJumper.jumpBundleARouter("/message/transfer/main", bundle);
            }
        }
    }

    public static void messageCenterClick(Activity activity, String msgUrl, String messageType, String contentType, String pushTitle){
        if (TextUtils.isEmpty(contentType)) {
            contentType = "GRAPHIC_INFORMATION";
        }

        String url = "";
        if (!TextUtils.isEmpty(msgUrl)) {
            // Every "{token}" is replaced with the current token and each backslash is removed, so
            // "a\/b?t={token}" becomes "a/b?t=" followed by the token.
            url = msgUrl.replace("{token}", PascPushManager.getApiGet().getToken()).replaceAll("\\\\", "");
        }

        // Matching ignores case and accepts numeric or named codes. "4" has no named form and
        // "none" opens nothing. The default "GRAPHIC_INFORMATION" lowercases into the graphic
        // case, and any unknown value also falls back to the graphic page.
        switch (contentType.toLowerCase()) {
            case "1":
            case "graphic_information": //图文
                PascPushManager.getApiGet().gotoGraphicInformation(activity, url, pushTitle);
                break;
            case "2":
            case "h5": //h5
                PascPushManager.getApiGet().gotoH5(activity, url, pushTitle);
                break;
            case "3":
            case "native": //服务
                PascPushManager.getApiGet().startService(activity, url, "", "", pushTitle);
                break;
            case "4": //无样式
                PascPushManager.getApiGet().gotoNoText(activity);
                break;
            case "none": //不跳转
                break;
            default:
                PascPushManager.getApiGet().gotoGraphicInformation(activity, url, pushTitle);
                break;
        }

        // The statistics category stays "notification message" when messageType is empty or
        // unrecognized. Codes match without regard to case, so "SERVICE_REMINDER" and "1" give the
        // same category.
        String msgCate = "通知消息";

        if(!TextUtils.isEmpty(messageType)){
            switch (messageType.toLowerCase()){
                case "1":
                case "service_reminder":
                    msgCate = "服务提醒";
                    break;
                case "2":
                case "selected_activities":
                    msgCate = "精选活动";
                    break;
                case "3":
                case "notification_message":
                    msgCate = "通知消息";
                    break;
                case "4":
                case "early_warning_center":
                    msgCate = "预警中心";
                    break;
                default:
                    break;
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("msg_title", pushTitle);
        // The event is sent after every branch, including "none", with the push title as
        // msg_title.
        StatisticsManager.getInstance().onEvent("app_msg_center", msgCate,"app", map);

    }

    /**
     * 记录是第一次弹框提示打开通知栏权限
     *
     * @param isFirst 是否第一次记录提示,true:是,false:否
     */
    public static void setPushTipBoolean(boolean isFirst) {
        SharePreUtil.setBoolean(PushTipKey, isFirst);
    }

    /**
     * 是否第一次弹框提示打开通知栏权限
     *
     * @param isFirst true:是,false:否
     * @return 是否第一次记录提示
     */
    public static boolean getPushTipBoolean(boolean isFirst) {
        return SharePreUtil.getBoolean(PushTipKey, isFirst);
    }

    /**
     * 记录已不是第一次安装
     */
    public static void setPushFirst() {
        SharePreUtil.setString(PushIsFirstKey, "1");
    }

    /**
     * 是否第一次安装
     */
    public static boolean isPushFirst() {
        // Returns true until setPushFirst stores "1"; an empty stored string also counts as first
        // install.
        String str = SharePreUtil.getString(PushIsFirstKey, "");
        return "".equals(str);
    }
}
