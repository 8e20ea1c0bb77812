package com.garneren.business.push;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.garneren.business.push.db.PushBaseDB;
import com.garneren.business.push.event.NotifyTipEvent;
import com.garneren.business.push.net.MessageBiz;
import com.garneren.business.push.util.Utils;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.log.PascLog;
import com.garneren.lib.push.PushManager;
import com.garneren.lib.push.PushNotificationListener;
import com.garneren.lib.push.PushReceiverListener;
import com.garneren.lib.storage.database.DbFlowManager;
import com.raizlabs.android.dbflow.config.BusinessPushGeneratedDatabaseHolder;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送
 */
public class PascPushManager {

  /**
   * Settable source of login state, phone number and message URLs. While it is unset, getApiGet
   * builds a new fallback object on every call, and that object overrides only the three URL
   * methods.
   */
  private static ApiGet apiGet;

  /**
   * Message 1001 logs in again if the user is logged in. Message 1002 refreshes the unread count.
   * The no-argument Handler binds to the Looper of the thread that first loads this class.
   */
  private static final Handler HANDLER = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == 1001) {
        try {
          boolean isLogin = getApiGet().isLogin();
          if (isLogin) {
            login(getApiGet().getPhoneNum());
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else if (msg.what == 1002) {
        refreshMsgUnRead();
      }
    }
  };
  private static ICurrentActivity mCurrentActivity;

  public static void setiCurrentActivity(ICurrentActivity iCurrentActivity) {
    mCurrentActivity = iCurrentActivity;
  }

  public static WeakReference<Activity> getCurrentActivity() {
    if (mCurrentActivity == null) {
      return null;
    }
    return mCurrentActivity.getCurrentActivity();
  }

  public interface ICurrentActivity {

    WeakReference<Activity> getCurrentActivity();
  }

  private static void initPushDb(Context context) {
    DbFlowManager
        .initDb(context, BusinessPushGeneratedDatabaseHolder.class, PushBaseDB.class);
  }

  public static void initPushSDK(Context context, boolean isDebug) {
    initPushSDK(context, isDebug, "", "");
  }

  public static void initPushSDK(Context context, boolean isDebug, String xiaoMiAppID, String xiaoMiAppKey) {
    // The activity lifecycle holder is only set up when the application context really is an
    // Application.
    if (context.getApplicationContext() instanceof Application) {
      ActivityLifeHolder.instance()
          .initActivityLife((Application) context.getApplicationContext(), false);
    }
    // The database must be initialised before initLoginPush, because login and logout switch
    // databases.
    initPushDb(context);
    PushManager.getInstance().init(context, xiaoMiAppID, xiaoMiAppKey, isDebug, new PushReceiverListener() {
      @Override
      public boolean onMessage(Context context, String title, String content,
                               Map<String, String> extention) {
        getApiGet().penetrationMessage(context, title, content, extention);
        return false;
      }
    });
    PushManager.getInstance().setNotificationListener(new PushNotificationListener() {
      @Override
      public boolean onShow(Context context, String msgJson) {
        PascLog.d("msgTag", "msgJson: " + msgJson);
        // Removing any pending 1002 first collapses a burst of notifications into one unread
        // refresh, 5 s after the last one.
        HANDLER.removeMessages(1002);
        HANDLER.sendEmptyMessageDelayed(1002, 5000);
        boolean open = NotificationUtil.isNotificationOpen(context);
        if (!open) {
          //发出通知栏被关闭的提示消息
          EventBus.getDefault().post(new NotifyTipEvent(1));
          MessageUtil.setPushTipBoolean(true);
        }
        return false;
      }
    }, false);
    // Every change to a connected network repeats the login or logout registration.
    NetworkManager.getInstance().addOnNetworkChangeListener(new NetworkManager.OnNetworkChangeListener() {
      @Override
      public void onNetworkChange(final int networkType) {
        final boolean hasNet = NetworkManager.hasNet();
        if (hasNet) {
          //注册推送
          initLoginPush();
        }
      }
    });
    // The network listener only fires on changes, so the current state is applied once here.
    initLoginPush();
    refreshMsgUnRead();
  }

  private static void initLoginPush() {
    if (!getApiGet().isLogin()) {
      logout();
    } else {
      login(getApiGet().getPhoneNum());
    }
  }

  private static void clearData() {

  }

  private static void login(String phoneNum) {
    // With no phone number, login changes nothing: no tags, no alias, no database switch and no
    // refresh.
    if (TextUtils.isEmpty(phoneNum)) {
      return;
    }
    // After the REGISTERED tag that register adds, the device ends up with all three tags.
    PushManager.getInstance().setTag("REGISTERED_NOT_REGISTERED");
    PushManager.getInstance().setTag("ALREADY_LOGGED_IN");
    //注册推送
    register(phoneNum);

    String defaultDbName = DbFlowManager.getDefaultDbName(PushBaseDB.class);
    try {
      // Each user gets their own database. For example, default name "push" and number
      // "13800000000" give "push_13800000000". If the switch fails it is only logged, and the
      // unread refresh still runs.
      DbFlowManager.switchDb(PushBaseDB.class, defaultDbName + "_" + phoneNum);
    } catch (Exception e) {
      Log.e("Exception", e.getMessage());
    }
    refreshMsgUnRead();
  }

  /**
   * Switches back to the shared default database before clearing the push registration.
   */
  private static void logout() {
    String defaultDbName = DbFlowManager.getDefaultDbName(PushBaseDB.class);
    DbFlowManager.switchDb(PushBaseDB.class, defaultDbName);
    logout(getApiGet().getPhoneNum());
  }

  //推送注册设置
  public static void register(String phoneNum) {
    if (TextUtils.isEmpty(phoneNum)) {
      return;
    }
    // The alias is the MD5 hex of the phone number, not the number itself.
    String s = Utils.MD5_Hex(phoneNum);
    //推送设置别名
    PushManager.getInstance().setAlias(s);
    PushManager.getInstance().setTag("REGISTERED");
  }

  /**
   * realName and unRealName swap the NO_REAL_NAME and ALREADY_REAL_NAME tags, and both set the
   * hashed alias again.
   */
  public static void realName(String phoneNum) {
    if (TextUtils.isEmpty(phoneNum)) {
      return;
    }
    String s = Utils.MD5_Hex(phoneNum);
    PushManager.getInstance().setAlias(s);
    PushManager.getInstance().removeTag("NO_REAL_NAME");
    PushManager.getInstance().setTag("ALREADY_REAL_NAME");
  }

  public static void unRealName(String phoneNum) {
    if (TextUtils.isEmpty(phoneNum)) {
      return;
    }
    String s = Utils.MD5_Hex(phoneNum);
    PushManager.getInstance().setAlias(s);
    PushManager.getInstance().removeTag("ALREADY_REAL_NAME");
    PushManager.getInstance().setTag("NO_REAL_NAME");
  }

  //推送取消注册
  public static void logout(String phoneNum) {
    // Tags change only when a phone number is known. The alias is cleared and all notifications
    // are cancelled either way.
    if (!TextUtils.isEmpty(phoneNum)) {
      PushManager.getInstance().setAlias("");
      PushManager.getInstance().removeTag("ALREADY_LOGGED_IN");
      PushManager.getInstance().setTag("REGISTERED_NOT_REGISTERED");
    }
    PushManager.getInstance().setAlias("");
    NotificationManager notificationManager = (NotificationManager) AppProxy.getInstance()
        .getContext()
        .getSystemService(Context.NOTIFICATION_SERVICE);
    if (notificationManager != null) {
      notificationManager.cancelAll();
    }
    refreshMsgUnRead();
  }

  public static void refreshMsgUnRead() {
    // When logged out, a count of 0 is posted instead of asking the server.
    if (getApiGet().isLogin()) {
      MessageBiz.refreshMsgNum();
    } else {
      MessageBiz.sendTotalMsgNumEvent(0);
    }
  }

  public static ApiGet getApiGet() {
    if (apiGet == null) {
      return new ApiGet() {
        @Override
        public String msgMainListsUrl() {
          return AppProxy.getInstance().getHost() + "/api/mp/appMessage/getMessageRecordTypeInfo";
        }

        @Override
        public String msgDetailListsUrl() {
          return AppProxy.getInstance().getHost() + "/api/mp/appMessage/pageMessage";
        }

        @Override
        public String msgNotifyReceivesUrl() {
          return AppProxy.getInstance().getHost() + "/api/mp/appMessage/pageMessageACK";
        }
      };
    }
    return apiGet;
  }

  public static void setApiGet(ApiGet user) {
    apiGet = user;
  }

  public static void notifyUserlogin() {
    String phoneNum = getApiGet().getPhoneNum();
    login(phoneNum);
  }

  public static void notifyInvalidToken() {
    logout();
  }

  public static void notifyKickOff() {
    logout();
    clearData();
  }
}
