/*
 * Static logger that sends each message to the console, or to a logger given through setLog, and
 * separately appends it to a text file. openLog sets whether console output and file saving are on
 * and fixes the log directory. Without a custom path it uses the app's external files directory
 * from the PaicTokenHttp context, and saveLogFile looks that up again if PATH is still empty.
 * Console output needs isLog, but file saving is on by default, so messages are written to file
 * even before any openLog call.
 */
package com.garnonia.pavc.crm.sdk.speech.library.log;

import android.text.TextUtils;
import android.util.Log;

import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * 日志提示
 * 是否需要保存到文件
 * 保存的路径，如果不传默认存放在/storage/emulated/0/Android/data/包名/files/pavcSpeechlog/日志文件
 */
public class PaicLog {
    /**
     * The level values equal android.util.Log's priority constants, so log can pass them straight
     * to Log.println.
     */
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    private static final String TAG = "PaicLog2.1.9";
    // 文件保存路径
    private static String PATH = "";
    // 一个log文件大小
    private static final int LOG_FILE_PER_MAX = 1024 * 1024 * 5;
    // 单个日志文件超过此大小时删除
    private static final int LOG_FILE_SIZE_MAX = 1024 * 1024 * 200;
    private static PaicILog log;
    private static boolean isLog = false;
    private static boolean isSaveFlag = true;
    /**
     * SimpleDateFormat is not thread-safe; it is only used inside the synchronized saveLogFile, so
     * calls never share it at the same time.
     */
    private static SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");

    /**
     * @param isLogs 是否显示日志
     */
    public static void openLog(boolean isLogs){
        isLog = isLogs;
        if (PaicTokenHttp.getInstance() != null){
            if (PaicTokenHttp.getInstance().getContext() == null){
                PaicLog.e("context","初始化context 为null");
            }else {
                // requireNonNull throws a NullPointerException when getExternalFilesDir returns
                // null, e.g. when shared storage is unavailable, instead of building a path from
                // null.
                PATH = Objects.requireNonNull(PaicTokenHttp.getInstance().getContext().getExternalFilesDir(null)).getPath() + "/pavcSpeechlog/";
            }
        }
    }

    /**
     * @param isLogs 是否显示日志
     * @param isSavefile 是否存储为文件
     * @param logSavePath 日志存放地址，为空使用默认地址 /storage/emulated/0/Android/data/包名/files/pavcSpeechlog/日志文件
     */
    public static void openLog(boolean isLogs,boolean isSavefile,String logSavePath){
        isLog = isLogs;
        isSaveFlag = isSavefile;
        // A non-empty custom path wins; otherwise PATH is only replaced when a context is
        // available, so a path set earlier is kept.
        if (!TextUtils.isEmpty(logSavePath)){
            PATH = logSavePath;
        }else {
            if (PaicTokenHttp.getInstance() != null && PaicTokenHttp.getInstance().getContext() != null){
                PATH = Objects.requireNonNull(PaicTokenHttp.getInstance().getContext().getExternalFilesDir(null)).getPath() + "/pavcSpeechlog/";
            }
        }
    }

    /**
     * @param isLogs 是否显示日志
     * @param isSavefile 是否存储为文件
     */
    public static void openLog(boolean isLogs,boolean isSavefile) {
        isLog = isLogs;
        isSaveFlag = isSavefile;
        if (PaicTokenHttp.getInstance() != null && PaicTokenHttp.getInstance().getContext() != null){
            PATH = Objects.requireNonNull(PaicTokenHttp.getInstance().getContext().getExternalFilesDir(null)).getPath() + "/pavcSpeechlog/";
        }
    }

    /**
     * 自定义日志输出
     * @param log 日志输出实现
     */
    public static void setLog(PaicILog log) {
        // Once set, this logger replaces Log.println for console output; file saving is not
        // affected.
        PaicLog.log = log;
    }

    public static void v(String tag, String msg) {
        log(VERBOSE, tag, msg, null);
    }

    public static void d(String tag, String msg) {
        log(DEBUG, tag, msg, null);
    }

    public static void i(String tag, String msg) {
        log(INFO, tag, msg, null);
    }

    public static void w(String tag, String msg) {
        log(WARN, tag, msg, null);
    }

    public static void e(String tag, String msg) {
        log(ERROR, tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        log(ERROR, tag, msg, throwable);
    }

    /**
     * Console output and file saving are decided independently: with isLog false a message still
     * reaches the file if isSaveFlag is true. A custom logger gets the fixed class tag and the
     * caller's tag joined to the message.
     */
    private static void log(int level, String tag, String msg, Throwable throwable) {
        if (isLog) {
            if (log != null) {
                log.log(level, TAG, tag + " " + msg, throwable);
            } else {
                Log.println(level, TAG, tag + " " + msg);
                if (throwable != null) {
                    throwable.printStackTrace();
                }
            }
        }
        // 保存日志到文件
        if(isSaveFlag){
            saveLogFile(TAG,tag + " " + msg);
        }
    }

    /**
     * 保存文件
     */
    private static synchronized void saveLogFile(String tag, String msg) {
        if (TextUtils.isEmpty(tag)) {
            tag = "--Tag null--";
        }
        // Fallback for when no openLog call could resolve a directory; any exception from the
        // lookup is swallowed and PATH stays empty.
        if (TextUtils.isEmpty(PATH)) {
            try {
                PATH = Objects.requireNonNull(PaicTokenHttp.getInstance().getContext().getExternalFilesDir(null)).getPath() + "/pavcSpeechlog/";
            } catch (Exception e) {

            }
        }
        FileOutputStream out = null;
        try {
            // Finds the first numbered file that is missing or below LOG_FILE_PER_MAX. Example: if
            // the first file holds 5,242,880 bytes, size >= limit, so i becomes 1 and the next
            // name is tried; a missing or smaller file ends the loop.
            int i = 0;
            String fileName = "PaicLog" + i + ".txt";
            File file;
            while (true) {
                file = new File(PATH, fileName);
                if (file.exists()) {
                    // Opened in append mode only to read the current size, so existing content is
                    // not truncated; it is closed and nulled so finally does not close it again.
                    out = new FileOutputStream(file, true);
                    long size = out.getChannel().size();
                    out.close();
                    out = null;
                    if (size >= LOG_FILE_PER_MAX) {
                        i++;
                        fileName = TAG + i + ".txt";
                        continue;
                    }
                }
                break;
            }

            // Missing parent directories are created first so that the append stream below can
            // open the new file.
            if (!file.exists()) {
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                if (file != null) {
                    file.createNewFile();
                }
            }

            out = new FileOutputStream(file, true);
            // A file over LOG_FILE_SIZE_MAX (200 MB) is deleted and the current message is dropped
            // rather than written.
            if (out.getChannel().size() > LOG_FILE_SIZE_MAX) {
                out.close();
                file.delete();
                return;
            }
            // Each entry is one line: timestamp, a slash, the tag, then the message in brackets.
            out.write((DateFormat.format(new Date()) + "/" + tag + "=====>>[" + msg + "]\n").getBytes());
            out.flush();
        } catch (IOException e) {
            // 写文件失败时只输出到控制台，避免再次写文件导致递归
            if (isLog) {
                Log.e(TAG, e.toString());
            }
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
