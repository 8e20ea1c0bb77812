/*
 * Runs the push connection for the process: a singleton builds a SocketClient whose delivered
 * intents are sent on to target packages after a 200 ms delay, starts a heartbeat thread that
 * sends a ping each time a ping command is queued, and, through initPushSDK, starts the ReadWorker
 * reader thread. initPushSDK must be called for anything to connect. It binds a LocalServerSocket
 * whose name comes from PushUtil.buildSignature, used as a global lock. Only when that bind
 * succeeds does it set running and start ReadWorker. ReadWorker loops: fetch a server address over
 * HTTP, connect, read packets until an error, then sleep a retry delay.
 */
package com.pingan.papush.push.service;

import android.content.Context;
import android.content.Intent;
import android.net.LocalServerSocket;
import android.os.Handler;

import com.pingan.papush.base.PushLog;
import com.pingan.papush.push.api.HttpApi;
import com.pingan.papush.push.util.NetUtil;
import com.pingan.papush.push.util.PreferencesUtil;
import com.pingan.papush.push.util.PushUtil;
import com.pingan.papush.push.util.ResourceUtil;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 消息服务代理
 */
public class PushServiceHelper {
    private static String TAG = "PAPush.PushServiceHelper";
    private LocalServerSocket localServerSocket;
    private final Context context;
    private SocketClient socketClient;
    /**
     * Set to true by initPushSDK once the lock socket is bound; both ReadWorker loops keep going
     * while it holds, and the final close runs only after it turns false.
     */
    private boolean running;
    /**
     * Capacity 1, so pings that arrive while one is still waiting are merged into a single send.
     */
    private BlockingQueue<String> pingQueue;
    /**
     * Bound to the Looper of the thread that builds the helper, so the delayed sends below run on
     * that thread; building on a thread without a Looper throws.
     */
    private Handler handler=new Handler();
    private static PushServiceHelper instance = null;

