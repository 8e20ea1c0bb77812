/*
 * Wraps one shared LingoRecorder in a lazily created singleton and forwards its recording
 * lifecycle to a RecordStatusListener. startListening sets the audio format and AEC flag, then
 * registers a processor that relays start, data, end and release callbacks. It then starts
 * capture, or restarts it if capture is already running. release stops recording and clears both
 * the recorder and the singleton, so the next getInstance builds a fresh manager.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord;

import android.content.Context;

import com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.interfaces.RecordStatusListener;
import com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.processor.AudioProcessor;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PARecorderManager {

    private String TAG = PARecorderManager.class.getSimpleName();

    private LingoRecorder mLingoRecorder;
    private WeakReference<Context> mContext;
    /**
     * Kept so that a recorder recreated in startListening still gets the last value passed to
     * openAEC.
     */
    private boolean mAecFlag;

    /** Instance **/
    private static PARecorderManager instance;

    private PARecorderManager() {
        mLingoRecorder = new LingoRecorder();
    }

    /**
     * Synchronized so that concurrent first calls create a single manager; after release sets
     * instance to null, the next call builds a new one.
     */
    public static synchronized PARecorderManager getInstance() {
        if (instance == null) {
            instance = new PARecorderManager();
        }
        return instance;
    }

    public static String version() {
        return "2.1.9";
    }

    public boolean isRecording(){
        if (mLingoRecorder != null) {
            return mLingoRecorder.isRecording();
        } else {
            return false;
        }
    }

    public void stopListening() {
        if (mLingoRecorder != null) {
            mLingoRecorder.stop();
        }
    }

    public void openAEC(boolean aecFlag){
        mAecFlag = aecFlag;
        if (mLingoRecorder != null) {
            mLingoRecorder.setOpenAEC(aecFlag);
        }
    }

    public void startListening(AudioType audioType, final RecordStatusListener statusInterface){

        // Returns early because every callback registered below dereferences statusInterface.
        if (statusInterface == null) {
            return;
        }

        // The recorder is null after release, so a caller still holding this manager gets a new
        // recorder here.
        if (mLingoRecorder == null) {
            mLingoRecorder = new LingoRecorder();
        }

        // With a null audioType the recorder keeps its previous format; for example, a byte count
        // of 2 gives 16 bits per sample, always mono.
        if (audioType != null) {
            mLingoRecorder.bitsPerSample(audioType.getByteCount() * 8);
            mLingoRecorder.channels(1);
            mLingoRecorder.setOpenAEC(mAecFlag);
            mLingoRecorder.sampleRate(audioType.getSampleRate());
        }

        mLingoRecorder.setOnRecordStopListener(new LingoRecorder.OnRecordStopListener() {
            @Override
            public void onRecordStop(Throwable e, Result result) {
                // Only the error is passed on; the Result is not forwarded.
                if(e != null)
                    statusInterface.onRecordStop(e);
                else
                    statusInterface.onRecordStop(null);
            }
        });
        mLingoRecorder.setOnProcessStopListener(new LingoRecorder.OnProcessStopListener() {
            @Override
            public void onProcessStop(Throwable e, Map<String, AudioProcessor> audioProcessorMap) {
            }
        });
        // Registered under the fixed key "asrRecorder" on each call; needExit always returns
        // false.
        mLingoRecorder.put("asrRecorder", new AudioProcessor() {
            @Override
            public void start() {
                PaicLog.e(TAG, "onRecordStart");
                statusInterface.onRecordStart();
            }
            @Override
            public void flow(byte[] buffer, int length) {
                statusInterface.onRecordData(buffer, length);
            }

            @Override
            public boolean needExit() {
                return false;
            }
            @Override
            public void end() {
                statusInterface.onRecordEnd();
            }

            @Override
            public void release() {
                statusInterface.onRecordRelease();
            }
        });


        // If already recording, capture is stopped and started again with the settings above; if
        // not recording but still processing, nothing is started.
        if (mLingoRecorder.isRecording()) {
            mLingoRecorder.stop();
            mLingoRecorder.start();
        } else if(!mLingoRecorder.isProcessing()){
            mLingoRecorder.start();
        }
    }

    public void release() {
        // Stops only while recording; clearing instance means later getInstance calls return a
        // different manager.
        if (mLingoRecorder != null && mLingoRecorder.isRecording()) {
            mLingoRecorder.stop();
        }
        mLingoRecorder = null;
        instance = null;
        mContext = null;
    }

    public Context getContext() {
        if(null != mContext) {
            return mContext.get();
        }
        return null;
    }

    /**
     * Stores the caller's weak reference as is; getContext returns null once the Context is
     * collected or after release.
     */
    public void init(final WeakReference<Context> context){
        mContext = context;
    }

    public void setCacheFile(boolean cacheFile){
        // The flag is static, so it applies to every LingoRecorder, not only this manager's.
        LingoRecorder.isCacheSoundFile = cacheFile;
    }

}
