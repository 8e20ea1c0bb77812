/*
 * Holds the settings for one recognition run; Engine.begin receives them and stores them in the
 * session. Engine reads OUTPUT_FILE as the path for the saved audio, OPEN_NS to switch on noise
 * suppression, mTimeOut as an argument of the begin message, and the Status flags to choose which
 * measurements filter runs. The constructor fills in defaults, and the other fields are set
 * directly or through the getters and setters.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.core;

import android.support.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

@Keep
public class EngineParams {


    //应用模块内 - 识别参数列表
    public Map<String, Object> asrParamMap;

    /**
     * Both maps are created empty in the constructor, so callers can add entries without a null
     * check.
     */
    public Map<String, Object> extendParam;                                  // 扩展参数

    /**
     * When this is not empty, Engine.begin opens it as the audio file path. The folder-named
     * getter and setter below read and write this same field.
     */
    public String OUTPUT_FILE;                 //应用模块内 - 保存路径
    /**
     * Set in the constructor, and Engine reads its flags without a null check.
     */
    public Status mStatus;
    public String mMidText;



    private String mASRFile;
    public String mToken;
    public String mUID;
    public String mUrl;                     //应用模块内 - 请求连接的 地址
    /**
     * Defaults to "pcm".
     */
    private String encoding;               //应用模块内 - 编码方式： 默认 pcm格式

    public int mByteSize;                   //应用模块内 - 整型，字节数

    /**
     * Java's default is false, so noise suppression stays off unless it is set. Engine.filter
     * checks this before it calls NS.process.
     */
    public boolean OPEN_NS;                 //应用模块内 - 开关，抑制噪声
    public boolean mVad;

    public int mTimeServer;                 //应用模块内 - 服务器超时时间
    /**
     * Engine.begin passes this as arg1 of the begin message; this class fixes no unit for it.
     */
    public int mTimeOut;                    //超时时间
    public int mTimeVad;                    //应用模块内 - vad 判停时间

    public boolean mUnpack;

    private boolean mMuteBackgroundMusic;
    /**
     * Engine.filter does not check this flag; for decibel reports it uses
     * mStatus.iDetectionDecibel.
     */
    private boolean mDetectionDecibel;
    private int vadStartTime;
    private int vadEndTime;
    private String mCustomFileName;
    public String mSceneID;

    public String mEngineType;
    public String mInterfaceType;

    public EngineParams() {

        //应用模块内 - 变量赋值，默认 false
        mMuteBackgroundMusic = false;

        //应用模块内 - 变量赋值，默认 pcm格式
        encoding = "pcm";

        //应用模块内 - 变量赋值，默认 true
        mDetectionDecibel = true;

        //应用模块内 - 变量赋值，默认 5
        vadStartTime = 5;
        // Both VAD times default to 5.
        vadEndTime = 5;

        //定制文件名
        mCustomFileName = "";

        //检测开关
        mStatus = new Status();

        //识别参数
        asrParamMap = new HashMap<String, Object>();

        //创建扩展参数
        extendParam = new HashMap<String, Object>();
    }

    public boolean ismMuteBackgroundMusic() {
        return mMuteBackgroundMusic;
    }

    public void setMuteBackgroundMusic(boolean mMuteBackgroundMusic) {
        this.mMuteBackgroundMusic = mMuteBackgroundMusic;
    }

    public String getSceneID() {
        return mSceneID;
    }

    public void setSceneID(String sceneID) {
        mSceneID = sceneID;
    }

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setNeedAsrFilePath(String filePath) {
        mASRFile = filePath;
    }

    public String getAsrFilePath() {
        return mASRFile;
    }

    public String getRecorderFileFolderPath() {
        return OUTPUT_FILE;
    }

    /**
     * Stores into OUTPUT_FILE, so the value given here is the path Engine.begin opens for writing.
     */
    public void setSaveRecordFileFolderPath(String filePath) {
        OUTPUT_FILE = filePath;
    }

    public boolean isOpenDecibel() {
        return mDetectionDecibel;
    }

    public void setOpenDecibel(boolean openDecibel) {
        mDetectionDecibel = openDecibel;
    }

    /**
     * Returns the same field that Engine.filter reads as OPEN_NS.
     */
    public boolean isNoiseSuppression() {
        return OPEN_NS;
    }

    public void setNoiseSuppression(boolean noiseSuppression) {
        OPEN_NS = noiseSuppression;
    }

    public int getVadStartTime() {
        return vadStartTime;
    }

    public void setVadStartTime(int time) {
        vadStartTime = time;
    }

    public int getVadEndTime() {
        return vadEndTime;
    }

    public void setVadEndTime(int time) {
        vadEndTime = time;
    }

    public String getCustomFileName() {
        return mCustomFileName;
    }

    public void setCustomOutPutFileName(String fileName) {
        mCustomFileName = fileName;
    }

    /**
     * Every flag defaults to true. Filter therefore runs VAD, and reports decibel and signal ratio
     * whenever a volume listener is set, unless the caller clears these flags.
     */
    public static class Status {



        public boolean iDetectionDecibel;               //应用模块内 - 开关 - 检测 分贝

        public boolean iDetectionSignalRatio;           //应用模块内 - 开关 - 检测 信噪比

        public boolean iDetectionVocal;                 //应用模块内 - 开关 - 检测 人声(vad)

        public boolean iDetectionNetworkStatus;         //应用模块内 - 开关 - 检测 网络类型

        /**
         * When this is set, Engine sends network_env 0 to the listener at begin and again at
         * endWrite.
         */
        public boolean iDetectionNetworkEnv;            //应用模块内 - 开关 - 检测 网络环境 的开关

        public boolean iWeak;

        public Status() {
            iDetectionDecibel = true;

            iDetectionSignalRatio = true;

            iDetectionVocal = true;

            iDetectionNetworkStatus = true;

            iDetectionNetworkEnv = true;

            iWeak = true;
        }
    }


}
