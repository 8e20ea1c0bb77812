/*
 * Extracts a zip archive entry by entry into a target folder, and refuses any entry whose resolved
 * path lands outside that folder. unZipFiles opens the archive file and hands the stream to unZip,
 * which works on any input stream.
 */
package com.garneren.businessoffline.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtil {

    /** Unpacks the zip file into the folder; false when it can't be read or an entry points outside the folder. */
    public static boolean unZipFiles(String zipPath, String folderPath) {
        try (InputStream in = new FileInputStream(zipPath)) {
            return unZip(in, new File(folderPath));
        } catch (IOException e) {
            return false;
        }
    }

    static boolean unZip(InputStream in, File folder) throws IOException {
        // The trailing separator makes the prefix check reject a sibling folder such as "out2"
        // when the base is "out".
        String base = folder.getCanonicalPath() + File.separator;
        ZipInputStream zip = new ZipInputStream(in);
        byte[] buffer = new byte[8192];
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            File out = new File(folder, entry.getName());
            // A name containing "../" resolves outside base, so extraction stops here; entries
            // already extracted stay on disk.
            if (!out.getCanonicalPath().startsWith(base)) {
                return false;
            }
            if (entry.isDirectory()) {
                out.mkdirs();
                continue;
            }
            // An archive may list a file before its directory entry, so the parent folders are
            // created here as well.
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                // For a ZipInputStream, read returns -1 at the end of the current entry, not at
                // the end of the archive.
                for (int n; (n = zip.read(buffer)) > 0; ) {
                    os.write(buffer, 0, n);
                }
            }
        }
        return true;
    }
}
