package com.garnonia.pavc.crm.sdk.speech.library.asr.util;

import android.content.Context;

import java.io.File;
import java.util.Random;

public class CommonUtils {
    private static final Random RANDOM = new Random();

    /** A number from min to max, both included. */
    public static int randomNumber(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    /** True when the app ships the recogniser's native library. */
    public static boolean checkSo(Context context) {
        return new File(context.getApplicationInfo().nativeLibraryDir, "libpaic_asr_new.so").exists();
    }
}
