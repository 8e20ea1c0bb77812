/*
 * Saves any object as a JSON file whose name is the MD5 of its key, and reads it back with Gson
 * either as a model class or as a List of one. put overwrites the whole file. A read returns null
 * if the file is absent or can't be parsed. put and read are synchronized on the class, so a read
 * through this class never overlaps a write through it.
 */
package com.garneren.lib.storage.fileDiskCache;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.log.PascLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.List;

/**
 * Objects kept as JSON files under the app's files dir ("file_cache/<md5 of key>"), read back
 * synchronously; a missing or unreadable entry reads as null.
 */
public class FileCacheUtils {
    private static final String TAG = "FileCacheUtils";
    private static final Gson GSON = new Gson();

    /**
     * Hashing the key gives a valid file name for any key, even one containing "/". mkdirs runs on
     * every access, and its result is ignored.
     */
    private static File file(String key) {
        File dir = new File(AppProxy.getInstance().getContext().getFilesDir(), "file_cache");
        dir.mkdirs();
        return new File(dir, com.garneren.lib.base.util.EncryptUtils.getMD5(key));
    }

    public static synchronized void put(String key, Object value) {
        // FileOutputStream truncates an existing file, so put replaces the old value; if
        // serialization throws partway, the partial file later reads back as null.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file(key)), "UTF-8")) {
            GSON.toJson(value, writer);
        } catch (Exception e) {
            PascLog.e(TAG, "put " + key + ": " + e.getMessage());
        }
    }

    public static <T> T getModelSync(String key, Class<T> cls) {
        return read(key, cls);
    }

    public static <T> List<T> getListSync(String key, Class<T> cls) {
        // getParameterized builds List<cls> at runtime, so the elements deserialize as cls instead
        // of Gson's default maps.
        return read(key, TypeToken.getParameterized(List.class, cls).getType());
    }

    /**
     * Gson returns null for an empty file, so an empty entry also reads as null.
     */
    private static synchronized <T> T read(String key, java.lang.reflect.Type type) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            return GSON.fromJson(reader, type);
        } catch (Exception e) {
            PascLog.e(TAG, "read " + key + ": " + e.getMessage());
            return null;
        }
    }
}
