/*
 * Builder collects the activity and the options, and build makes an UpdateManager. checkUpdate
 * posts the running version name to the check endpoint on an io thread and handles the answer on
 * the main thread. A newer version with showUpdateDialog set opens the offer dialog. Its confirm
 * button starts an okdownload task into files/ota, whose listener drives the progress dialog and
 * the callback and, on completion, starts the package installer. UpdateCallBack and
 * UpdateDialogListener are both optional and are checked for null before every use.
 */
package com.garneren.business.ota;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.transform.RespV2Transformer;
import com.garneren.lib.ota.callback.UpdateCallBack;
import com.google.gson.annotations.SerializedName;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;
import com.pingan.smt.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * OTA update: asks the backend whether a newer APK than the running version exists, offers it in a
 * dialog, downloads it (with a progress dialog) and hands it to the installer.
 */
public class UpdateManager {

    /**
     * A Retrofit interface that ApiGenerator creates anew on each check. The answer is unwrapped
     * from BaseV2Resp by RespV2Transformer before the subscriber sees it.
     */
    public interface OtaApi {
        /** {appVersion, osType} -> the latest version. */
        @POST("api/app/version/checkUpdate")
        Single<BaseV2Resp<VersionInfo>> checkUpdate(@Body Map<String, String> param);
    }

    /**
     * Gson fills these fields from the JSON keys named in the annotations. downloadUrl and
     * versionName feed the download task and its file name.
     */
    public static class VersionInfo {
        @SerializedName("hasNewVersion")
        public boolean hasNewVersion;
        @SerializedName("versionName")
        public String versionName;
        @SerializedName("description")
        public String description;
        @SerializedName("downloadUrl")
        public String downloadUrl;
        /** A forced update offers no "later". */
        @SerializedName("forceUpdate")
        public boolean forceUpdate;
    }

    /**
     * The Builder itself is kept and its fields are read at each use, so options live in one
     * place.
     */
    private final Builder builder;

    private UpdateManager(Builder builder) {
        this.builder = builder;
    }

