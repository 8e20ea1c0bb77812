/*
 * Sends POST requests for a domain while pointing the socket at a chosen IP address, and keeps
 * each domain's candidate addresses in a static cache. sendRequest builds a DomainEntry the first
 * time a domain is seen, from a DNS lookup and an IP saved in default preferences under the
 * domain's SHA-256. requestWithRetry then walks the candidates, treating status 600 as a failed
 * attempt, and stores the first address that works as the active one. postRequest swaps the URL's
 * host for the IP, keeps the domain in the Host header and, for HTTPS, records the domain per
 * thread in hostByThreadId. fetchUrl performs a plain or gzipped GET.
 */
package com.pingan.pad.skyeye.data;

import android.content.Context;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class DomainHttpClient {
    /**
     * Public and changeable, but postAndRead puts both timeouts back to 60000 ms after every POST,
     * so a changed value lasts for one POST only.
     */
    public static int connectTimeout = 60000;
    public static int readTimeout = 60000;
    /**
     * Keyed by the domain string exactly as passed, including any ":port".
     */
    private static volatile HashMap<String, DomainEntry> domainCache = new HashMap<>();
    /**
     * Filled before each HTTPS request so code on the same thread can find the expected host name;
     * writes synchronize on the map itself.
     */
    public static volatile HashMap<Long, String> hostByThreadId = new HashMap<>();

    /**
     * Holds the four addresses reached through the numbered slots of getCachedValue and
     * setCachedValue, plus the domain itself.
     */
    static class DomainEntry {
        String backupHost = null;
        String ip = null;
        String savedIp = null;
        String activeIp = null;
        String domain = null;

        DomainEntry() {
        }
    }

    /**
     * statusCode 600 is this class's marker for a failed attempt, not a real HTTP status.
     */
    public static class HttpResponse {
        public String body;
        public int statusCode;

        HttpResponse(int statusCode) {
            this(statusCode, "");
        }

        HttpResponse(int statusCode, String body) {
            this.statusCode = statusCode;
            this.body = body;
        }
    }

    private static Context getContext() {
        return SdkConfig.appContext;
    }

    /**
     * Gives status 600 with an empty body when every candidate address fails.
     */
    public static HttpResponse sendRequest(Context context, String domain, String backupHost, String url, String body, byte[] bytes) {
        resolveDomain(domain, backupHost);
        return requestWithRetry(domain, backupHost, url, body, bytes);
    }

    /**
     * Only the first call for a domain builds an entry, so later backup hosts for the same domain
     * are ignored. A failed DNS lookup still caches the entry with a null ip, and the lookup is
     * not retried. A blank domain gets no entry, so every slot reads null and requestWithRetry
     * goes straight to the last step with a null address, which toUrl turns into the URL's own
     * host.
     */
    private static synchronized void resolveDomain(String domain, String backupHost) {
        if (!SkyeyeUtils.isBlank(domain) && !domainCache.containsKey(domain)) {
            DomainEntry entry = new DomainEntry();
            entry.domain = domain;
            entry.backupHost = backupHost;
            entry.savedIp = PrefsUtil.getStringDefault(getContext(), SkyeyeUtils.sha256(domain), null);
            try {
                // Strips a port, e.g. "api.host:8080" is looked up as "api.host".
                String host = domain.contains(":") ? domain.split(":")[0] : domain;
                InetAddress address = InetAddress.getByName(host);
                entry.ip = address.getHostAddress();
            } catch (Throwable t) {
                ErrorReporter.report(t);
            }
            domainCache.put(domain, entry);
        }
    }

    // Tries the active ip first; otherwise the resolved ip, the saved ip and the backup host in turn.
    private static HttpResponse requestWithRetry(String domain, String backupHost, String url, String body, byte[] bytes) {
        HttpResponse res = new HttpResponse(600);
        try {
            // When the active ip fails it is cleared and this call returns the failure; only the
            // next call runs the fallback chain again.
            if (getCachedValue(domain, 2) != null) {
                res = postRequest(getCachedValue(domain, 2), url, body, bytes, domain);
                if (res.statusCode == 600) {
                    setCachedValue(domain, null, 2);
                }
            } else {
                if (getCachedValue(domain, 1) != null) {
                    res = postRequest(getCachedValue(domain, 1), url, body, bytes, domain);
                    // A working resolved ip becomes the active one and is saved for later runs.
                    if (res.statusCode != 600) {
                        setCachedValue(domain, getCachedValue(domain, 1), 2);
                        persistIp(domain);
                    }
                }
                if (res.statusCode == 600 && getCachedValue(domain, 3) != null) {
                    res = postRequest(getCachedValue(domain, 3), url, body, bytes, domain);
                    // A working saved ip becomes active; it is already in preferences, so it is
                    // not saved again.
                    if (res.statusCode != 600) {
                        setCachedValue(domain, getCachedValue(domain, 3), 2);
                    }
                }
                if (res.statusCode == 600) {
                    // The backup host may be null, in which case toUrl keeps the URL's own host.
                    res = postRequest(getCachedValue(domain, 4), url, body, bytes, domain);
                    if (res.statusCode != 600) {
                        setCachedValue(domain, getCachedValue(domain, 4), 2);
                    }
                }
            }
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
        return res;
    }

    // Slots: 1 resolved ip, 2 active ip, 3 saved ip, 4 backup host.
    private static synchronized String getCachedValue(String domain, int slot) {
        String value;
        value = null;
        if (!SkyeyeUtils.isBlank(domain) && domainCache.containsKey(domain)) {
            DomainEntry entry = domainCache.get(domain);
            if (entry == null) {
                value = null;
            } else {
                switch (slot) {
                    case 1:
                        value = entry.ip;
                        break;
                    case 2:
                        value = entry.activeIp;
                        break;
                    case 3:
                        value = entry.savedIp;
                        break;
                    case 4:
                        value = entry.backupHost;
                        break;
                }
            }
        }
        return value;
    }

    /**
     * Does nothing for a domain with no entry, so values are only stored after resolveDomain has
     * run.
     */
    private static synchronized void setCachedValue(String domain, String ip, int slot) {
        if (!SkyeyeUtils.isBlank(domain) && domainCache.containsKey(domain)) {
            DomainEntry entry = domainCache.get(domain);
            switch (slot) {
                case 1:
                    entry.ip = ip;
                    break;
                case 2:
                    entry.activeIp = ip;
                    break;
                case 3:
                    entry.savedIp = ip;
                    break;
                case 4:
                    entry.backupHost = ip;
                    break;
            }
        }
    }

    private static void persistIp(String domain) {
        String cached = getCachedValue(domain, 1);
        if (cached != null && !cached.equalsIgnoreCase(getCachedValue(domain, 3)) && getContext() != null) {
            PrefsUtil.putDefaultString(getContext(), SkyeyeUtils.sha256(domain), getCachedValue(domain, 1));
            setCachedValue(domain, getCachedValue(domain, 1), 3);
        }
    }

    /**
     * Any exception, or a null connection from openConnection or enableTls, ends as status 600.
     */
    private static HttpResponse postRequest(String ip, String url, String body, byte[] bytes, String domain) {
        try {
            if (url.startsWith("https://")) {
                synchronized (hostByThreadId) {
                    hostByThreadId.put(Thread.currentThread().getId(), domain);
                }
            }
            URL requestUrl = toUrl(url, ip);
            URLConnection connection = openConnection(requestUrl, domain, true);
            if (connection == null) {
                return new HttpResponse(600, "");
            }
            URLConnection requestConnection = url.toLowerCase(Locale.CHINA).startsWith("https") ? enableTls(connection, body) : connection;
            return postAndRead(bytes, requestConnection);
        } catch (Throwable t) {
            ErrorReporter.report(t);
            return new HttpResponse(600, "");
        }
    }

    private static URL toUrl(String url, String ip) throws MalformedURLException {
        URL u = new URL(url);
        if (SkyeyeUtils.isBlank(ip)) {
            return u;
        }
        return new URL(u.getProtocol(), ip, u.getPort(), u.getFile());
    }

    /**
     * Setting the Host header to the domain lets the server see the name even though the socket
     * goes to an IP; null domain leaves both headers unset. Returns null when opening fails.
     */
    private static URLConnection openConnection(URL url, String domain, boolean doOutput) {
        try {
            URLConnection urlConnection = url.openConnection();
            urlConnection.setRequestProperty("Accept-Encoding", "");
            if (domain != null) {
                urlConnection.setRequestProperty("Host", domain);
                urlConnection.setRequestProperty("Content-Type", "");
            }
            urlConnection.setDoInput(true);
            if (doOutput) {
                urlConnection.setDoOutput(true);
            }
            urlConnection.setConnectTimeout(connectTimeout);
            urlConnection.setReadTimeout(readTimeout);
            return urlConnection;
        } catch (Throwable t) {
            ErrorReporter.report(t);
            return null;
        }
    }

    // Installs a default TLS socket factory and a strict hostname verifier on the connection.
    private static HttpsURLConnection enableTls(URLConnection httpsUrlconn, String url) {
        try {
            HttpsURLConnection con = (HttpsURLConnection) httpsUrlconn;
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            sslcontext.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslcontext.getSocketFactory());
            con.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
            return con;
        } catch (Throwable t) {
            ErrorReporter.report(t);
            return null;
        }
    }

    /**
     * Empty bytes or a null connection return 600 at once. Codes of 400 and above are read from
     * the error stream. Lines are joined without separators. The status is set only after the
     * whole body is read, so a failure part-way still gives 600.
     */
    private static HttpResponse postAndRead(byte[] bytes, URLConnection urlconn) {
        BufferedReader in = null;
        StringBuffer sb = new StringBuffer();
        HttpResponse res = new HttpResponse(600, "");
        OutputStream paramsOutStream = null;
        if ((bytes == null || bytes.length == 0) || urlconn == null) {
            return new HttpResponse(600, "");
        }
        HttpURLConnection con = (HttpURLConnection) urlconn;
        try {
            try {
                con.setRequestMethod("POST");
                paramsOutStream = con.getOutputStream();
                paramsOutStream.write(bytes);
                int code = con.getResponseCode();
                if (code >= 400) {
                    in = new BufferedReader(new InputStreamReader(con.getErrorStream()));
                } else {
                    in = new BufferedReader(new InputStreamReader(con.getInputStream()));
                }
                while (true) {
                    String line = in.readLine();
                    if (line == null) {
                        break;
                    } else {
                        sb.append(line);
                    }
                }
                res.statusCode = code;
                res.body = sb.toString();
                IoUtils.closeQuietly(paramsOutStream, in);
                if (con != null) {
                    try {
                        con.disconnect();
                    } catch (Throwable ignored) {
                    }
                }
                // Timeouts go back to the default after each POST, on the success path as well as
                // the failure path.
                connectTimeout = 60000;
                readTimeout = 60000;
            } catch (Throwable t) {
                ErrorReporter.report(t);
                IoUtils.closeQuietly(paramsOutStream, in);
                if (con != null) {
                    try {
                        con.disconnect();
                    } catch (Throwable ignored) {
                    }
                }
                connectTimeout = 60000;
                readTimeout = 60000;
            }
            return res;
        } catch (Throwable t) {
            IoUtils.closeQuietly(paramsOutStream, in);
            if (con != null) {
                try {
                    con.disconnect();
                } catch (Throwable ignored) {
                }
            }
            connectTimeout = 60000;
            readTimeout = 60000;
            throw t;
        }
    }

    /**
     * Passes no host, so no TLS setup or thread record happens; returns null for a blank URL and
     * "" for a non-200 reply or any failure.
     */
    public static String fetchUrl(String url, boolean gzipped) {
        return fetchUrlWithHost(url, null, gzipped);
    }

    private static String fetchUrlWithHost(String urlstr, String host, boolean gzipped) {
        BufferedReader in = null;
        if (SkyeyeUtils.isBlank(urlstr)) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        HttpURLConnection con = null;
        try {
            try {
                URL url = new URL(urlstr);
                con = (HttpURLConnection) openConnection(url, null, false);
                // TLS setup runs only when a host is given, and the thread record uses the URL's
                // own host.
                if (urlstr.toLowerCase(Locale.CHINA).startsWith("https") && !SkyeyeUtils.isBlank(host)) {
                    synchronized (hostByThreadId) {
                        hostByThreadId.put(Thread.currentThread().getId(), url.getHost());
                    }
                    con = enableTls(con, host);
                }
                con.setRequestMethod("GET");
                if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    if (gzipped) {
                        // If gunzip fails it returns null, the String constructor then throws, and
                        // the inner catch reports it, so the result is whatever was already
                        // appended, here "".
                        sb.append(new String(gunzip(con.getInputStream()), "utf-8"));
                    } else {
                        in = new BufferedReader(new InputStreamReader(con.getInputStream()));
                        while (true) {
                            String line = in.readLine();
                            if (line == null) {
                                break;
                            }
                            sb.append(line);
                        }
                    }
                }
                IoUtils.closeQuietly(in);
                if (con != null) {
                    try {
                        con.disconnect();
                    } catch (Throwable ignored) {
                    }
                }
            } catch (Throwable t) {
                ErrorReporter.report(t);
                IoUtils.closeQuietly(in);
                if (con != null) {
                    try {
                        con.disconnect();
                    } catch (Throwable ignored) {
                    }
                }
            }
            return sb.toString();
        } catch (Throwable t) {
            IoUtils.closeQuietly(in);
            if (con != null) {
                try {
                    con.disconnect();
                } catch (Throwable ignored) {
                }
            }
            throw t;
        }
    }

    /**
     * Decompresses in 1 KB chunks until read returns -1; input that is not valid gzip gives null
     * after reporting.
     */
    private static byte[] gunzip(InputStream in) {
        ByteArrayOutputStream stream = null;
        GZIPInputStream ungzip = null;
        byte[] result = null;
        try {
            ungzip = new GZIPInputStream(in);
            byte[] buffer = new byte[1024];
            stream = new ByteArrayOutputStream();
            while (true) {
                int count = ungzip.read(buffer, 0, buffer.length);
                if (count == -1) {
                    break;
                }
                stream.write(buffer, 0, count);
            }
            result = stream.toByteArray();
            stream.flush();
        } catch (Throwable t) {
            ErrorReporter.report(t);
        } finally {
            IoUtils.closeQuietly(stream, ungzip);
        }
        return result;
    }
}
