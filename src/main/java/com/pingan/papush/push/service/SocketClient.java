/*
 * Keeps one TCP connection to the push server and turns incoming packets into intents for target
 * apps. connect opens the socket and sends a framed register packet holding the client id. After
 * that, readPacket is called in a loop: it reads a length-prefixed packet, decrypts it with the
 * client id and dispatches it by its first byte. A message is acknowledged, skipped if its id was
 * seen before, and turned into a data or notification intent for the MessageListener. A server
 * ping is answered with a ping of its own. A broadcast receiver keeps per-package no-disturb
 * settings in noDisturbMap, which decide whether a lock-screen notice is shown.
 */
package com.pingan.papush.push.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.pingan.papush.base.PushLog;
import com.pingan.papush.base.StringUtil2;
import com.pingan.papush.push.api.HttpApi;
import com.pingan.papush.push.api.TaskExecutor;
import com.pingan.papush.push.entity.NoDisturbEntity;
import com.pingan.papush.push.service.pb.Msg;
import com.pingan.papush.push.service.pb.Pb;
import com.pingan.papush.push.util.ConfigUtil;
import com.pingan.papush.push.util.PushUtil;
import com.pingan.papush.push.util.ResourceUtil;
import com.pingan.papush.push.util.StreamUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Socket 连接
 */
public class SocketClient {
    private static final String TAG = "PAPush.SocketClient";
    private final String clientId;
    private final MessageListener listener;
    private Socket socket;
    private InputStream inputStream;
    private OutputStream outputStream;
    private final Context context;

    /**
     * Reset to 0 by connect and pre-incremented on each send, so the first ping carries 1; a
     * server ping overwrites it, so a server seq of 5 gets a reply with 6.
     */
    private long pingSeq; //心跳包的唯一id

    private static SocketClient instance;

    /**
     * 90 * 3 * 1000 = 270000 ms, that is 4.5 minutes; PushServiceHelper passes it to
     * PushUtil.schedulePing.
     */
    public static long heartbeatInterval = 90 * 3 * 1000; //单位毫秒（太短容易耗电）


    private BroadcastReceiver noDisturbReceiver;

    /**
     * Keyed by package name. Only the INIT broadcast adds entries, and it keeps the first one per
     * package; STATUS and TIME only change entries already present.
     */
    private HashMap<String, NoDisturbEntity> noDisturbMap;

    /**
     * The arguments of the first call build the single instance; later arguments are ignored.
     */
    public static synchronized SocketClient getInstance(String clientId, Context context, MessageListener listener) {
        if (instance == null) {
            instance = new SocketClient(clientId, listener, context);
        }
        return instance;
    }

