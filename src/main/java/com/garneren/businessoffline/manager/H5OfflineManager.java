/*
 * Keeps H5 offline packages on disk current and downloads JSON page configs for the "jimu"
 * package. init must run first: it stores the context and passes the bundled assets to FileUtils,
 * and getH5OfflineConfig returns early without it. getH5OfflineConfig sends the locally saved
 * package version to the server; when the reply sets the update flag, downloadJsFile builds paths
 * under the app files directory, download runs an OkDownload task, and on completion the zip's MD5
 * is checked, the zip is unpacked and the new version is saved to preferences for the next query.
 * getJmJsonConfig writes a page JSON into the json folder of the unpacked jimu package located by
 * getJsonRootPath and records MD5-based change flags.
 */
package com.garneren.businessoffline.manager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;
import com.garneren.businessoffline.api.H5ConfigApi;
import com.garneren.businessoffline.bean.H5ConfigParam;
import com.garneren.businessoffline.bean.H5ConfigResult;
import com.garneren.businessoffline.util.FileUtils;
import com.garneren.businessoffline.util.Md5Util;
import com.garneren.businessoffline.util.PreferenceUtils;
import com.garneren.businessoffline.util.ZipUtil;
import com.garneren.lib.log.PascLog;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseV2Resp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class H5OfflineManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile H5OfflineManager mInstance;
    /**
     * Set only by init; getH5OfflineConfig and getJsonRootPath check it for null.
     */
    private Context mContext;

    public static final String TAG = "H5OfflineManager";

    private H5OfflineManager() {
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet, and the second
     * check stops two racing threads from each creating one.
     */
    public static H5OfflineManager getInstance() {
        if (mInstance == null) {
            synchronized (H5OfflineManager.class) {
                if (mInstance == null) {
                    mInstance = new H5OfflineManager();
                }
            }
        }

        return mInstance;
    }

    public void init(Context context, String assetsRootPath, List<String> jmOfflineRootPathArray) {
        // Stored before the asset copy so later calls have a context even while the copy is
        // running.
        mContext = context;
        FileUtils.copyAndUnzipInternalHtml(context, assetsRootPath, jmOfflineRootPathArray);
    }


    /**
     * 获取H5离线包配置
     * @param appVersion 应用版本号
     * @param configId 配置id
     */
    public void getH5OfflineConfig(String appVersion, String configId) {
        // No page id and no callback, so the outcome is only logged.
        getH5OfflineConfig(appVersion, configId, null, null);
    }
    
    public void getH5OfflineConfig(String appVersion, String configId, String pageId) {
        getH5OfflineConfig(appVersion, configId, pageId, null);
    }

    /**
     * 获取H5离线包配置，需要更新时下载离线包
     * @param appVersion 应用版本号
     * @param configId 配置id
     * @param pageId 页面id
     * @param downloadCallBack 下载回调
     */
    public void getH5OfflineConfig(String appVersion, String configId, String pageId,
                                   final DownloadCallBack downloadCallBack) {

        if (mContext == null) {
            PascLog.d(TAG, "需要先执行H5OfflineManager init()方法");
            return;
        }

        H5ConfigApi api = ApiGenerator.createApi(H5ConfigApi.class);
        H5ConfigParam h5ConfigParam = new H5ConfigParam();
        // Any configId other than "JM" or "H5" is sent with version "0.0".
        String configVersion = "0.0";
        if("JM".equals(configId)){
            // The JM package version lives under the key "jimu", the same key the download step
            // writes and getJsonRootPath reads.
            configVersion = PreferenceUtils.getPrefString(mContext, "jimu", "0.0");
        }else if("H5".equals(configId)){
            // H5 versions are stored per page, keyed by the page id itself.
            configVersion = PreferenceUtils.getPrefString(mContext, pageId, "0.0");
            h5ConfigParam.setEnglishName(pageId);
        }
        h5ConfigParam.setConfigVersion(configVersion);
        h5ConfigParam.setConfigId(configId);
        h5ConfigParam.setAppVersion(appVersion);
        Call<BaseV2Resp<H5ConfigResult>> call = api.getH5Config(h5ConfigParam);
        call.enqueue(new Callback<BaseV2Resp<H5ConfigResult>>() {
            @Override
            public void onResponse(Call<BaseV2Resp<H5ConfigResult>> call,
                                   Response<BaseV2Resp<H5ConfigResult>> response) {
                PascLog.d(TAG, "获取h5离线包资源成功: " + pageId);
                BaseV2Resp<H5ConfigResult> baseV2Resp = response.body();
                if (baseV2Resp != null) {
                    H5ConfigResult h5ConfigResult = baseV2Resp.data;
                    if (h5ConfigResult == null) {
                        PascLog.d(TAG, "通过接口获取h5ConfigResult为空");
                        if (downloadCallBack != null) {
                            downloadCallBack.queryDownloadStatus(false, "通过接口获取h5ConfigResult为空");
                        }
                        return;
                    }
                    // The request ids are copied onto the result because the download step reads
                    // them to choose paths and preference keys.
                    h5ConfigResult.setConfigId(configId);
                    h5ConfigResult.setPageId(pageId);
                    boolean isUpdate = h5ConfigResult.getUpdateFlag();
                    if (isUpdate) {
                        PascLog.d(TAG, "需要更新，下载离线包");
                        downloadJsFile(h5ConfigResult, downloadCallBack);
                    } else {
                        PascLog.d(TAG, "不需要更新离线包");
                        if (downloadCallBack != null) {
                            // queryDownloadStatus is only ever called with false here; an update
                            // goes straight to downloadJsFile instead.
                            downloadCallBack.queryDownloadStatus(false, "不需要更新离线包");
                        }
                    }
                } else {
                    PascLog.d(TAG, "获取h5离线包配置为空");
                    if (downloadCallBack != null) {
                        downloadCallBack.queryDownloadStatus(false, "获取h5离线包配置为空");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseV2Resp<H5ConfigResult>> call, Throwable t) {
                PascLog.d(TAG, "获取h5离线包资源失败");
                if (downloadCallBack != null) {
                    downloadCallBack.queryDownloadStatus(false, "获取h5离线包资源失败");
                }
            }
        });
    }

    public void getJmJsonConfig(String baseUrl, final String jmPageId, final
    DownloadJMJsonCallBack jmJsonCallBack) {
        // Uses its own base URL instead of the default one used for the package config.
        H5ConfigApi api = ApiGenerator.createApi(baseUrl, H5ConfigApi.class);
        Call<ResponseBody> call = api.getJmJsonConfig(jmPageId);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String jsonRootPath = getJsonRootPath();
                    if (TextUtils.isEmpty(jsonRootPath)) {
                        PascLog.d(TAG, "jsonRootPath为null");
                        if (jmJsonCallBack != null) {
                            jmJsonCallBack.downloadResult(false);
                        }
                        return;
                    }

                    // Example: root ".../jimu/1.2/app/json" and page id "home" give
                    // ".../jimu/1.2/app/json/home.json".
                    String jsonFileFullName = jsonRootPath + "/" + jmPageId
                            + ".json";
                    // Canonical-path check: an id such as "../x" that resolves outside the json
                    // folder is refused before anything is written.
                    if (!isInsideFolder(new File(jsonRootPath), new File(jsonFileFullName))) {
                        PascLog.d(TAG, "jsonFileFullName不在json目录内: " + jsonFileFullName);
                        if (jmJsonCallBack != null) {
                            jmJsonCallBack.downloadResult(false);
                        }
                        return;
                    }
                    PascLog.d(TAG, "下载文件到jsonFileFullName: " + jsonFileFullName);

                    boolean downloadSuccess = downloadJsonToCache(
                            response.body(), jsonFileFullName);
                    if (downloadSuccess) {
                        // Set on every successful write, whether or not the content changed.
                        PreferenceUtils.setPrefBoolean(mContext, "update_" + jmPageId, true);
                        File jsonFile = new File(jsonFileFullName);
                        if (jsonFile.exists()) {
                            String jsonMd5 = getMd5ByFile(jsonFile);
                            PascLog.d(TAG, "下载的积木json的md5值：" + jsonMd5);
                            String savedJsonMd5 = PreferenceUtils.getPrefString(mContext,
                                    "md5_" + jmPageId, "");
                            PascLog.d(TAG, "保存的积木json的md5值：" + savedJsonMd5);
                            // The stored hash defaults to "", so the first download always counts
                            // as changed.
                            if (savedJsonMd5.equals(jsonMd5)) {
                                // 是同一个json
                                PreferenceUtils.setPrefBoolean(mContext, "update_json_" + jmPageId,
                                        false);
                            } else {
                                PreferenceUtils.setPrefBoolean(mContext, "update_json_" + jmPageId,
                                        true);
                                // The new hash is saved only when it differs, to compare against
                                // the next download.
                                PreferenceUtils.setPrefString(mContext, "md5_" + jmPageId,
                                        jsonMd5);
                            }
                        }
                    }

                    if (jmJsonCallBack != null) {
                        // Reports the write result only; the MD5 comparison does not affect it.
                        jmJsonCallBack.downloadResult(downloadSuccess);
                    }
                } else {
                    PascLog.d(TAG, "获取积木页json配置失败");
                    if (jmJsonCallBack != null) {
                        jmJsonCallBack.downloadResult(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                PascLog.d(TAG, "获取积木页json配置失败");
                if (jmJsonCallBack != null) {
                    jmJsonCallBack.downloadResult(false);
                }
            }
        });
    }

    /**
     * 拼接积木页json文件的全路径（到json目录）
     */
    private String getJsonRootPath() {
        if (mContext == null) {
            return null;
        }

        File file = mContext.getFilesDir();
        String absolutePath = file.getAbsolutePath();
        PascLog.d(TAG, "absolutePath: " + absolutePath);

        // Reads the installed jimu version, so the JSON goes into the package unpacked by the most
        // recent successful JM download.
        String configVersion =
                PreferenceUtils.getPrefString(mContext, "jimu", "0.0");
        File workFile = new File(absolutePath, "download/work/jimu/" + configVersion);

        if (workFile.exists()) {
            String h5ParentFileName = "";
            File[] fs = workFile.listFiles();
            if (fs.length > 0) {
                for (File f : fs) {
                    // Picks the first child that holds an index.html, skipping archive metadata
                    // folders named with "MACOSX".
                    if (!f.getName().contains("MACOSX") && new File(f, "index.html").exists()) {
                        h5ParentFileName = f.getName();
                        break;
                    }
                }
                // If no child matched, the name stays empty and the json folder is created
                // directly under the version folder.
                File jsonFile = new File(workFile.getAbsolutePath(),
                        h5ParentFileName + "/json");
                if (!jsonFile.exists()) {
                    jsonFile.mkdirs();
                }
                PascLog.d(TAG, "json root: " + jsonFile.getAbsolutePath());
                return jsonFile.getAbsolutePath();
            }
        }
        // Null when no version folder exists or it is empty; the caller reports failure.
        return null;
    }

    public boolean downloadJsonToCache(ResponseBody body, String outputFileName) {
        if (body == null) {
            return false;
        }

        try {
            File downloadFile = new File(outputFileName);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // Copies the body in 4 KB chunks until read returns -1.
                byte[] fileReader = new byte[4096];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(downloadFile);

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                // A read or write error yields false; the partially written file is left in place.
                return false;
            } finally {
                // Streams are closed in finally; if a close throws, the outer catch turns the
                // result into false even after a successful copy.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 下载H5离线包
     */
    private void downloadJsFile(final H5ConfigResult h5ConfigResult,
                                final DownloadCallBack downloadCallBack) {
        // A missing result or empty download URL ends here, reported through downloadComplete and
        // not queryDownloadStatus.
        if (h5ConfigResult == null || TextUtils.isEmpty(h5ConfigResult.getFilePath())) {
            PascLog.d(TAG, "离线包下载地址为空");
            if (downloadCallBack != null) {
                downloadCallBack.downloadComplete(false, "离线包下载地址为空");
            }
            return;
        }
        if (TextUtils.isEmpty(h5ConfigResult.getPageId())) {
            // JM results carry no page id, so they default to "jimu"; the work folder then becomes
            // download/work/jimu/<version>, which getJsonRootPath searches.
            h5ConfigResult.setPageId("jimu");
        }

        String fileName = h5ConfigResult.getPageId() + ".zip";
        PascLog.d(TAG, "fileName: " + fileName);

        final File file = mContext.getFilesDir();
        File zipFile = new File(file.getAbsolutePath(), "download/zip");
        File workBase = new File(file.getAbsolutePath(), "download/work");
        // Example: page "home", version "1.2" gives the zip files/download/zip/home.zip and the
        // unpack folder files/download/work/home/1.2.
        File workFile = new File(file.getAbsolutePath(), "download/work/"
                + h5ConfigResult.getPageId() + "/" + h5ConfigResult.getConfigVersion());
        // Refuses page ids or versions whose paths resolve outside download/zip or download/work,
        // before any folder is created.
        if (!isInsideFolder(zipFile, new File(zipFile, fileName))
                || !isInsideFolder(workBase, workFile)) {
            PascLog.d(TAG, "离线包路径无效");
            if (downloadCallBack != null) {
                downloadCallBack.downloadComplete(false, "离线包路径无效");
            }
            return;
        }
        if (!zipFile.exists()) {
            zipFile.mkdirs();
        }
        if (!workFile.exists()) {
            workFile.mkdirs();
        }

        // The full paths are stored on the result so the completion handler can find the zip and
        // unpack target.
        h5ConfigResult.setZipFullPath(zipFile.getAbsolutePath() + File.separator + fileName);
        h5ConfigResult.setUncompressFolderPath(workFile.getAbsolutePath());

        download(h5ConfigResult, fileName, zipFile.getAbsolutePath(), downloadCallBack);
    }

    /**
     * 下载入口
     *
     * @param fileName           文件名称
     * @param parentFilePath     要存储的路径
     */
    private void download(final H5ConfigResult h5ConfigResult, String fileName,
                          String parentFilePath, final DownloadCallBack downloadCallBack) {
        File parentFile = new File(parentFilePath);
        final DownloadTask task = new DownloadTask.Builder(h5ConfigResult.getFilePath(), parentFile)
                .setFilename(fileName)
                .setMinIntervalMillisCallbackProcess(3000)
                .setPassIfAlreadyCompleted(false)
                .build();

        // Cancelling any running task with the same id and removing its breakpoint record makes
        // the download start from byte zero, not resume.
        task.cancel();
        OkDownload.with()
                .breakpointStore()
                .remove(task.getId());

        task.enqueue(new DownloadListener3() {
            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                PascLog.d(TAG, "retry");
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset,
                                  long totalLength) {
                PascLog.d(TAG, "connected，totalLength：" + totalLength);
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset,
                                 long totalLength) {
                PascLog.d(TAG, "下载进度：" + currentOffset);
            }

            @Override
            protected void started(@NonNull DownloadTask task) {
                PascLog.d(TAG, "started");
                if (downloadCallBack != null) {
                    downloadCallBack.downloadStart();
                }
            }

            @Override
            protected void completed(@NonNull DownloadTask task) {
                PascLog.d(TAG, "completed");
                // MD5 hashing and unzipping run on a new thread, off the listener's thread; the
                // success and unzip-failure callbacks are therefore invoked from that thread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        File zipFile = new File(h5ConfigResult.getZipFullPath());
                        String fileMd5 = getMd5ByFile(zipFile);
                        PascLog.d(TAG, h5ConfigResult.getZipFullPath() + ", fileMd5: " + fileMd5);
                        PascLog.d(TAG, "mH5ConfigResult.getMd5()：" + h5ConfigResult.getMd5());
                        // The zip is unpacked only if its MD5 matches the server value; a null
                        // hash counts as a mismatch.
                        if (fileMd5 != null && fileMd5.equals(h5ConfigResult.getMd5())) {
                            boolean isUnZipSuccess = ZipUtil
                                    .unZipFiles(h5ConfigResult.getZipFullPath(),
                                            h5ConfigResult.getUncompressFolderPath());
                            if (!isUnZipSuccess) {
                                PascLog.d(TAG, "解压zip包失败");
                                if (downloadCallBack != null) {
                                    downloadCallBack.downloadComplete(false, "解压zip包失败");
                                }
                                return;
                            }
                            // 写入版本号
                            if ("H5".equals(h5ConfigResult.getConfigId())) {
                                // The version is saved only after a successful unzip, so a failed
                                // update is retried from the old version on the next query.
                                PreferenceUtils.setPrefString(mContext, h5ConfigResult.getPageId(),
                                        h5ConfigResult.getConfigVersion());
                            } else {
                                PreferenceUtils.setPrefString(mContext, "jimu",
                                        h5ConfigResult.getConfigVersion());
                            }

                            // 保存已下载离线包标志
                            PreferenceUtils.setPrefBoolean(mContext,
                                    "download_h5_offline", true);

                            PascLog.d(TAG, "升级离线包并解压完成");
                            if (downloadCallBack != null) {
                                downloadCallBack.downloadComplete(true, "下载完成");
                            }

                        } else {
                            PascLog.d(TAG, "md5值不相同");
                            if (downloadCallBack != null) {
                                downloadCallBack.downloadComplete(false, "md5值不相同");
                            }
                        }
                    }
                }.start();
            }

            @Override
            protected void canceled(@NonNull DownloadTask task) {
                PascLog.d(TAG, "取消下载");
            }

            @Override
            protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                PascLog.d(TAG, "下载失败");
                if (downloadCallBack != null) {
                    downloadCallBack.downloadComplete(false, "下载失败");
                }
            }

            @Override
            protected void warn(@NonNull DownloadTask task) {
                PascLog.d(TAG, "warn");
            }
        });
    }

    /**
     * 获取文件的MD5信息
     *
     * @return 文件的md5
     */
    private static boolean isInsideFolder(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Null for a null file; otherwise the result of Md5Util.getFileMD5.
     */
    private static String getMd5ByFile(File file) {
        if (file == null) {
            return null;
        }

        String md5 = Md5Util.getFileMD5(file);

        return md5;
    }

    /**
     * Receives the progress of getH5OfflineConfig calls that pass a callback.
     */
    public interface DownloadCallBack {
        /**
         * 查询更新状态，不在下载操作中则不会调用其他的方法
         *
         * @param isNeedUpdate 是否需要从服务器上更新
         * @param message      反馈信息
         */
        void queryDownloadStatus(boolean isNeedUpdate, String message);

        /**
         * 开始下载
         */
        void downloadStart();

        /**
         * 下载结果
         *
         * @param success 是否下载成功
         * @param message 反馈信息
         */
        void downloadComplete(boolean success, String message);
    }

    /**
     * Receives the outcome of getJmJsonConfig: true only when the page JSON was written to disk.
     */
    public interface DownloadJMJsonCallBack {
        /**
         * 下载结果（积木页json）
         *
         * @param success 是否下载成功（积木页json）
         */
        void downloadResult(boolean success);
    }
}
