/*
 * Sends POST requests through one shared OkHttpClient and turns each asynchronous outcome into
 * HttpListener calls with a numeric status. Every request gets the default headers from setHeader
 * followed by per-call headers. It is then enqueued with a callback chosen by the kind of result:
 * OrderCall returns the body text and progress headers, FileCall streams the body into a file, and
 * AsrCall parses the JSON and adds the elapsed time. Calls from stts and nlu stay in a
 * synchronized list until they complete, so cancelNet can cancel those still pending. Form, tts
 * and asr requests are not tracked.
 */
package com.garnonia.pavc.crm.sdk.speech.library.net;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.garnonia.pavc.crm.sdk.speech.library.asr.config.AsrResultPojo;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Http 请求 总类
 */

public class HttpTask {
    private final String TAG = getClass().getSimpleName();
    private static final long TIMEOUT_W = 10;
    private OkHttpClient mClient;
    private Map<String, String> mHeader;
    /**
     * Shared between the caller's thread (stts, nlu, cancelNet) and the OkHttp callback threads
     * that remove finished calls, hence the synchronized wrapper.
     */
    private List<Call> mCallList = Collections.synchronizedList(new ArrayList<Call>());

    public HttpTask() {
        init();
        mHeader = new HashMap<>();
    }

    private void init() {
        // One client serves all requests, so connections are pooled. Each timeout is 10 seconds,
        // and a failed connection is not retried but comes back as onFailure.
        mClient = new OkHttpClient.Builder()
                //连接失败后不自动重试
                .retryOnConnectionFailure(false)
                .connectTimeout(TIMEOUT_W, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_W, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_W, TimeUnit.SECONDS)
                .sslSocketFactory(RxUtils.createSSLSocketFactory())
                .connectionPool(new ConnectionPool())
                .build();
    }

    public void setHeader(@NonNull Map<String, String> header) {
        // Replaces the defaults rather than merging with them; builder reads mHeader as each
        // request is built, so only requests made afterwards see the change.
        mHeader.clear();
        mHeader.putAll(header);
    }

    public void postForm(@NonNull String url, Map<String, String> header, Map<String, String> info, final HttpListener<String> listener) {
        FormBody.Builder builder = new FormBody.Builder();
        if (info != null) {
            for (Map.Entry<String, String> entry : info.entrySet()) {
                // Entries with an empty or null key are skipped, and null values are sent as empty
                // strings.
                if (!TextUtils.isEmpty(entry.getKey())) {
                    String value = entry.getValue() == null ? "" : entry.getValue();
                    builder.add(entry.getKey(), value);
                }
            }
        }
        Request request = builder(header).url(url).post(builder.build()).build();
        Call call = mClient.newCall(request);
        // Not added to mCallList, so cancelNet does not cancel form posts.
        call.enqueue(new OrderCall(listener));
    }

