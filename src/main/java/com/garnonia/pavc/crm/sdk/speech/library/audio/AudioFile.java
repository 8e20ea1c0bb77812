/*
 * Shared state for WAV file readers and writers: the path, the sample format, the open
 * RandomAccessFile and the reading and init flags. The base init returns false.
 */
package com.garnonia.pavc.crm.sdk.speech.library.audio;

import java.io.RandomAccessFile;

public abstract class AudioFile {
    private final static String TAG = "AudioFile";
    protected String filepath;
    protected int sampleRate;
    protected int channelCount;
    protected int bits;

    protected RandomAccessFile file;
    protected boolean reading;
    protected boolean isInit; //文件是否初始化

    protected AudioFile(String file) {
        this.filepath = file;
    };

    public boolean init(int sampleRate, int channelCount, int bits){
        return false;
    };

    /**
     * 获取音频类型
     * @return
     */
    public AudioType getAudioType(){
        // 16 bits becomes 2 bytes, so 16000 Hz at 16 bits yields FORMAT_16K_16bit; other
        // combinations yield null.
        return AudioType.getType(sampleRate, bits / 8);
    }

    /**
     * 关闭音频文件
     */
    public void close() {
        isInit = false;
    }
}
