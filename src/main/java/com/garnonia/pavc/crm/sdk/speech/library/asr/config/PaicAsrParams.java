/*
 * Changeable bag of settings for one recognition session: public fields with defaults, plus two
 * VAD silence timers behind a getter and setter each. Nothing checks the values; any int or string
 * is stored as given.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.config;

import java.util.HashMap;
import java.util.Map;

public class PaicAsrParams {
    /**
     * 连接超时时间
     */
    public int CONNECT_TIME_OUT = 5;
    /**
     * 语音唤醒时间
     */
    public int TIME_VAD = -1;
    /**
     * 服务器上传等待时间 一般可以不填
     */
    public int TIME_SERVER = -1;

    public String SCENE_ID;
    /**
     * UID starts as an empty string, while SCENE_ID and INTERFACE_TYPE stay null until a caller
     * sets them.
     */
    public String UID = "";
    public String INTERFACE_TYPE;

    // 是否打开降噪
    public boolean OPEN_NS = false;
    /**
     * 句尾的静音判断
     */
    private int vadEndTimer = 5;// 超过设定的时间没有声音触发断句。

    /**
     * 句首的静音判断
     */
    private int vadStartTimer = 5;// 开始拖尾触发断句时间。
    /**
     * 输入不是自己录制音频（输入为音频，默认输入为当前麦克风）时 需要输入数据
     */
    public String FILE_INPUT;
    /**
     * 识别结果输出
     */
    public String FILE_OUTPUT;

    /**
     * 接口自定义扩展参数 一般可以不用设置
     */
    public Map<String, Object> asrParam = new HashMap<>();

    /**
     * 是否打包 默认不打包
     */
    public boolean iPack = false;
    /**
     * The detection switches all start off, and each must be turned on one by one.
     */
    public boolean iDetectionDecibel = false;
    public boolean iDetectionSignalRatio = false;
    public boolean iDetectionVocal = false;
    public boolean iDetectionNetworkStatus = false;
    public boolean iDetectionNetworkEnv = false;
    public boolean iWeak = false;

    /**
     * 扩展参数
     */
    public Map<String, Object> extendParam = new HashMap<>();

    /**
     * No range check, so zero or negative values are stored as given; the default is 5.
     */
    public int getVadStartTimer() {
        return vadStartTimer;
    }

    public void setVadStartTimer(int vadStartTimer) {
        this.vadStartTimer = vadStartTimer;
    }

    public int getVadEndTimer() {
        return vadEndTimer;
    }

    public void setVadEndTimer(int vadEndTimer) {
        this.vadEndTimer = vadEndTimer;
    }
}
