/*
 * Replays a WAV file as simulated recording: the constructor reads the format from the header,
 * read starts a thread on run, and run feeds the PCM data after the 44-byte header to a
 * RecordCallback in 20 ms chunks. When the loop ends, whether by end of data, stopRead or an
 * error, run sends onRecordData(null, -1).
 */
package com.garnonia.pavc.crm.sdk.speech.library.audio;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class AudioFileRead extends AudioFile implements Runnable{
    private static final String TAG = "AudioFileRead";
    private RecordCallback mCallback;

    public AudioFileRead(String file) {
        super(file);
        readHeader();
    }

    @Override
    public boolean init(int sampleRate, int channelCount, int bits) {
        // Reading needs no setup, so the format arguments are ignored; the format comes from the
        // file header.
        isInit = true;
        return true;
    }

    public void read(RecordCallback callback) {
        if (reading) {
            return;
        }
        mCallback = callback;
        if (callback == null)
            return;

        new Thread(this).start();
    }

    @Override
    public void run() {
        reading = true;
        // If the file is missing or unreadable, run ends without any callback.
        if (readHeader()) {
            if (mCallback == null)
                return;
            try {
                file = new RandomAccessFile(new File(filepath), "r");
                file.seek(44);
                //1s数据，分50次发送
                byte[] buffer = new byte[sampleRate * channelCount * bits / 8 / 50];
                long lastTime = 0;
                while (reading) {
                    long currTime = System.currentTimeMillis();
                    // Polls every 4 ms until 20 ms have passed since the last chunk, which paces
                    // output at real-time speed.
                    if (currTime - lastTime < 20) {
                        Thread.sleep(4L);
                        continue;
                    }
                    int length = file.read(buffer); //每20ms一次读取, 数据读完了返回-1
                    if (length > 0) {
                        // The same buffer is refilled on the next pass, so the callback must copy
                        // any bytes it keeps.
                        mCallback.onRecordData(buffer, length);
                    } else {
                        break;
                    }
                    lastTime = currTime;
                }
                mCallback.onRecordData(null, -1);
            } catch (InterruptedException | IOException e) {
                e.printStackTrace();
                mCallback.onRecordData(null, -1);
            }finally {
                try{
                    if (file != null)
                        file.close();
                }catch (IOException ignored){}
            }
        }
        reading = false;
    }

    public void stopRead() {
        reading = false;
    }

    @Override
    public void close(){
        stopRead();
        isInit = false;
    }

    /**
     * 读取wav文件头部信息
     */
    private boolean readHeader() {
        File wavFile = new File(filepath);
        if (!wavFile.exists()) {
            return false;
        }

        try {
            file = new RandomAccessFile(wavFile, "r");
            // Offsets follow the standard 44-byte WAV header: channel count at 22, sample rate at
            // 24, bits per sample at 34.
            file.seek(22);
            channelCount = file.readByte();
            file.seek(24);
            // 小端字节序，低在前
            sampleRate = ((file.readByte() & 0xff) | (file.readByte() & 0xff) << 8) |
                    ((file.readByte() & 0xff) | (file.readByte() & 0xff) << 8) << 16;
            file.seek(34);
            bits = file.readByte();

            file.close();
            file = null;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }finally {
            try{
                if (file != null)
                    file.close();
            }catch (IOException ignored){}
        }
        return true;
    }
}
