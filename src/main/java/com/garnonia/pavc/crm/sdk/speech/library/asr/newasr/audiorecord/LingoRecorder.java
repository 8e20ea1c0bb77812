/*
 * Captures microphone PCM with AudioRecord on a thread that start launches. Each chunk it reads
 * goes to every registered AudioProcessor in insertion order, until stop clears the recording
 * flag. After capture ends, the recorder and echo canceller are released and the record-stop
 * listener runs. Then each processor is ended and released, and the process-stop listener runs.
 * The format setters and put are read on the new thread, so call them before start.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;

import com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.processor.AudioProcessor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records from the microphone (AudioRecord) on a thread of its own and hands each chunk of PCM to
 * the processors put in; stop ends the recording, then the processors end and are released.
 */
public class LingoRecorder {
    /** Whether recordings are also kept as files. */
    public static boolean isCacheSoundFile = false;

    public interface OnRecordStopListener {
        void onRecordStop(Throwable e, Result result);
    }

    public interface OnProcessStopListener {
        void onProcessStop(Throwable e, Map<String, AudioProcessor> audioProcessorMap);
    }

    /**
     * Insertion order is kept, so processors receive chunks, end and release in the order put
     * added them. Putting a name again replaces the earlier processor.
     */
    private final Map<String, AudioProcessor> processors = new LinkedHashMap<>();
    /**
     * The defaults are 16 kHz, 16-bit mono. record maps only channels == 2 to stereo and only
     * bitsPerSample == 8 to 8-bit; any other value gives mono and 16-bit.
     */
    private int sampleRate = 16000;
    private int bitsPerSample = 16;
    private int channels = 1;
    private boolean openAEC;
    private OnRecordStopListener recordStopListener;
    private OnProcessStopListener processStopListener;
    /**
     * Both flags are shared between the caller's thread and the recording thread.
     */
    private volatile boolean recording;
    private volatile boolean processing;

    public void sampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void bitsPerSample(int bitsPerSample) {
        this.bitsPerSample = bitsPerSample;
    }

    public void channels(int channels) {
        this.channels = channels;
    }

    public void setOpenAEC(boolean openAEC) {
        this.openAEC = openAEC;
    }

    public void setOnRecordStopListener(OnRecordStopListener listener) {
        recordStopListener = listener;
    }

    public void setOnProcessStopListener(OnProcessStopListener listener) {
        processStopListener = listener;
    }

    public void put(String name, AudioProcessor processor) {
        processors.put(name, processor);
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isProcessing() {
        return processing;
    }

    /**
     * Returns at once. The loop sees the cleared flag only after its current read returns, and
     * processors end later on the recording thread. Wait for the process-stop listener, or for
     * isProcessing to turn false, before reusing them.
     */
    public void stop() {
        recording = false;
    }

    /**
     * Both flags are set before the thread starts, so isRecording and isProcessing already read
     * true when start returns.
     */
    public void start() {
        recording = true;
        processing = true;
        new Thread(this::record, "LingoRecorder").start();
    }

    private void record() {
        int channelConfig = channels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int encoding = bitsPerSample == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        // The buffer is at least 1280 bytes. If the minimum is 640, reads are 1280 bytes, which is
        // 40 ms of 16 kHz 16-bit mono. A negative error from getMinBufferSize also yields 1280.
        int size = Math.max(AudioRecord.getMinBufferSize(sampleRate, channelConfig, encoding), 1280);
        Throwable error = null;
        AudioRecord record = null;
        AcousticEchoCanceler aec = null;
        long begin = System.currentTimeMillis();
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, encoding, size);
            // Echo cancelling is attached only when requested and available on the device. create
            // may return null, which the release check below allows for.
            if (openAEC && AcousticEchoCanceler.isAvailable()) {
                aec = AcousticEchoCanceler.create(record.getAudioSessionId());
            }
            record.startRecording();
            // Processors start only after recording has begun. If setup fails first, they are
            // never started but are still ended and released below.
            for (AudioProcessor p : processors.values()) {
                p.start();
            }
            while (recording) {
                // a fresh buffer each read: the processors may keep the chunk (queued to send)
                byte[] buffer = new byte[size];
                int n = record.read(buffer, 0, buffer.length);
                // A negative read result is an error code. Throwing ends the loop and hands the
                // error to both listeners.
                if (n < 0) {
                    throw new IllegalStateException("AudioRecord.read: " + n);
                }
                // A processor whose needExit is true is skipped for this chunk only. It still gets
                // later chunks if needExit turns false, and it is still ended and released.
                for (AudioProcessor p : processors.values()) {
                    if (!p.needExit()) {
                        p.flow(buffer, n);
                    }
                }
            }
        } catch (Throwable t) {
            // Any Throwable, including one from a processor, ends the recording. It is kept and
            // passed to the listeners, not rethrown.
            error = t;
        } finally {
            // Cleared here as well, so isRecording turns false after a failure and not only after
            // stop.
            recording = false;
            if (aec != null) {
                aec.release();
            }
            if (record != null) {
                record.release();
            }
        }
        Result result = new Result();
        // The duration runs from before the AudioRecord is created until after it is released, so
        // it includes setup time.
        result.durationInMills = System.currentTimeMillis() - begin;
        if (recordStopListener != null) {
            // Runs on the recording thread before any processor ends. error is null after a normal
            // stop.
            recordStopListener.onRecordStop(error, result);
        }
        for (AudioProcessor p : processors.values()) {
            p.end();
            p.release();
        }
        // Cleared before the process-stop listener runs, so that listener already sees
        // isProcessing as false.
        processing = false;
        if (processStopListener != null) {
            processStopListener.onProcessStop(error, processors);
        }
    }
}
