/*
 * Records PCM data into a WAV file: init deletes any old file and writes a 44-byte header of zeros
 * as a placeholder, write appends each chunk, and a call with length 0 or less, or close, seeks
 * back to rewrite the header with the real data length and format and then closes the file. Init
 * must run before writing, since it sets the format fields and opens the file.
 */
package com.garnonia.pavc.crm.sdk.speech.library.audio;

import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class AudioFileWrite extends AudioFile {

    private final static String TAG = "AudioFile";

    public AudioFileWrite(String filePath) {
        super(filePath);
    }

    @Override
    public boolean init(int sampleRate, int channelCount, int bits){
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bits = bits;

        File file = new File(filepath);
        //如果文件存在则删除
        if (file.exists()) {
            // RandomAccessFile in rw mode does not truncate, so leftover bytes would be counted in
            // the final length.
            file.delete();
        }

        try {
            this.file = new RandomAccessFile(file, "rw");
            //先占位置，最后在补充
            byte[] header = generateWaveFileHeader(0, 0, 0, 0);
            this.file.write(header);
        } catch (IOException e) {
            PaicLog.e(TAG, "Audio File init fail");
            e.printStackTrace();
            // On failure the half-made file is closed and deleted, leaving file null so later
            // writes do nothing.
            if (this.file != null) {
                try {
                    this.file.close();
                } catch (IOException ignored) {
                }
                this.file = null;
            }
            file = new File(filepath);
            if (file.exists()) {
                file.delete();
            }
            return false;
        }
        isInit = true;
        return true;
    }

    /**
     * 将录音数据保存到文件
     * @param data      录音数据
     * @param length    数据长度
     */
    public void write(byte[] data, int length) {
        // Only a warning; the write still goes ahead whenever the file is open.
        if (!isInit) {
            PaicLog.w(TAG, "录音文件未初始化，无法写入数据");
        }

        if (length > 0) {
            try {
                if (file != null) {
                    file.write(data, 0, length);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            if (file == null) {
                return;
            }
            try {
                // Everything after the header is PCM: 1 s of 16000 Hz mono 16-bit audio makes a
                // 32044-byte file, so pcmLength is 32000.
                int pcmLength = (int) file.length() - 44;
                file.seek(0);
                // The real format is used now; the placeholder held zeros.
                byte[] header = generateWaveFileHeader(pcmLength, sampleRate, channelCount, bits);
                file.write(header);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    file.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Clearing file makes later writes and close calls no-ops until init runs again.
                file = null;
            }
        }
    }

    @Override
    public void close() {
        if (file != null) {
            write(null, -1);
        }
        isInit = false;
    }


    /**
     * 生成Wave文件头部信息.
     *
     * @param totalPcmLength PCM数据长度，不包括帧头
     * @param sampleRate  采样率
     * @param channelCount  通道数量
     * @param bits          采样精度
     * @return 帧头字节数组
     */
    private byte[] generateWaveFileHeader(int totalPcmLength, int sampleRate, int channelCount, int bits) {
        // Builds the 44-byte PCM WAV header; every multi-byte field is little-endian.
        byte[] header = new byte[44];

        header[0] = 'R';    //riff chunk 四个字节
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        //文件总长度
        int waveLength = totalPcmLength + 44 - 8; //减8, 这个8是RIFF这个四个字符串(4bytes) + 一个表明文件总长度的int(4bytes)
        // 小端字节序，低在前
        header[4] = (byte) (waveLength & 0xff);
        header[5] = (byte) ((waveLength >> 8) & 0xff);
        header[6] = (byte) ((waveLength >> 16) & 0xff);
        header[7] = (byte) ((waveLength >> 24) & 0xff);

        header[8] = 'W';    //riff format 四个字节
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';

        header[12] = 'f';   //fmt chunk, 开始四个字节
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';

        header[16] = 16;    //FmtSize表示这个chunk的长度,不含(FmtID+FmtSize)的8个字节
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;

        header[20] = 1;     //AudioFormat, 音频格式: 1表示PCM
        header[21] = 0;

        // Only the low byte is written; the high byte stays zero.
        header[22] = (byte) channelCount;  //channel number 音频通道数
        header[23] = 0;

        header[24] = (byte) (sampleRate & 0xff);    //整数4字节, Little Endian,代表采样率
        header[25] = (byte) ((sampleRate >> 8) & 0xff);
        header[26] = (byte) ((sampleRate >> 16) & 0xff);
        header[27] = (byte) ((sampleRate >> 24) & 0xff);

        // Bytes per second: 16000 Hz * 16 bits * 1 channel / 8 = 32000.
        int byteRate = sampleRate * bits * channelCount / 8;        //	波形音频数据传送速率
        header[28] = (byte) (byteRate & 0xff);
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);

        // Block align, the bytes per frame: 1 channel * 16 bits / 8 = 2.
        header[32] = (byte) (channelCount * bits / 8);     //数据块的调整数（按字节算）
        header[33] = 0;

        header[34] = (byte) bits;        // 采样精度
        header[35] = 0;

        header[36] = 'd'; //data chunk
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';

        // Data chunk size, the PCM byte count alone; 0 in the placeholder.
        header[40] = (byte) (totalPcmLength & 0xff);    //整数4字节,Little Endian, 代表音频存储用多少字节
        header[41] = (byte) ((totalPcmLength >> 8) & 0xff);
        header[42] = (byte) ((totalPcmLength >> 16) & 0xff);
        header[43] = (byte) ((totalPcmLength >> 24) & 0xff);

        return header;
    }
}
