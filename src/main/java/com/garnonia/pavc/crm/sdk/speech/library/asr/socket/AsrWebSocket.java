/*
 * Opens an OkHttp WebSocket to one url with the given headers, an optional proxy and a connect
 * timeout. It forwards open, text messages, close and failure to a SocketCallback. The open and
 * closed flags track state across OkHttp's threads and the caller. send and close act on the
 * socket only after connect has created it.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.socket;

import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/** A WebSocket to the recognition service (OkHttp's), reporting to a SocketCallback. */
public class AsrWebSocket {
    private final String url;
    private final Map<String, String> headers;
    private final int timeoutMs;
    private Proxy proxy;
    private SocketCallback callback;
    private WebSocket socket;
    /**
     * open becomes true in onOpen. closed becomes true on a remote close, a failure or a local
     * close, and connect does not reset it.
     */
    private volatile boolean open;
    private volatile boolean closed;

    public AsrWebSocket(String url, Map<String, String> headers, int timeoutMs) {
        this.url = url;
        this.headers = headers;
        this.timeoutMs = timeoutMs;
    }

    public void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    public void setSocketCallback(SocketCallback callback) {
        this.callback = callback;
    }

    public void connect() {
        // A new client is built on every connect, and only the connect timeout is set on it.
        OkHttpClient.Builder client = new OkHttpClient.Builder().connectTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        if (proxy != null) {
            client.proxy(proxy);
        }
        Request.Builder request = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                request.addHeader(h.getKey(), h.getValue());
            }
        }
        // The listener methods run on OkHttp's threads, so the callback is called off the caller's
        // thread. Binary messages are not overridden and are never forwarded.
        socket = client.build().newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                open = true;
                if (callback != null) {
                    callback.onConnected();
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (callback != null) {
                    callback.onMessage(text);
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                open = false;
                closed = true;
                if (callback != null) {
                    callback.onDisconnected(code, reason);
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                open = false;
                closed = true;
                if (callback != null) {
                    // With no HTTP response, as on a connection failure, the code is -1 and the
                    // message is the throwable's text.
                    callback.onError(response != null ? response.code() : -1, String.valueOf(t));
                }
            }
        });
    }

    /**
     * Sends binary frames only and ignores the boolean result of send. Before connect it does
     * nothing.
     */
    public void send(byte[] data) {
        if (socket != null) {
            socket.send(ByteString.of(data));
        }
    }

    public void close() {
        if (socket != null) {
            // Code 1000 is a normal closure. The flags below change at once, before OkHttp reports
            // onClosed.
            socket.close(1000, null);
        }
        open = false;
        closed = true;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isClosed() {
        return closed;
    }
}
