/*
 * Collects attachments for a form screen and hands them to a subclass for upload. The image and
 * video menus first check the shared adapter's count against the caps. The pick and take methods
 * then ask for permissions and launch a picker, the camera or the recorder route. Each answer
 * returns through onActivityResult, which turns the returned paths into MediaItems in that same
 * adapter. The camera's target file is kept in a field, and in the saved state across a
 * recreation, because the camera case reads the path from that field and not from the result
 * intent. getUploadPaths reads the adapter to build the form values and the file list, and the
 * loading dialog is a 0 to 100 bar for upload progress.
 */
package com.lanvelio.android.base.framework.common.upload;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.selecte.MdeiaHelper;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.dialog.BottomMenu;
import com.lanvelio.android.base.framework.ui.control.dialog.BottomMenuHelper;
import com.lanvelio.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lanvelio.android.base.framework.uitl.date.DateUtil;
import com.lanvelio.android.base.framework.uitl.voice2word.Voice2WordHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * A form screen with attachments: picks or takes up to {@link #MAX_IMAGE} images and
 * {@link #MAX_VIDEO} videos into {@link #getMediaAdapter()}, gives the paths to upload
 * ({@link #getUploadPaths()}), turns speech into text ({@link #voice2word()}) and shows upload
 * progress on its loading dialog.
 */
public abstract class SimpleUploadActivity extends ToolbarActivity {

    /**
     * Caps on attached images and videos. The menus refuse when a cap is reached, and the pickers
     * ask for only the remaining count: with 4 images attached, a pick may choose up to 2.
     */
    protected static final int MAX_IMAGE = 6;
    protected static final int MAX_VIDEO = 3;
    /** The recorder route's answer, its file in the RESULT_REOCRD_PATH extra. */
    protected static final int REQUEST_TAKE_CAMERA = 10;

    /**
     * Created lazily by getMediaAdapter and shared by every path that adds, counts or reads
     * attachments.
     */
    private MediaAdapter mMediaAdapter;
    /**
     * Where the camera was told to write its photo. It is set by takeImage, saved and restored
     * across recreation, and read when the REQUEST_CAMERA answer comes back; a second take
     * replaces it.
     */
    private File mTakeCameraTempFile;

    /**
     * Builds the adapter on first call and sets deletable once, at creation, so every later caller
     * gets the same instance with that setting.
     */
    public MediaAdapter getMediaAdapter() {
        if (mMediaAdapter == null) {
            mMediaAdapter = new MediaAdapter();
            mMediaAdapter.deletable = true;
        }
        return mMediaAdapter;
    }

    /**
     * "image": the local images as "/yyyyMMdd/name" joined by commas, "video": the local videos'
     * names joined by commas (as the backend files them under the day), "all": the local files
     * to upload (no server urls, no items without a path).
     */
    protected HashMap<String, Object> getUploadPaths() {
        // Uses the same yyyyMMdd form that Uploader sends as FileDate, read from the clock at this
        // call.
        String day = DateUtil.format(System.currentTimeMillis(), "yyyyMMdd");
        StringBuilder image = new StringBuilder();
        StringBuilder video = new StringBuilder();
        List<String> all = new ArrayList<>();
        for (MediaAdapter.MediaItem item : getMediaAdapter().getDatas()) {
            String path = item.video ? item.videoUrl : item.imageUrl;
            // Server urls and null paths are left out of all three values, so only local files are
            // counted and sent.
            if (path == null || path.startsWith("http")) {
                continue;
            }
            all.add(path);
            if (item.video) {
                // Videos carry only the file name: /sdcard/DCIM/a.mp4 gives a.mp4, and a second
                // video appends ",b.mp4".
                video.append(video.length() > 0 ? "," : "").append(new File(path).getName());
            } else {
                // Images carry the day folder: /sdcard/x/p.jpg becomes "/" + day + "/p.jpg", and
                // each later image follows a comma.
                image.append(image.length() > 0 ? "," : "").append("/").append(day).append("/").append(new File(path).getName());
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("image", image.toString());
        map.put("video", video.toString());
        map.put("all", all);
        return map;
    }

    @Override
    protected Dialog createLoadingDialog() {
        // A determinate horizontal bar with max 100, matching the 0 to 100 percents Uploader
        // reports. It is not cancelable, so the user cannot dismiss it during an upload.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCancelable(false);
        dialog.setMax(100);
        return dialog;
    }

    /** A menu to pick or take an image, or a message when MAX_IMAGE are attached. */
    protected void clickImageMenu() {
        // Counts only images, so a full set of videos does not block adding images.
        if (getMediaAdapter().getImageCount() >= MAX_IMAGE) {
            MessageDialogHelper.show(mActivity, getString(R.string.framework_max_image, MAX_IMAGE));
            return;
        }
        BottomMenuHelper.newNoTitle(mActivity)
                .addMenuItem(getString(R.string.framework_pick_image), BottomMenu.MenuColor.Black, new BottomMenu.OnMenuClickListener() {
                    @Override
                    public void onClick() {
                        selecteImage();
                    }
                })
                .addMenuItem(getString(R.string.framework_take_image), BottomMenu.MenuColor.Black, new BottomMenu.OnMenuClickListener() {
                    @Override
                    public void onClick() {
                        takeImage();
                    }
                }).show();
    }

    /** A menu to pick or record a video, or a message when MAX_VIDEO are attached. */
    protected void clickVideoMenu() {
        if (getMediaAdapter().getVideoCount() >= MAX_VIDEO) {
            MessageDialogHelper.show(mActivity, getString(R.string.framework_max_video, MAX_VIDEO));
            return;
        }
        BottomMenuHelper.newNoTitle(mActivity)
                .addMenuItem(getString(R.string.framework_pick_video), BottomMenu.MenuColor.Black, new BottomMenu.OnMenuClickListener() {
                    @Override
                    public void onClick() {
                        selecteVedio();
                    }
                })
                .addMenuItem(getString(R.string.framework_take_video), BottomMenu.MenuColor.Black, new BottomMenu.OnMenuClickListener() {
                    @Override
                    public void onClick() {
                        takeVideo();
                    }
                }).show();
    }

    public void selecteImage() {
        // The remaining count is computed inside the callback, after the permission answer, so it
        // reflects the attachments at that moment. Nothing happens if permission is denied or the
        // cap is already reached.
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                int count = MAX_IMAGE - getMediaAdapter().getImageCount();
                if (granted && count > 0) {
                    MdeiaHelper.selecteImage(mActivity, count);
                }
            }
        });
    }

    public void takeImage() {
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted && MAX_IMAGE - getMediaAdapter().getImageCount() > 0) {
                    // Keeps the returned file so that onActivityResult can add it once the camera
                    // reports RESULT_OK.
                    mTakeCameraTempFile = MdeiaHelper.takeCamera(mActivity);
                }
            }
        });
    }

    public void selecteVedio() {
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                // Same as selecteImage, but counted against MAX_VIDEO with the adapter's video
                // count.
                int count = MAX_VIDEO - getMediaAdapter().getVideoCount();
                if (granted && count > 0) {
                    MdeiaHelper.selecteVideo(mActivity, count);
                }
            }
        });
    }

    public void takeVideo() {
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted && MAX_VIDEO - getMediaAdapter().getVideoCount() > 0) {
                    // The recorder answers under REQUEST_TAKE_CAMERA with its file path in the
                    // RESULT_REOCRD_PATH extra.
                    navigation("/recorder/record").navigation(mActivity, REQUEST_TAKE_CAMERA);
                }
            }
        });
    }

    protected void voice2word() {
        requestPermission(Manifest.permission.RECORD_AUDIO).request(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    // The words come back through onActivityResult under
                    // Voice2WordHelper.REQUEST_VOICE.
                    new Voice2WordHelper(mActivity).start();
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved by absolute path, so the camera answer still finds its file if the activity is
        // recreated while the camera is open.
        if (mTakeCameraTempFile != null) {
            outState.putString("take_camera_temp_file", mTakeCameraTempFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Absent when no photo was being taken; the field then stays as it is.
        String path = savedInstanceState.getString("take_camera_temp_file");
        if (path != null) {
            mTakeCameraTempFile = new File(path);
        }
    }

    /** The words heard after {@link #voice2word()}. */
    protected abstract void onVoice2WordResult(String words);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Voice results are handled before the RESULT_OK check, and the result code is passed on
        // to Voice2WordHelper.result. A null answer means no words, and the subclass is not
        // called.
        if (requestCode == Voice2WordHelper.REQUEST_VOICE) {
            String words = Voice2WordHelper.result(requestCode, resultCode, data);
            if (words != null) {
                onVoice2WordResult(words);
            }
            return;
        }
        // Every other answer is ignored unless the picker, camera or recorder finished with
        // RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case MdeiaHelper.REQUEST_CAMERA:
                // The photo path comes from the saved field; if that field is null, nothing is
                // added.
                if (mTakeCameraTempFile != null) {
                    getMediaAdapter().add(new MediaAdapter.MediaItem(mTakeCameraTempFile.getAbsolutePath(), false));
                }
                break;
            case MdeiaHelper.REQUEST_IMAGE:
            case MdeiaHelper.REQUEST_VIDEO:
                // Image and video picks share one path and differ only in the flag set on each
                // item. All returned paths are added in one addAll call.
                boolean video = requestCode == MdeiaHelper.REQUEST_VIDEO;
                List<MediaAdapter.MediaItem> items = new ArrayList<>();
                for (String path : MdeiaHelper.result(data)) {
                    items.add(new MediaAdapter.MediaItem(path, video));
                }
                getMediaAdapter().addAll(items);
                break;
            case REQUEST_TAKE_CAMERA:
                // Adds a video only when the recorder sent back a path.
                if (data != null && data.getStringExtra("RESULT_REOCRD_PATH") != null) {
                    getMediaAdapter().add(new MediaAdapter.MediaItem(data.getStringExtra("RESULT_REOCRD_PATH"), true));
                }
                break;
            default:
                break;
        }
    }
}
