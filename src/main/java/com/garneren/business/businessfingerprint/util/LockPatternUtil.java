package com.garneren.business.businessfingerprint.util;

import com.garneren.business.businessfingerprint.view.LockPatternView;
import com.garneren.lib.base.util.EncryptUtils;

import java.util.List;

/** Gestures are kept only as a hash of their cell sequence. */
public class LockPatternUtil {

    public static String patternToHashStr(List<LockPatternView.Cell> pattern) {
        StringBuilder sb = new StringBuilder();
        for (LockPatternView.Cell cell : pattern) {
            sb.append(cell.getIndex());
        }
        return EncryptUtils.getMD5(sb.toString());
    }

    public static boolean checkPattern(List<LockPatternView.Cell> pattern, String hash) {
        return pattern != null && hash != null && hash.equals(patternToHashStr(pattern));
    }
}
