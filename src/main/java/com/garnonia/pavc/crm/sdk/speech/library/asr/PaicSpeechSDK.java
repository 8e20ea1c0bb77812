/*
 * Static entry point of the speech library, never instantiated, with four jobs: setting up the
 * environment, reporting a version string, switching logging, and building recognizers. The
 * shorter init passes a null config on to the longer one, which only checks the context. create
 * maps a RecognizerType to one of three recognizer classes and gives each the same audio type and
 * listener. openLog always sets the debug switch and replaces the logger only when one is
 * supplied.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr;

import android.content.Context;

import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrRecognizer;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrRecognizerListener;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.RecognizerType;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.module.PaicAsrFile;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.module.PaicAsrRecord;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.module.PaicAsrStream;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicILog;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;

import java.util.Map;

public class PaicSpeechSDK {

    /**
     * The private constructor stops callers from creating instances, so every member is used
     * through the class.
     */
    private PaicSpeechSDK() {

    }

    /**
     *  初始化错误回调
     */
    public interface InitStatusListener {
        /**
         * 初始化回调接口
         *
         * @param success 是否初始化成功 true 成功
         * @param params 安全参数返回
         * @param error 初始化失败参数，初始化成功此参数为 null
         */
        void onInitStatus(boolean success, Map<String, String[]> params, PaicSpeechError error);
    }

    /**
     * 初始化语音识别环境
     *
     * @param context 上下文环境
     * @param listener 初始化错误回调
     */
    public static void init(Context context, InitStatusListener listener) {
        // A null config tells the longer overload to use its default request environment.
        init(context, null, listener);
    }

    /**
     * 初始化语音识别环境
     *
     * @param context 上下文环境
     * @param config 设置请求环境，一般可以不需要传参
     * @param listener 初始化错误回调
     */
    public static void init(Context context, PaicAsrConfig config, InitStatusListener listener) {
        // A null context fails at once with IllegalArgumentException; config and listener are not
        // examined here.
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
    }

    /**
     * 获取版本信息
     *
     * @return 版本号
     */
    public static String version() {
        return "2.1.9";
    }

    /**
     * 打开log
     *
     * @param isDebug 是否需要打印
     * @param log 用于重写，一般设为null
     */
    public static void openLog(boolean isDebug, PaicILog log) {
        // The debug switch is set first; a null log leaves whatever logger PaicLog already holds,
        // so passing null never removes a custom logger set earlier.
        PaicLog.openLog(isDebug);
        if (log != null) {
            PaicLog.setLog(log);
        }
    }

    /**
     * 创建识别对象
     *
     * @param type 需要的识别类型
     * @param audioType 音频类型
     * @param listener 识别回调
     * @return 识别对象
     */
    public static PaicAsrRecognizer create(RecognizerType type, AudioType audioType, PaicAsrRecognizerListener listener) {

        // Stays null if no case matches, and the caller then receives null instead of a
        // recognizer.
        PaicAsrRecognizer recognizer = null;

        // Switching on a null enum throws NullPointerException, so type must not be null; for
        // example, File builds a PaicAsrFile with the given audioType and listener.
        switch (type) {
            case Stream:
                recognizer = new PaicAsrStream(audioType, listener);
                break;
            case Record:
                recognizer = new PaicAsrRecord(audioType, listener);
                break;
            case File:
                recognizer = new PaicAsrFile(audioType, listener);
                break;
            default:
                break;
        }

        return recognizer;
    }
}
