/*
 * Turns raw image bytes into a Bitmap through BitmapFactory.
 */
package com.garneren.business.face.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtil {

    /**
     * 将字节数组转换为ImageView可调用的Bitmap对象
     */
    public static Bitmap bytes2Bitmap(byte[] bytes) {
        // Decodes the whole array from offset 0; a null array throws on length.
        return  BitmapFactory.decodeByteArray(bytes,0,bytes.length);
    }
}