    private PushServiceHelper(Context context) {
        this.context =context;
        String deviceID = PushUtil.getAppIdentity(context);

        // Each delivered intent first makes sure a receiving service is started, then is sent 200
        // ms later; any exception while doing this is dropped, so one bad intent does not stop the
        // reader.
        socketClient = SocketClient.getInstance(deviceID, context, new SocketClient.MessageListener() {
            @Override
            public void onMessage(final Intent intent) {
                try {
                    // Captured now so the delayed check below still sees the package after
                    // setPackage(null) clears it on the intent.
                    final String pkg=intent.getPackage();
                    if (PushUtil.isAnydoorPackage(pkg)) {
                        PushLog.debug(TAG, "onMsg super pkg");
                        PushUtil.ensureMrockerService(context);
                    }else{
                        PushUtil.startPushServiceIfNeeded(context,intent.getPackage());
                    }
                    // 延迟200ms后再发送消息
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(PushUtil.isAnydoorPackage(pkg)){
                                PushLog.debug(TAG,"onMsg super pkg sendBroadcast");
                                // For these packages the intent is broadcast with no package limit
                                // under a different action, instead of being aimed at one app.
                                intent.setPackage(null);
                                intent.setAction("android.adpushservice.action.media.MESSAGE");
                            }
                            ResourceUtil.sendIntent(context,intent);
                        }
                    },200);
                } catch (Exception e) {
                }
            }
        });

        // 收到 ping 事件后，发送心跳包给服务器
        pingQueue = new LinkedBlockingQueue<String>(1);
        // Blocks on take and acts only on "service-ping", sending a heartbeat and then checking
        // statistics upload; catching Throwable keeps this thread looping after any failure.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        String id = pingQueue.take();
                        if ("service-ping".equals(id)) {
                            socketClient.sendPing();
                            HttpApi.checkAndUploadStatistics(context);
                        }
                    } catch (Throwable e) {
                        PushLog.error(TAG, e.getMessage());
                    }
                }
            }
        }).start();

    }

    /**
     * The Context passed on the first call is kept for good; later calls ignore their argument.
     */
    static synchronized PushServiceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PushServiceHelper(context);
        }
        return instance;
    }

    /**
     * A "service-ping" command queues a heartbeat and schedules the next one, and "service-start"
     * only schedules; either way the schedule is set only when notifications are enabled. Every
     * call then tries the lock bind again; if it throws, the error is logged and no new reader
     * starts.
     */
    public synchronized void initPushSDK(Intent intent) {

        PushLog.debug(TAG, "initPushSDK");

        PushLog.debug(TAG, "isHeartbeatEnabled : " + PushUtil.isNotifyEnabled());
        if (intent != null) {
            String cmd = intent.getStringExtra("service-cmd");
            PushLog.debug(TAG, "isHeartbeatEnabled : " + cmd);
            if (cmd != null && cmd.equals("service-ping")) {
                // offer does not block; if a ping is already waiting, this one is dropped.
                pingQueue.offer(cmd);
                if (PushUtil.isNotifyEnabled()) {
                    PushUtil.schedulePing(context, SocketClient.heartbeatInterval);
                }
            } else if (cmd != null && cmd.equals("service-start")) {
                if (PushUtil.isNotifyEnabled()) {
                    PushUtil.schedulePing(context, SocketClient.heartbeatInterval);
                }
            }
        }
        // Starts empty so the failure log below has a value even when buildSignature throws.
        String socketAddr = "";
        try {

            socketAddr = PushUtil.buildSignature(context);
            PushLog.debug(TAG, "initPushSDK new LocalServerSocket, socket addr is "+socketAddr);
            localServerSocket = new LocalServerSocket(socketAddr);
            if (localServerSocket != null) {
                PushLog.debug(TAG, "init LocalServerSocket success");
            }
            running = true;
            Thread read = new Thread(new ReadWorker());
            read.setName("t-read");
            read.start();
        } catch (Exception e) {
            PushLog.info(TAG, String.format("fail to get global lock, %s, retry later, error is %s",socketAddr, e.toString()));
        }

    }

    /**
     * retryCount feeds the retry delay. canConnect and connectFailCount decide whether to reuse
     * the last server address or ask for a new one. Trace after an error with the network up:
     * canConnect becomes false; the next pass counts 1 and reuses the address, the pass after
     * counts 2 and reuses it again, and the third counts 3, resets both fields and calls
     * syncConnect.
     */
    private class ReadWorker implements Runnable {
        private int retryCount = 0;
        private HttpApi.ServerAddress connection = null;
        private boolean canConnect = true; //是否连接
        private int connectFailCount = 0;//连接失败次数

        @Override
        public void run() {
            PushLog.debug(TAG, "ReadWorker start read");
            while (running) {
                boolean isNetWorkConnect = NetUtil.isNetworkConnected(context);
                if (isNetWorkConnect) {
                    try {
                        // Goes up by one per attempt made with the network up and stays at 100
                        // once there, since nothing here resets it, so the delay is computed from
                        // the running attempt count.
                        retryCount++;
                        if (retryCount > 100) {
                            retryCount = 100;
                        }
                        if (!canConnect) {
                            connectFailCount++;//连接失败次数
                            if (connectFailCount > 2) {
                                canConnect = true;//连接三次失败后恢复，继续连接
                                connectFailCount = 0;
                                PushLog.debug(TAG, "connet failed up to 3...");
                            }
                        }
                        // A new address is always fetched when none is cached, such as the first
                        // pass or when syncConnect threw before assigning.
                        if (connection == null || canConnect) {
                            connection = HttpApi.syncConnect(context);
                        }else{
                            PushLog.info(TAG, "not need syncConnect now");
                        }
                        if (connection.isValid()) {
                            PushLog.info(TAG,""+connection.toString());
                            socketClient.connect(connection);
                            // Reads until readPacket throws, from a read timeout, a closed socket
                            // or bad data; the catch below then runs and the outer loop retries.
                            while (running) {
                                socketClient.readPacket();
                                PushLog.debug(TAG, "client.read()");
                            }
                        } else {
                            PushLog.warn(TAG, "ReadWorker loc failed");
                        }
                    } catch (Throwable e) {
                        // Only errors seen while the network is still up switch to reusing the
                        // cached address; failures from lost connectivity leave canConnect as it
                        // was.
                        if (NetUtil.isNetworkConnected(context)) {
                            canConnect = false;//请求网络异常，网络通畅的情况下才会走
                        }
                        // Keeps a count of every connection or read failure in preferences, so it
                        // carries over between runs.
                        int errorCount = PreferencesUtil.getPreferences("mpush_shared_line_error", 0);
                        PreferencesUtil.putPreferences("mpush_shared_line_error", ++errorCount);
                        PushLog.error(TAG, "ReadWorker read err :" + e.toString());
                    }
                } else {
                    PushLog.warn(TAG, "ReadWorker Network is not connected");
                }
                if (running) {
                    try {
                        // The wait depends on the attempt count and on whether the network was up,
                        // and is taken after both failed attempts and offline passes.
                        int connectDelay = PushUtil.getRetryDelay(retryCount, isNetWorkConnect);
                        PushLog.info(TAG,"getConnetDelayTime == "+connectDelay);
                        Thread.sleep(connectDelay);
                    } catch (InterruptedException e) {
                    }
                }
            }
            // Reached only after running is false; closes the socket and streams.
            socketClient.close();


        }

    }

}
