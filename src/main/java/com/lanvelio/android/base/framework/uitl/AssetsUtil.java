/*
 * Reads one file bundled in the app's assets fully into memory and returns it as UTF-8 text.
 */
package com.lanvelio.android.base.framework.uitl;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AssetsUtil {

    private AssetsUtil() {
    }

    /** The whole text of an asset file, or null when it can't be read. */
    public static String readAll(Context context, String fileName) {
        // try-with-resources closes the stream on success and on failure, and a missing file
        // raises IOException, which ends as null.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding only after every byte is collected keeps a multi-byte character that is
            // split across two 4096-byte chunks intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
