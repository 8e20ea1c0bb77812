/*
 * Sends a list of local files in order on an io thread, each in its own multipart POST. Byte
 * counts become {index, percent} events, which the subscriber maps to onUploading, or to onFailed
 * when percent is -1. The first file that fails stops the loop without completion, so onSucceed is
 * heard only when every file arrived. Each Uploader runs one upload at a time: upload cancels the
 * previous one, cancel stops delivery, and release also drops the callback.
 */
package com.lanvelio.android.base.framework.common.upload;

import com.lanvelio.android.base.framework.Framework;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.uitl.date.DateUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Uploads local files one after another to the content backend (host key "base",
 * Upload/UploadFile.ashx), each as a multipart "file" under the day's folder (FileDate yyyyMMdd),
 * where the callers' "/yyyyMMdd/name" paths then find it. The callback hears on the main thread.
 */
public class Uploader {

    /**
     * Order of calls: onBegin runs synchronously inside upload, then come onUploading events, then
     * either onSucceed once or onFailed. onFailed gets index -1 when the error is not tied to a
     * file.
     */
    public interface OnUploadCallback {
        void onBegin();

        /** The file at index is progress percent sent. */
        void onUploading(int index, int progress);

        void onSucceed();

        void onFailed(int index, String msg);
    }

    /**
     * A single static client shared by every Uploader instance.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private Disposable disposable;
    private OnUploadCallback callback;

    public void upload(final List<String> files, OnUploadCallback onUploadCallback) {
        // Disposes any running upload first. Otherwise its events, which read the callback field,
        // would reach the new callback.
        cancel();
        callback = onUploadCallback;
        final String url = Framework.getInstance().getApplication().getString(R.string.host_content_base) + "Upload/UploadFile.ashx";
        // One day for the whole batch, sent as FileDate with every file.
        final String date = DateUtil.format(System.currentTimeMillis(), "yyyyMMdd");
        // A copy, so later changes to the caller's list cannot affect the loop or the paths named
        // in failure messages.
        final List<String> paths = new ArrayList<>(files);
        // Called on the caller's thread before subscribing, so it comes before every other
        // callback.
        callback.onBegin();
        disposable = Observable.create(new ObservableOnSubscribe<int[]>() {
            @Override
            public void subscribe(ObservableEmitter<int[]> emitter) throws Exception {
                for (int i = 0; i < paths.size(); i++) {
                    if (!send(url, date, new File(paths.get(i)), i, emitter)) {
                        return;
                    }
                }
                // Reached only when every send returned true. An empty list completes at once, so
                // onSucceed follows onBegin with no progress events.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<int[]>() {
                    @Override
                    public void accept(int[] progress) {
                        // Checked on each event because release may clear the callback while
                        // events are still queued.
                        if (callback == null) {
                            return;
                        }
                        // Percent -1 marks a failed file: the event {2, -1} names the third path
                        // in the message.
                        if (progress[1] < 0) {
                            callback.onFailed(progress[0], "upload failed: " + paths.get(progress[0]));
                        } else {
                            callback.onUploading(progress[0], progress[1]);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (callback != null) {
                            // Errors thrown out of the loop that send does not catch arrive here
                            // with index -1, since no file index is known.
                            callback.onFailed(-1, throwable.getMessage());
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onSucceed();
                        }
                    }
                });
    }

    /** false (after a failure event {index, -1}, with no completion) when the file did not arrive. */
    private static boolean send(String url, String date, final File file, final int index,
                                final ObservableEmitter<int[]> emitter) throws IOException {
        RequestBody fileBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // At least 1, so an empty file does not divide by zero; an empty file reads -1 at
                // once and emits no progress.
                long total = Math.max(1, file.length());
                long sent = 0;
                int last = -1;
                try (Source source = Okio.source(file)) {
                    Buffer buffer = new Buffer();
                    // Copies the file in reads of up to 8192 bytes, counting bytes as they are
                    // written into the request.
                    for (long read; (read = source.read(buffer, 8192)) != -1; ) {
                        sink.write(buffer, read);
                        sent += read;
                        // Percent of bytes sent: 40960 of 102400 gives 40. Only changes are
                        // emitted, so a file yields at most 101 progress events.
                        int percent = (int) (sent * 100 / total);
                        // Stops emitting once the subscription is disposed, though the bytes keep
                        // being written.
                        if (percent != last && !emitter.isDisposed()) {
                            last = percent;
                            emitter.onNext(new int[]{index, percent});
                        }
                    }
                }
            }
        };
        // FileDate carries the day folder, and "file" carries the bytes under the file's own name,
        // the name getUploadPaths puts after the day.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("FileDate", date)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        // execute blocks this io thread until the response arrives, and the try-with-resources
        // closes the response.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            // A non-2xx status counts as a failed file.
            if (!response.isSuccessful()) {
                emitter.onNext(new int[]{index, -1});
                return false;
            }
        } catch (IOException e) {
            // Skipped once the subscription is disposed, so a cancelled upload reports nothing.
            if (!emitter.isDisposed()) {
                emitter.onNext(new int[]{index, -1});
            }
            return false;
        }
        return true;
    }

    /** Stops a running upload; its callback hears nothing more. */
    public void cancel() {
        // Disposing stops the callbacks, but it does not abort a request already in flight in
        // send.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    /**
     * Also clears the callback, so nothing queued can reach it afterwards.
     */
    public void release() {
        cancel();
        callback = null;
    }
}
