package com.garneren.businessoffline.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class FileUtils {

    /**
     * Unpacks the packages that ship in the assets ("assetsRootPath/NAME.zip" for each NAME) into
     * download/work/NAME/VERSION, VERSION being the one stored for NAME ("0.0" before any download),
     * unless that folder is there already.
     */
    public static void copyAndUnzipInternalHtml(Context context, String assetsRootPath, List<String> names) {
        if (names == null) {
            return;
        }
        for (String name : names) {
            String version = PreferenceUtils.getPrefString(context, name, "0.0");
            File work = new File(context.getFilesDir(), "download/work/" + name + "/" + version);
            if (work.exists()) {
                continue;
            }
            try (InputStream in = context.getAssets().open(assetsRootPath + "/" + name + ".zip")) {
                work.mkdirs();
                ZipUtil.unZip(in, work);
            } catch (IOException e) {
                // no built-in package for this page
            }
        }
    }
}
