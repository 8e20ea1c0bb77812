/*
 * Handles push broadcasts that carry a JSON "message_string" extra, branching on the intent
 * action. A notification click either goes straight to MessageUtil.messageClick or, for a Huawei
 * push that arrives while no activity is active, is stored in preferences for the main activity to
 * replay. Interactive actions cancel their notification. Pass-through messages set a preference
 * flag and are parsed into an MPushMessage.
 */
package com.garneren.business.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.garneren.business.push.bean.PushMessageBean;
import com.garneren.business.push.util.HuaweiPushUtil;
import com.garneren.business.push.util.SharePreUtil;
import com.garneren.lib.base.util.JsonUtils;
import com.garneren.lib.log.PascLog;
import com.garneren.lib.push.BroadcastReceiverListener;
import com.pingan.papush.push.PushManager;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class BroadcastReceiverImpl implements BroadcastReceiverListener {


    /**
     * 接收广播
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        PushMessageBean msgBean = null;
        try {
            msgBean = JsonUtils.fromJson(intent.getStringExtra("message_string"), PushMessageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or unparseable payload ends handling for every action, including those that do
        // not use the bean.
        if (msgBean == null) {
            return;
        }
        String action = intent.getAction();
        if ("android.mpushservice.action.media.CLICK".equals(action)) {
            // The page type defaults to "1", which MessageUtil treats as the graphic-information
            // page; msgBean.ex must be non-null here.
            String contentType = "1";
            if (msgBean.ex.contentType != null) {
                contentType = msgBean.ex.contentType;
            }
            boolean isActiveActivityNull = ActivityLifeHolder.instance().getActiveActivity(HuaweiPushUtil.ignoreActiveActivityName) == null;
            if (HuaweiPushUtil.isHuawei() && "hw".equals(msgBean.from) && isActiveActivityNull) { //华为推送
                //暂存消息，留给主activity处理点击
                if (context != null) {
                    NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    nm.cancelAll();
                }
                // The raw JSON string, not the parsed bean, is saved under "pushKey", and every
                // notification is cleared before it is stored.
                SharePreUtil.setString("pushKey", intent.getStringExtra("message_string"));
            } else {
                MessageUtil.messageClick(context, msgBean.ex.id, msgBean.ex.msgUrl, msgBean.ex.msgType, contentType, msgBean.title);
            }
        } else if ("android.mpushservice.notification.action.INTERACTIVE".equals(action)) {
            // Without a request id extra, 0 is used, so the notification posted with id 0 is
            // cancelled.
            int id = intent.getIntExtra("notification_request_id", 0);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(id);
        } else if ("android.mpushservice.action.media.MESSAGE".equals(action)) {
            PascLog.d("BroadcastReceiverImpl","action: " + action);
            // The flag is written before parsing, so it is set even when the JSON is invalid.
            SharePreUtil.setString("pass_through_message", "1");
            try{
                String msg = intent.getStringExtra("message_string");
                PascLog.d("BroadcastReceiverImpl","msg: " + msg);

                JSONObject msgJSON = new JSONObject(msg);

                // Messages that PushManager classifies as the ADR type are skipped.
                if(!PushManager.isADRTypeMsg(msgJSON)){
                    String msgId = msgJSON.optString("id");
                    String title = msgJSON.optString("title");
                    String content = msgJSON.optString("content");
                    int tp = 0;
                    String val = "";
                    // The action object is optional; without it the type stays 0 and the value
                    // stays empty, stored as "0" and "".
                    if(!msgJSON.isNull("action")){
                        JSONObject action_obj = msgJSON.getJSONObject("action");
                        tp = action_obj.optInt("tp");
                        val = action_obj.optString("val");
                    }

                    Message msgExtra = new Message();
                    MPushMessage mpmsg = new MPushMessage();
                    mpmsg.setContent(content);
                    mpmsg.setTitle(title);
                    mpmsg.setMsgId(msgId);
                    mpmsg.setActionType(tp +"");
                    mpmsg.setActionValue(val);
                    mpmsg.setReceiveDate(new Date());
                    // Each message is stamped with the receive time and status 1, then attached to
                    // an android.os.Message as its obj.
                    mpmsg.setStatus(1);

                    msgExtra.obj = mpmsg;
                }
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