    private void registerNoDisturbReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.mpushservice.action.NO_DISTURB_TIME");
        filter.addAction("android.mpushservice.action.NO_DISTURB_STATUS");
        filter.addAction("android.mpushservice.action.NO_DISTURB_INIT");
        context.registerReceiver(noDisturbReceiver,filter);
    }

    private void unregisterNoDisturbReceiver() {
        try {
            // Any failure is logged and swallowed, so close never throws from here.
            if (noDisturbReceiver != null) {
                LocalBroadcastManager
                        .getInstance(context).
                        unregisterReceiver(noDisturbReceiver);
                PushLog.debug(TAG, "取消动态广播DisturbTimeReceiver完成");
            }
        } catch (Exception e) {
            PushLog.error(TAG, "No Disturb BroadcastReceiver Unregister Error");
        }
    }

    private SocketClient(String clientId, MessageListener listener, Context context) {
        this.clientId = clientId;
        this.listener = listener;
        this.context = context;
        noDisturbMap = new HashMap<String, NoDisturbEntity>();

        //添加动态广播
        PushLog.debug(TAG, "初始化SocketClient");

        noDisturbReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushLog.debug(TAG,"SocketClient中接收到广播Receiver");
                if(intent == null){
                    return;
                }
                String action = intent.getAction();
                if(StringUtil2.isEmpty(action)){
                    return;
                }
                // The enabled flag changes only for packages already added by INIT; an unknown
                // package is ignored.
                if ("android.mpushservice.action.NO_DISTURB_STATUS".equals(action)) {//免打扰开关状态改变通知
                    PushLog.debug(TAG, "接收到免打扰开关状态变化通知Receiver");
                    String appPackage = intent.getStringExtra("package_name");
                    boolean enableStatus = intent.getBooleanExtra("no_disturb_status",false);
                    if (noDisturbMap.containsKey(appPackage)) {
                        NoDisturbEntity entity = noDisturbMap.get(appPackage);
                        entity.setEnabled(enableStatus);
                    }
                    PushLog.debug(TAG,"当前免打扰开关状态是:"+enableStatus);
                } else if ("android.mpushservice.action.NO_DISTURB_TIME".equals(action)) {//免打扰时间值变化通知
                    PushLog.debug(TAG, "接收到免打扰时间值变化通知Receiver");
                    try {
                        String appPackage = intent.getStringExtra("package_name");
                        NoDisturbEntity noDisturbEntity = (NoDisturbEntity) intent.getSerializableExtra("no_disturb_value");
                        // The four time fields are copied into the stored entry instead of
                        // replacing it, so its enabled flag is kept; a missing value throws inside
                        // the try and is ignored.
                        if (noDisturbMap.containsKey(appPackage)) {
                            NoDisturbEntity entity = noDisturbMap.get(appPackage);
                            entity.setStartHour(noDisturbEntity.getStartHour());
                            entity.setStartMinute(noDisturbEntity.getStartMinute());
                            entity.setEndHour(noDisturbEntity.getEndHour());
                            entity.setEndMinute(noDisturbEntity.getEndMinute());
                        }
                    } catch (Exception e) {

                    }
                } else if ("android.mpushservice.action.NO_DISTURB_INIT".equals(action)) {//初始值
                    PushLog.debug(TAG, "");
                    try {
                        String appPackage = intent.getStringExtra("package_name");
                        NoDisturbEntity noDisturbEntity = (NoDisturbEntity) intent.getSerializableExtra("no_disturb_value");
                        // The first INIT for a package wins; its object is the one later STATUS
                        // and TIME broadcasts change.
                        if (!noDisturbMap.containsKey(appPackage)) {
                            noDisturbMap.put(appPackage, noDisturbEntity);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        };
        try {
            registerNoDisturbReceiver(context);
        } catch (Exception e) {
            PushLog.error(TAG, "No Disturb BroadcastReceiver Register Error");
        }

        PushLog.debug(TAG, "注册动态广播Receiver完成");
    }

    /**
     * Any previous connection is closed first. The 8 s connect timeout and the 600 s read timeout,
     * which is longer than the 270 s heartbeat, both surface as exceptions to ReadWorker, as do
     * register failures.
     */
    public void connect(HttpApi.ServerAddress loc) throws Exception {
        close();
        pingSeq = 0;
        PushLog.debug(TAG, "connect ip: " + loc.host + ", port: " + loc.port);
        socket = new Socket();
        socket.setSoTimeout(600 * 1000); //单位毫秒
        SocketAddress address = new InetSocketAddress(loc.host, loc.port);
        socket.connect(address, 8000); //单位毫秒
        inputStream = socket.getInputStream();
        outputStream = socket.getOutputStream();
        PushLog.debug(TAG, "connected");
        sendRegister();
    }

    private void sendRegister() throws IOException {
        // The register packet is framed but, unlike ping and ack, not encrypted; a null clientId
        // is sent as the text "null".
        String name = "" + clientId;
        byte[] data = name.getBytes();
        data = PushUtil.framePacket(data);
        outputStream.write(data);
        outputStream.flush();

    }

    /**
     * 发送心跳包
     */
    public void sendPing() {
        // With no open stream, the connection is closed and the ping is skipped. A write failure
        // also closes the socket, which makes the reader's blocked read fail and sends ReadWorker
        // into its retry path.
        try {
            if (outputStream != null) {
                Pb.Ping ping = Pb.Ping.newBuilder()
                        .setSeq(++pingSeq).build();
                byte[] data = PushUtil.encodeMessage(ping);
                data = CryptoUtil.encrypt(clientId, data);

                data = PushUtil.framePacket(data);
                outputStream.write(data);
                outputStream.flush();
                PushLog.debug(TAG, "ping: done");
            } else {
                close();
                PushLog.debug(TAG, "ping not connected, skip: ping");
            }
        } catch (Throwable t) {
            close();
            PushLog.warn(TAG, t.getMessage());
        }
    }

    /**
     * 发送消息回执
     * @param id 消息id
     */
    private void sendAck(String id) {
        // Encoded the same way as a ping: serialize, encrypt with the client id, frame. A failure
        // is only logged, and the connection stays open.
        try {
            if (outputStream != null) {
                Pb.Ack ack = Pb.Ack.newBuilder().setId(id).build();
                byte[] data = PushUtil.encodeMessage(ack);
                data = CryptoUtil.encrypt(clientId, data);

                data = PushUtil.framePacket(data);
                outputStream.write(data);
                outputStream.flush();
                PushLog.debug(TAG, "ack uploadData: done");
            } else {
                PushLog.error(TAG, "ack not connected, skip: uploadData");
            }
        } catch (Throwable t) {
            PushLog.error(TAG, t.getMessage());
        }
    }


    private boolean isNewMessage(String msgId) {
        // First sight of an id saves it and returns true; the same id again returns false, so
        // repeated messages are dropped.
        boolean saved = ConfigUtil.isMsgIdSaved(msgId);
        if (saved) {
            PushLog.warn(TAG, "needShowPushMessage msgId: " + msgId + " exists");
        } else {
            ConfigUtil.saveMsgId(msgId);
        }
        return !saved;
    }

    /**
     * 消息分发
     */
    private void dispatchData(byte[] data) {
        // Packets of 0 or 1 bytes are ignored, as are first bytes other than 0 (message) and 1
        // (ping).
        if (data.length > 1) {
            PushLog.debug(TAG, "onData body: " + data[0] + " ----done.");
            switch (data[0]) {
                case 0:
                    Pb.Msg msg = PushUtil.parsePacket(data, Pb.Msg.class);
                    if (msg != null) {
                        handlePushMsg(msg);
                    }
                    break;
                case 1:
                    Pb.Ping ping = PushUtil.parsePacket(data, Pb.Ping.class);
                    pingSeq = ping.getSeq();
                    // Answering with the server's own sequence plus one lets the server pair the
                    // reply with its ping.
                    sendPing(); //服务器传输回来，还需要再在sendPing一次
                    break;
            }
        }
    }

    /**
     * 处理Push消息
     * @param msg
     */
    private void handlePushMsg(Pb.Msg msg) {
        final Msg m = PushUtil.convertMsg(msg);
        try {
            JSONObject jsonObject = new JSONObject(m.d);
            JSONObject object = new JSONObject();
            final String msgId = jsonObject.optString("");
            // The ack is sent on TaskExecutor before the duplicate check, so repeated messages are
            // acked too and the write does not hold up the reader thread.
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    sendAck(msgId);
                }
            });
            boolean newMessage = isNewMessage(msgId);
            if (!newMessage) {
                return;
            }

            // Missing string fields become empty strings and a missing badge becomes 0, so the
            // receiving app always gets every key.
            object.put("", msgId);
            object.put("app", jsonObject.optString("app"));
            object.put("title", jsonObject.optString("title"));
            object.put("content", jsonObject.optString("content"));
            object.put("", jsonObject.optString(""));
            object.put("category", jsonObject.optString("category"));
            object.put("sound", jsonObject.optString("sound"));
            object.put("channelId", jsonObject.optString("channelId"));
            object.put("badge", jsonObject.optInt("badge"));
            String appPackage = msg.getApp();

            // Type stays 0 when there is no action object; otherwise it is read as an int from the
            // action object. If that read throws, the message is logged and dropped after it was
            // already acked and marked seen.
            int type = 0;
            if (jsonObject.isNull("action")) {
            } else {
                object.put("action", jsonObject.getJSONObject("action"));
                type = jsonObject.getJSONObject("action").getInt("");
            }

            if (jsonObject.isNull("")) {
            } else {
                object.put("", jsonObject.getJSONObject(""));
            }

            PushLog.info(TAG, "pushMessage jsonObject: " + jsonObject.toString());
            PushLog.info(TAG, "pushMessage object: " + object.toString());
            PushLog.info(TAG, "pushMessage type: " + type);

            Intent intent = new Intent();
            // Type 0 becomes a data message intent. Any other type becomes a notification intent
            // with a fresh notifyId; those for isAnydoorPackage packages are dropped here without
            // delivery.
            if(type == 0){
                intent.setAction("android.mpushservice.action.media.MESSAGE");
                intent.putExtra("message_string", object.toString());
            }else {

                if (PushUtil.isAnydoorPackage(appPackage)) {
                    PushLog.debug(TAG, "super pkg not show return: ");
                    return;
                }
                int smode = jsonObject.optInt("smode");
                object.putOpt("smode", smode);
                intent.setAction("android.mpushservice.action.notification.SHOW");
                intent.putExtra("push_show_msg", object.toString());
                int notifyId = PushUtil.nextNotifyId();
                intent.putExtra("notifyId", notifyId);
                // A lock-screen notice needs smode bit 1 set and a no-disturb entry for the
                // package. It is shown when no-disturb is off, or when it is on and the current
                // time falls outside the start–end window. With no entry, no notice is shown here.
                if (PushUtil.isBitSet(smode, 1)) {
                    PushLog.debug(TAG,"sMode值为2,显示锁屏通知");
                    NoDisturbEntity entity = noDisturbMap.get(appPackage);
                    if (entity != null) {
                        boolean disturbStatus = entity.isEnabled();
                        int startHour = entity.getStartHour();
                        int startMinute = entity.getStartMinute();
                        int endHour = entity.getEndHour();
                        int endMinute = entity.getEndMinute();
                        if (disturbStatus) {//免打扰功能是开启状态
                            boolean inTimePeriod = PushUtil.isInNoDisturbPeriod(startHour, startMinute, endHour, endMinute);
                            if (!inTimePeriod) {//非免打扰期间，锁屏通知
                                PushUtil.showScreenNotice(context, appPackage, object, notifyId);
                            }
                        } else {//免打扰功能是关闭状态,锁屏通知
                            PushUtil.showScreenNotice(context, appPackage, object, notifyId);
                        }
                    }
                }
            }


            //针对唤醒包发送给各子模块
            if (appPackage.equals("com.mrocker.talkingdata.mpush")) {
                // This wake-up package's message goes to every receiver package in turn, with the
                // intent's package set before each listener call.
                for (String pkg : PushUtil.getReceiverPackages(context)) {

                    intent.setPackage(pkg);
                    listener.onMessage(intent);
                }
            } else {
                intent.setPackage(appPackage);
                listener.onMessage(intent);

            }

            // Status 1 is uploaded only when the target app is not running, and never for
            // isAnydoorPackage packages.
            if (!PushUtil.isAnydoorPackage(appPackage) && !ResourceUtil.isAppRunning(context, appPackage)) {
                HttpApi.uploadMsgStatus(context, msgId, appPackage, 1);
            }

        } catch (Throwable t) {
            PushLog.warn(TAG, t.getMessage());
        }
    }

    /**
     * 读取
     * @throws IOException
     */
    void readPacket() throws IOException, GeneralSecurityException {

        // The length is a 4-byte big-endian int; a header of 00 00 01 00 means a 256-byte body.
        // The body is read in full, decrypted with the client id, then dispatched. Exceptions
        // reach ReadWorker, which reconnects.
        DataInputStream in = new DataInputStream(inputStream);
        int len = in.readInt();

        PushLog.debug(TAG, "read: " + in + ": " + len);

        if (len < 0) {
            throw new IOException("invalid packet length: " + len);
        }
        byte[] data = readBytes(in, len);
        dispatchData(CryptoUtil.decrypt(clientId, data));
    }

    private static byte[] readBytes(DataInputStream in, int len) throws IOException {
        // Reads in chunks of up to 8192 bytes, so memory grows only with data actually received.
        // For len 20000 the reads ask for 8192, 8192 and 3616 bytes. An early end of stream throws
        // EOFException.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(len, 8192));
        byte[] buffer = new byte[8192];
        int remaining = len;
        while (remaining > 0) {
            int n = in.read(buffer, 0, Math.min(remaining, buffer.length));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(buffer, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    public void close() {
        PushLog.info(TAG, "close: " + inputStream);
        StreamUtil.closeQuietly(inputStream);
        StreamUtil.closeQuietly(outputStream);
        // Nulling the streams makes later sendPing and sendAck calls take their not-connected
        // path.
        inputStream = null;
        outputStream = null;
        if (socket != null && !socket.isClosed()) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
        unregisterNoDisturbReceiver();

    }

    /**
     * Called on the reader thread from handlePushMsg, once per target package.
     */
    public interface MessageListener {
        void onMessage(Intent intent);
    }
}
