package com.lanvelio.android.base.framework.uitl;

import android.net.Uri;

import java.io.File;

public final class FileUtil {

    private FileUtil() {
    }

    /** A file path as a URI string; a URL or content path stays as it is. */
    public static String contentPath(String path) {
        if (path == null || path.contains("://")) {
            return path;
        }
        return Uri.fromFile(new File(path)).toString();
    }
}