    public void tts(@NonNull String url, Map<String, String> header, Map<String, Object> info, File file, final HttpListener<File> listener) {
        PaicLog.i(TAG, url + "\n" + StringUtils.toJson(info));
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, StringUtils.toJson(info));
        Request request = builder(header).post(requestBody).url(url).build();
        Call call = mClient.newCall(request);
        // The parent directory must exist before FileCall opens a FileOutputStream on the file
        // from a worker thread.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        call.enqueue(new FileCall(file, listener));
    }

    public Call stts(@NonNull String url, Map<String, String> header, Map<String, Object> info, final HttpListener<String> listener) {
        PaicLog.i(TAG, url + "\n" + StringUtils.toJson(info));
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, StringUtils.toJson(info));
        Request request = builder(header).post(requestBody).url(url).build();
        Call call = mClient.newCall(request);
        // Added before enqueue so the entry exists before the callback can remove it; adding it
        // afterwards could let a fast completion leave a finished call in the list.
        mCallList.add(call);
        call.enqueue(trackedCall(listener));
        // The Call is returned so the caller can cancel this one request on its own.
        return call;
    }

    public Call nlu(@NonNull String url, Map<String, String> header, Map<String, Object> info, final HttpListener<String> listener) {
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, StringUtils.toJson(info));
        Request request = builder(header).post(requestBody).url(url).build();
        Call call = mClient.newCall(request);
        mCallList.add(call);
        call.enqueue(trackedCall(listener));
        return call;
    }

    public void cancelNet() {
        // Iterates over a snapshot because cancelling leads the callbacks to remove entries from
        // mCallList on other threads while this loop runs.
        for (Call c : new ArrayList<>(mCallList)) {
            if (c != null) {
                c.cancel();
            }
        }
    }

    private Callback trackedCall(HttpListener<String> listener) {
        return new OrderCall(listener) {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Removed on both the failure and the response path, so finished calls do not pile
                // up in the list.
                mCallList.remove(call);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                mCallList.remove(call);
                super.onResponse(call, response);
            }
        };
    }

    public void asr(@NonNull String url, Map<String, String> header, Map<String, Object> info, final HttpListener<String> listener) {
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, StringUtils.toJson(info));
        Request request = builder(header).post(requestBody).url(url).build();
        Call call = mClient.newCall(request);
        // Not tracked, like postForm; AsrCall records its start time here, just before enqueue.
        call.enqueue(new AsrCall(listener));
    }

    private class FileCall implements Callback {
        private File mFile;
        private HttpListener<File> mListener;

        FileCall(File file, HttpListener<File> listener) {
            mFile = file;
            mListener = listener;
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            if (mListener != null) {
                // Status 0 here means a transport failure; onResponse also uses 0, but for
                // success, and the two arrive through different listener methods.
                mListener.onFailure(0, e.getMessage(), e);
            }
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            int status = -1;
            String message = "";
            Exception ex = null;
            String contentType = response.header("Content-Type");
            contentType = contentType == null ? "" : contentType;
            // A non-200 code, or a 200 whose Content-Type mentions json instead of carrying the
            // file, is reported as a failure with the HTTP code as status; e.g. a 200 JSON reply
            // gives onFailure(200, body).
            if (response.code() != 200 || contentType.toLowerCase().contains("json")) {
                status = response.code();
                try {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // If reading the body fails, the message stays empty.
                        message = responseBody.string();
                    } else {
                        message = response.toString();
                    }
                } catch (IOException ignore) {
                }
            } else {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    InputStream inputStream = responseBody.byteStream();
                    // Copies the body into the file in 2048-byte chunks; status 0 marks success
                    // unless an exception below changes it.
                    byte[] bytes = new byte[2048];
                    int len;
                    FileOutputStream fileOutputStream = null;
                    try {
                        status = 0;
                        fileOutputStream = new FileOutputStream(mFile);
                        while ((len = inputStream.read(bytes)) != -1) {
                            fileOutputStream.write(bytes, 0, len);
                        }
                        // Errors while closing are only logged, so status stays 0 and the file is
                        // still reported as a success.
                        try {
                            inputStream.close();
                            fileOutputStream.flush();
                            fileOutputStream.close();
                        } catch (Exception e) {
                            PaicLog.e(TAG, e.getMessage(), e);
                        }
                    } catch (Exception e) {
                        PaicLog.e(TAG, e.getMessage(), e);
                        // Status 2: reading the body or writing the file failed part-way.
                        status = 2;
                        message = e.getMessage();
                        ex = e;
                        responseBody.close();
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch (IOException ignore) {
                            }
                        }
                    }
                } else {
                    // Status 3: a 200 non-JSON response with no body.
                    status = 3;
                }
            }
            if (mListener != null) {
                if (status == 0) {
                    mListener.onSuccess(mFile);
                } else {
                    // Every non-zero status deletes the target file before onFailure, so a partial
                    // or unused file is not left behind.
                    if (mFile != null) {
                        PaicLog.i(TAG, "delete " + mFile.getName() + " " + mFile.delete());
                    }
                    mListener.onFailure(status, message, ex);
                }
            }
        }
    }

    private static class OrderCall implements Callback {
        private HttpListener<String> mListener;
        long startTime;

        OrderCall(HttpListener<String> httpListener) {
            mListener = httpListener;
            startTime = System.currentTimeMillis();
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            if (mListener != null) {
                // IOExceptions whose text contains "closed" are not passed on; all others go out
                // with status 0.
                if (!e.toString().contains("closed")) {
                    mListener.onFailure(0, e.getMessage(), e);
                }
            }
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            if (mListener != null) {
                Headers headers = response.headers();
                // Optional progress headers; when either is missing or not numeric, parsing throws
                // and progress is skipped without affecting the result.
                String size = headers.get("TTS-ContentLength");
                String process = headers.get("percent");
                try {
                    long contentLength = Long.parseLong(size);
                    int percent = Integer.parseInt(process);
                    mListener.onSttsProgress(contentLength, percent);
                } catch (Exception e) {
                }

                try {
                    // With no body the listener gets neither success nor failure.
                    if (response.body()==null){
                        return;
                    }
                    String result = response.body().string();
                    // isSuccessful covers 2xx codes; otherwise the HTTP code and body text go to
                    // onFailure, and a read error gives status 1.
                    if (response.isSuccessful()) {
                        mListener.onSuccess(result);
                    } else {
                        mListener.onFailure(response.code(), result, null);
                    }

                } catch (IOException e) {
                    mListener.onFailure(1, e.getMessage(), e);
                }

            }
        }
    }

    private Request.Builder builder(Map<String, String> header) {
        Request.Builder builder = new Request.Builder();
        // Default headers go first; addHeader appends, so a name present in both maps is sent
        // twice rather than overridden.
        for (Map.Entry<String, String> entry : mHeader.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        if (header != null) {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                String value = entry.getValue();
                // Null per-call values are sent as empty strings.
                value = value == null ? "" : value;
                builder.addHeader(entry.getKey(), value);
            }
        }
        return builder;
    }

    private class AsrCall implements Callback {
        private HttpListener<String> mListener;
        long startTime;

        AsrCall(HttpListener<String> mListener) {
            this.mListener = mListener;
            startTime = System.currentTimeMillis();
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            if (mListener != null) {
                mListener.onFailure(0, e.getMessage(), e);
            }
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            ResponseBody body = response.body();
            // With no body or no listener nothing is reported.
            if (body != null && mListener != null) {
                try {
                    String json = body.string();
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        AsrResultPojo asrResultPojo = gson.fromJson(json, AsrResultPojo.class);
                        // Gson returns null for an empty body, which is reported as a failure with
                        // status 1 and the raw text.
                        if (asrResultPojo == null) {
                            mListener.onFailure(1, json, null);
                            return;
                        }
                        if (asrResultPojo.getData() == null) {
                            // A missing data object is created so that the result time can always
                            // be stored on it.
                            asrResultPojo.setData(new AsrResultPojo.DataBean());
                        }
                        // Elapsed milliseconds since this callback was built just before enqueue;
                        // e.g. built at 1000 and answered at 1350 gives 350.
                        asrResultPojo.getData().setResultTime(System.currentTimeMillis() - startTime);
                        String dataJson = gson.toJson(asrResultPojo);
                        // The listener receives the re-serialized JSON, including the added result
                        // time, not the raw response.
                        mListener.onSuccess(dataJson);
                    } else {
                        mListener.onFailure(response.code(), json, null);
                    }
                } catch (IOException e) {
                    mListener.onFailure(1, e.getMessage(), e);
                } catch (JsonParseException e) {
                    // Malformed JSON and read errors both give status 1 with the exception
                    // message.
                    mListener.onFailure(1, e.getMessage(), e);
                }
            }
        }
    }
}
