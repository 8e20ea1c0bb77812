/*
 * Sends one form-encoded HTTP request to the URL given at construction, synchronously, and reports
 * the outcome both as a returned HttpResult and through the optional HttpCallback.
 * executeSynchronous builds the body with encodeParams and opens the connection. When the URL is
 * https and PushUtil.isPushAllowed() is true, verifyCertificate first tries to make TLS trust a
 * certificate read from ConfigUtil. The response, gzip-decompressed when the server says so, is
 * then read through readStream. A non-null parameter list makes the request a POST and null makes
 * it a GET. The url and callback fields are read on every call.
 */
package com.pingan.papush.push.net;

import android.text.TextUtils;

import com.pingan.papush.base.PushLog;
import com.pingan.papush.push.util.ConfigUtil;
import com.pingan.papush.push.util.PushUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class HttpRequest {

    private final String logTag = "PAPush.HttpRequest";
    String url;
    HttpCallback callback;

    public HttpRequest(String url, HttpCallback callback) {
        this.url = url;
        this.callback = callback;
    }


    /**
     * Joins the pairs as key=value separated by "&", URL-encoding only the value as UTF-8 and
     * dropping pairs whose key or value is empty. It returns null for a null or empty list, but an
     * empty string when every pair is dropped; for example [(a,"1"), (b,""), (c,"x y")] gives
     * "a=1&c=x+y".
     */
    private String encodeParams(List<PairParam> params) {
        if (params == null || params.isEmpty()) {
            return null;
        }
        boolean first = true;
        StringBuffer sb = new StringBuffer();
        for (PairParam item : params) {
            String key = item.getKey();
            String value = item.getValue();
            if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(key)) {
                // The flag puts "&" only between kept pairs, so dropped pairs leave no stray
                // separator.
                if (first) {
                    first = false;
                } else {
                    sb.append("&");
                }
                try {
                    sb.append(String.format("%s=%s", key, URLEncoder.encode(value, "UTF-8")));
                } catch (UnsupportedEncodingException e) {
                }
            }

        }
        return sb.toString();
    }

    /**
     * Outcome of one call: statusCode stays 0 and body holds the exception message when the call
     * throws.
     */
    public static class HttpResult {
        public int statusCode;
        public String body;
    }

    /**
     * Copies the whole stream into memory in 1 KB chunks and decodes it with the platform default
     * charset. It returns null for a null stream or on any read error, and the finally block
     * closes the stream on every path.
     */
    public String readStream(InputStream stream) {
        if (stream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int count; (count = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, count);
            }
            out.close();
            byte[] bytes = out.toByteArray();
            return new String(bytes);
        } catch (Exception e) {
            PushLog.error(logTag, e.toString());
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    PushLog.error(logTag, e.toString());
                }
            }
        }
    }

    /**
     * Blocks the calling thread, with an 8 second connect timeout and an 8 second read timeout.
     * Status 200 calls requestSuccess with the body. Any other status calls requestError with the
     * code and the body wrapped in an Exception. A thrown exception calls requestError with -1.
     * The same HttpResult is returned in every case.
     */
    public HttpResult executeSynchronous(List<PairParam> params) {
        HttpResult result = null;
        HttpURLConnection conn = null;
        try {
            result = new HttpResult();
            URL path = new URL(url);
            boolean needVerifyCertificate = PushUtil.isPushAllowed();
            PushLog.debug(logTag, "executeSynchronous :" + path.toString());
            PushLog.debug(logTag, "needVerifyCertificate :" + needVerifyCertificate);
            // Only this branch calls verifyCertificate; when it returns false, a new connection
            // from the same URL replaces the one it configured.
            if (url.startsWith("https") && needVerifyCertificate) {
                conn = (HttpsURLConnection) path.openConnection();
                boolean verifyCertificateSuccess = verifyCertificate((HttpsURLConnection) conn);
                PushLog.debug(logTag, "verifyCertificateSuccess :" + verifyCertificateSuccess);
                if (!verifyCertificateSuccess) {
                    conn = (HttpURLConnection) path.openConnection();//不验证证书
                }

            } else {
                conn = (HttpURLConnection) path.openConnection();
            }

            conn.setReadTimeout(8 * 1000);
            conn.setConnectTimeout(8 * 1000);
            conn.addRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            conn.setRequestProperty("Accept-Encoding", "gzip");
            conn.setRequestProperty("connection", "Close");
            // Any non-null list means POST, even when encodeParams yields an empty body because
            // every pair was dropped.
            if (params != null) {
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);
                OutputStream os = conn.getOutputStream();
                String data = encodeParams(params);
                if (!TextUtils.isEmpty(data)) {
                    os.write(data.getBytes("utf-8"));
                }
                os.flush();
                os.close();
            } else {
                conn.setRequestMethod("GET");
            }
            conn.connect();
            result.statusCode = conn.getResponseCode();
            InputStream is = null;
            // Non-200 responses are read from the error stream, which can be null, in which case
            // readStream leaves the body null.
            if (HttpURLConnection.HTTP_OK == result.statusCode) {
                is = conn.getInputStream();
            } else {
                is = conn.getErrorStream();
            }
            // Decompression happens only when Content-Encoding mentions gzip, which pairs with the
            // Accept-Encoding header requested above.
            String contentEncoding = conn.getContentEncoding();
            if (contentEncoding != null) {
                if (contentEncoding.contains("gzip")) {
                    PushLog.error(logTag, "GZIPInputStream ==== ");
                    is = new GZIPInputStream(is);
                }
            }
            result.body = readStream(is);
            if (HttpURLConnection.HTTP_OK == result.statusCode) {
                if (callback != null) {
                    callback.requestSuccess(result.body);
                }
            } else {
                PushLog.error(logTag, "ERROR CODE IS: " + result.statusCode + ",ERROR MSG Is:" + result.body);
                if (callback != null) {
                    callback.requestError(result.statusCode, new Exception(result.body));
                }
            }
        } catch (Exception e) {
            PushLog.debug(logTag, "http connection error\uff1a " + e);
            if (result != null) {
                result.body = e.getMessage();
            }
            if (callback != null) {
                callback.requestError(-1, e);
            }
        } finally {
            // Disconnecting in finally releases the connection on success, on an error status and
            // on an exception alike.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    /**
     * Builds a keystore holding only the certificate text stored under the config key
     * mpush_https_certificate, then installs on conn a TLS socket factory that trusts it; this
     * must happen before connect. It returns false, leaving conn's factory untouched, when the
     * config value is empty or any step throws, for example on unparsable certificate text.
     */
    private boolean verifyCertificate(HttpsURLConnection conn) {
        try {

            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

            // 创建一个默认类型的KeyStore，存储我们信任的证书
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null initialises an empty keystore; setCertificateEntry throws on one
            // that was never loaded.
            keyStore.load(null);

            String certificateAlias = Integer.toString(0);
            String certificateLocal = ConfigUtil.getString("mpush_https_certificate");
            if (TextUtils.isEmpty(certificateLocal)) {
                PushLog.error(logTag, "verifyCertificate certificateLocal empty");
                return false;
            }
            keyStore.setCertificateEntry(certificateAlias, (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(certificateLocal.getBytes("UTF-8"))));
            SSLContext context = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);

            //初始化SSLContext
            context.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            conn.setSSLSocketFactory(context.getSocketFactory());

            return true;
        } catch (Exception e) {
            PushLog.error(logTag, "verifyCertificate :" + e.getMessage());
            return false;
        }
    }
}
