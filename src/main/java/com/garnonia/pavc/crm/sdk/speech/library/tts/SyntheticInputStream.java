package com.garnonia.pavc.crm.sdk.speech.library.tts;

import android.graphics.Point;
import android.support.annotation.NonNull;

import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

class SyntheticInputStream {

    private final List<SyntheticVoiceGpu.Data> mData = new ArrayList<>();
    private InputStream mInputStream;
    private int mIndex = 0;
    private byte[] mCache;
    private boolean iWorking;
    boolean iStart = false;

    SyntheticInputStream(@NonNull List<SyntheticVoiceGpu.Data> list) {
        mData.addAll(list);
        if (mData.size() < 1) {
            throw new IllegalArgumentException("can not be zero");
        }
    }

    Point read(byte[] buffer) {
        Point result = new Point(0, 0);
        if (null == mInputStream) {
            SyntheticVoiceGpu.Data data = mData.get(mIndex);
            if (data.mStatus == 0) {
                result.x = 0;
            } else if (data.mStatus == -1) {
                result.x = -1;
            } else {
                try {
                    PaicLog.e("SyntheticVoice", data.mTx + " " + data.mFl.length());
                    mInputStream = new FileInputStream(data.mFl);
                    byte[] header = new byte[44];
                    try {
                        mInputStream.read(header);
                    } catch (IOException e) {
                        PaicLog.e("SyntheticVoice", e.getMessage(), e);
                    }
                    result.x = 1;
                } catch (FileNotFoundException e) {
                    PaicLog.e("SyntheticVoice", e.getMessage(), e);
                    result.x = -1;
                }
            }
            if (result.x < 1) {
                return result;
            }
        }
        boolean iNext = false;
        try {
            if (null != mCache) {
                result.y = mCache.length;
                System.arraycopy(mCache, 0, buffer, 0, result.y);
                int ret = mInputStream.read(buffer, result.y, buffer.length - result.y);
                if (ret > -1) {
                    result.y += ret;
                } else {
                    iNext = true;
                }
                mCache = null;
            } else {
                int ret = mInputStream.read(buffer);
                if (ret > -1) {
                    result.y += ret;
                } else {
                    iNext = true;
                }
            }
            result.x = 1;
        } catch (IOException e) {
            PaicLog.e("SyntheticVoice", e.getMessage(), e);
            result.x = -1;
            iNext = true;
        }

        if ((iNext || result.y < buffer.length) && mIndex < mData.size() - 1) {
            mIndex++;
            SyntheticVoiceGpu.Data data = mData.get(mIndex);
            if (data.mStatus == 0) {
                mCache = new byte[result.y];
                System.arraycopy(buffer, 0, mCache, 0, mCache.length);
                result.x = 0;
                result.y = 0;
            } else if (data.mStatus == -1) {
                result.x = -1;
            } else {
                try {
                    PaicLog.e("SyntheticVoice", data.mTx + " " + data.mFl.length());
                    mInputStream.close();
                    mInputStream = new FileInputStream(data.mFl);
                    byte[] header = new byte[44];
                    try {
                        mInputStream.read(header);
                    } catch (IOException e) {
                        PaicLog.e("SyntheticVoice", e.getMessage(), e);
                    }
                    int ret = mInputStream.read(buffer, result.y, buffer.length - result.y);
                    if (ret > -1) {
                        result.y += ret;
                    }
                } catch (IOException e) {
                    PaicLog.e("SyntheticVoice", e.getMessage(), e);
                    result.x = -1;
                }
            }
        }
        return result;
    }

    long getTotalLength() {
        try {
            return mData.get(mIndex).mFl.length();
        } catch (Exception e) {
            if (null != e) {
                PaicLog.e("SyntheticInputStream", e.toString());
            }
        }
        return 1;
    }

    void reset() {
        mCache = null;
        mIndex = 0;
        if (null != mInputStream) {
            try {
                mInputStream.close();
            } catch (IOException e) {
                PaicLog.e("SyntheticVoice", e.getMessage(), e);
            }
            mInputStream = null;
        }
    }

    void setWorking(boolean flag) {
        this.iWorking = flag;
    }

    boolean iWorking() {
        return iWorking;
    }
}
