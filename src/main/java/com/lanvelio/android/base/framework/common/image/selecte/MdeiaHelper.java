package com.lanvelio.android.base.framework.common.image.selecte;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.lanvelio.android.base.framework.Framework;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picking and taking media for an upload. Results come back to the activity's onActivityResult
 * under {@link #REQUEST_IMAGE} (274), {@link #REQUEST_VIDEO} (275) and {@link #REQUEST_CAMERA}
 * (276); {@link #result(Intent)} gives the picked files as local paths.
 */
public final class MdeiaHelper {

    public static final int REQUEST_IMAGE = 274;
    public static final int REQUEST_VIDEO = 275;
    public static final int REQUEST_CAMERA = 276;

    private MdeiaHelper() {
    }

    public static void selecteImage(Activity activity, int count) {
        select(activity, "image/*", count, REQUEST_IMAGE);
    }

    public static void selecteVideo(Activity activity, int count) {
        select(activity, "video/*", count, REQUEST_VIDEO);
    }

    private static void select(Activity activity, String type, int count, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the camera into a new file, which holds the photo on RESULT_OK. From Android 7 the
     * file is handed through the app's FileProvider (authority package + ".fileprovider", paths in
     * res/xml/file_paths.xml), before as a file uri.
     */
    public static File takeCamera(Activity activity) {
        File file = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(),
                "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file) : Uri.fromFile(file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
        return file;
    }

    /** The picked files as local paths (content is copied into the cache); empty when none. */
    public static List<String> result(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        Context context = Framework.getInstance().getApplication();
        for (Uri uri : uris) {
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
            } else {
                String path = copy(context, uri);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        return paths;
    }

    private static String copy(Context context, Uri uri) {
        String name = uri.getLastPathSegment() == null ? "media" : new File(uri.getLastPathSegment()).getName();
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