    public void checkUpdate() {
        final UpdateCallBack callBack = builder.updateCallBack;
        if (callBack != null) {
            // onStart fires on the calling thread before the request is built.
            callBack.onStart();
        }
        Map<String, String> param = new HashMap<>();
        // Only the running version name and the OS type are sent; the backend decides whether
        // something newer exists.
        param.put("appVersion", AppProxy.getInstance().getVersionName());
        param.put("osType", "android");
        ApiGenerator.createApi(OtaApi.class).checkUpdate(param)
                .compose(RespV2Transformer.<VersionInfo>newInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VersionInfo>() {
                    @Override
                    public void accept(VersionInfo info) {
                        // A callback hears onSuccess, then onHasNewApk, then onNoNewApk only when
                        // nothing is newer, and finally onEnd. All of these come before the dialog
                        // opens.
                        if (callBack != null) {
                            callBack.onSuccess();
                            callBack.onHasNewApk(info.hasNewVersion);
                            if (!info.hasNewVersion) {
                                callBack.onNoNewApk();
                            }
                            callBack.onEnd();
                        }
                        // The listener hears true only when a dialog was asked for. For example,
                        // hasNewVersion true with showUpdateDialog false reports false.
                        boolean dialog = info.hasNewVersion && builder.showUpdateDialog;
                        if (dialog) {
                            showUpdateDialog(info);
                        }
                        if (builder.dialogListener != null) {
                            builder.dialogListener.hasUpdateDialog(dialog);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed request or an error answer gives the callback onError and then
                        // onEnd, and the listener hears false.
                        if (callBack != null) {
                            callBack.onError(throwable.getMessage());
                            callBack.onEnd();
                        }
                        if (builder.dialogListener != null) {
                            builder.dialogListener.hasUpdateDialog(false);
                        }
                    }
                });
    }

    private void showUpdateDialog(final VersionInfo info) {
        Activity activity = builder.activity;
        // Showing a window on a finishing activity can fail on its window token, so no dialog is
        // built then.
        if (activity.isFinishing()) {
            return;
        }
        // For a forced update, back and outside touches cannot dismiss the dialog, and only the
        // update button is added.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.ota_update_title, info.versionName))
                .setMessage(info.description)
                .setCancelable(!info.forceUpdate)
                .setPositiveButton(R.string.ota_update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        download(info);
                    }
                });
        if (!info.forceUpdate) {
            dialog.setNegativeButton(R.string.ota_update_later, null);
        }
        dialog.show();
    }

    private void download(VersionInfo info) {
        final Activity activity = builder.activity;
        // The progress dialog exists only when showProgressDialog is set, and the listener below
        // checks it for null on each event.
        final ProgressDialog progressDialog = builder.showProgressDialog ? new ProgressDialog(activity) : null;
        if (progressDialog != null) {
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(activity.getString(R.string.ota_downloading));
            progressDialog.show();
        }
        // The APK goes into the app's internal files dir under ota and is named
        // update_<versionName>.apk, for example update_2.3.0.apk.
        File dir = new File(activity.getFilesDir(), "ota");
        // setPassIfAlreadyCompleted with resumePoint lets okdownload skip the transfer when that
        // same file has already finished downloading.
        DownloadTask task = new DownloadTask.Builder(info.downloadUrl, dir)
                .setFilename("update_" + info.versionName + ".apk")
                .setPassIfAlreadyCompleted(builder.resumePoint)
                .build();
        task.enqueue(new DownloadListener3() {
            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // The percentage comes from the bytes: 2,500,000 of 10,000,000 gives 25. An
                // unknown total of 0 or less shows 0 rather than dividing by zero, and the long
                // arithmetic avoids int overflow for large files.
                int progress = totalLength > 0 ? (int) (currentOffset * 100 / totalLength) : 0;
                if (progressDialog != null) {
                    progressDialog.setProgress(progress);
                }
                if (builder.updateCallBack != null) {
                    builder.updateCallBack.downLoadProgress(progress);
                }
            }

            @Override
            protected void started(@NonNull DownloadTask task) {
            }

            @Override
            protected void completed(@NonNull DownloadTask task) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (builder.updateCallBack != null) {
                    // On completion the callback hears 100, whatever the last progress event
                    // reported.
                    builder.updateCallBack.downLoadProgress(100);
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                // Android 7+ refuses a file uri: the installer reads the APK in the app's files through the FileProvider
                Uri apk = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", task.getFile())
                        : Uri.fromFile(task.getFile());
                // The APK MIME type is what routes the intent to the package installer.
                install.setDataAndType(apk, "application/vnd.android.package-archive");
                // NEW_TASK together with the read grant lets the installer open the content uri
                // handed out by the FileProvider.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // If no activity handles the intent, startActivity throws
                // ActivityNotFoundException, a RuntimeException, which reaches the callback as
                // onError.
                try {
                    activity.startActivity(install);
                } catch (RuntimeException e) {
                    if (builder.updateCallBack != null) {
                        builder.updateCallBack.onError(e.getMessage());
                    }
                }
            }

            @Override
            protected void canceled(@NonNull DownloadTask task) {
            }

            @Override
            protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                // A failed download closes the progress dialog and reports the exception message;
                // no retry is made here.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (builder.updateCallBack != null) {
                    builder.updateCallBack.onError(e.getMessage());
                }
            }

            @Override
            protected void warn(@NonNull DownloadTask task) {
            }
        });
    }

    /**
     * By default the update dialog is on, the progress dialog and resume point are off, and the
     * callback and listener are null.
     */
    public static class Builder {
        private final Activity activity;
        private boolean showUpdateDialog = true;
        private boolean showProgressDialog;
        private boolean resumePoint;
        private UpdateCallBack updateCallBack;
        private UpdateDialogListener dialogListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** The launch check in the main activity: the update dialog is always offered there. */
        public Builder isMainActivity(boolean isMainActivity) {
            // Passing false leaves showUpdateDialog as it was rather than turning the dialog off.
            if (isMainActivity) {
                showUpdateDialog = true;
            }
            return this;
        }

        public Builder showUpdateDialog(boolean show) {
            showUpdateDialog = show;
            return this;
        }

        /** Progress shows in the progress dialog; there is no separate notification. */
        public Builder showNotification(boolean show) {
            return this;
        }

        /** Whether an APK already downloaded completely is kept instead of loaded again. */
        public Builder resumePoint(boolean resume) {
            resumePoint = resume;
            return this;
        }

        public Builder showProgressDialog(boolean show) {
            showProgressDialog = show;
            return this;
        }

        public Builder updateCallBack(UpdateCallBack callBack) {
            updateCallBack = callBack;
            return this;
        }

        public Builder updateDialogListener(UpdateDialogListener listener) {
            dialogListener = listener;
            return this;
        }

        /**
         * Options set on this Builder after build still affect the manager, because the manager
         * keeps the Builder itself.
         */
        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
