/*
 * Stand-in for the app's servers (the app backend, the H5 host, the content backend), which can't be
 * had here: a small HTTP server on the JDK's com.sun.net.httpserver. It serves the data of seed
 * files from a Store and keeps what calls send there, so later reads show it. Each part registers
 * its handlers in a file of its own (listed in Parts). Start: see README ("Backend replacement").
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Backend {

    /** Answers one call. The returned value is the answer's body: a String goes as HTML, a byte[] as a file, anything else as JSON. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** The data of the seed files and everything calls sent since. */
    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> contentRoutes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    private Backend(Store store) {
        this.store = store;
    }

    /** java -cp ... backend.Backend [port (18080)] [seed file (stubs/backend/seed-start.json)] [more seed files...] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        String[] seeds = args.length > 1 ? java.util.Arrays.copyOfRange(args, 1, args.length)
                : new String[]{"stubs/backend/seed-start.json"};
        Backend b = start(port, seeds);
        System.out.println("backend listening on http://127.0.0.1:" + b.port());
    }

    /** Loads the seed files (merged in order), registers every part's handlers and serves on port (0: a free one). */
    public static Backend start(int port, String... seedFiles) throws IOException {
        Backend b = new Backend(Store.load(seedFiles));
        Parts.registerAll(b);
        // a server stopped just before (the previous test) may still hold the port for a moment
        for (int tries = 1; b.server == null; tries++) {
            try {
                b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (java.net.BindException e) {
                if (tries == 50) throw e;
                try { Thread.sleep(100); } catch (InterruptedException ie) { throw e; }
            }
        }
        b.server.createContext("/", b::serve);
        // one thread: handlers change the store without locks
        b.executor = Executors.newSingleThreadExecutor();
        b.server.setExecutor(b.executor);
        b.server.start();
        return b;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * An app-backend or H5 call, by its path without leading or trailing "/" (e.g. "api/app/tab/getTabConfig");
     * a path ending in "/*" takes the calls under it that no other path takes (the longest such prefix wins).
     */
    public void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    public void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    /**
     * A content-backend call, by the file of its path (e.g. "PoliticsAPI.ashx", any folder and host key)
     * and its "action" parameter (case ignored; "" when it has none), GET or POST. The handler returns the
     * plain JSON object; the core encodes it as CallResultDecodeBase64 reads it (see encoded).
     */
    public void content(String file, String action, Handler h) {
        contentRoutes.put((file + "?" + action).toLowerCase(Locale.ROOT), h);
    }

    /** The app backend's BaseResp: {"code":200,"msg":"success","data":...}. */
    public static JsonObject ok(Object data) {
        return wrap(new JsonPrimitive(200), "success", data);
    }

    /** The app backend's BaseV2Resp: {"code":"200","msg":"success","data":...}. */
    public static JsonObject okV2(Object data) {
        return wrap(new JsonPrimitive("200"), "success", data);
    }

    /** A refused call in either wrapper (Gson reads "code" as int or String alike). */
    public static JsonObject fail(String code, String msg) {
        return wrap(new JsonPrimitive(code), msg, null);
    }

    private static JsonObject wrap(JsonPrimitive code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.add("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    /** A content answer sent as it is, for the calls whose answers the app reads undecoded (a write's "Result"). */
    public static final class Raw {
        final JsonElement json;

        public Raw(JsonElement json) {
            this.json = json;
        }
    }

    /** The content backend's answer: the same JSON with every string value Base64 (UTF-8) encoded. */
    public static JsonElement encoded(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                o.add(en.getKey(), encoded(en.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(encoded(x));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(Base64.getEncoder().encodeToString(e.getAsString().getBytes(StandardCharsets.UTF_8)));
        }
        return e;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        Call call = null;
        try {
            call = new Call(ex, this);
            String file = call.path.substring(call.path.lastIndexOf('/') + 1);
            Handler h = routes.get(ex.getRequestMethod() + " " + call.path);
            for (String p = call.path; h == null && p.contains("/"); ) {
                p = p.substring(0, p.lastIndexOf('/'));
                h = routes.get(ex.getRequestMethod() + " " + p + "/*");
            }
            Handler ch = contentRoutes.get((file + "?" + call.param("action", "")).toLowerCase(Locale.ROOT));
            if (call.header("token") != null && store.find("kickedTokens", "token", call.header("token")) != null) {
                // the user has signed in again elsewhere since (AccountHandlers.signIn)
                answer = fail("USER_TOKEN_KICK", "您的账号已在其他设备登录");
            } else if (h != null) {
                answer = h.handle(call);
            } else if (ch != null) {
                Object o = ch.handle(call);
                answer = o instanceof Raw ? ((Raw) o).json : encoded(o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o));
            } else {
                System.err.println("backend: no handler for " + ex.getRequestMethod() + " " + ex.getRequestURI());
                status = 404;
                answer = fail("404", "no handler: " + call.path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = fail("500", String.valueOf(e));
        }
        boolean html = answer instanceof String;
        boolean file = answer instanceof byte[];
        byte[] out = file ? (byte[]) answer : (html ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", file ? "application/octet-stream"
                : (html ? "text/html" : "application/json") + "; charset=utf-8");
        if (call != null) {
            call.answerHeaders.forEach(ex.getResponseHeaders()::set);
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** One request: its path, parameters (query, form or JSON body), JSON body and token header. */
    public static class Call {
        /** The path without the leading and trailing "/", e.g. "api/app/tab/getTabConfig" or "content/interface/X.ashx". */
        public final String path;
        /** The query as it came (undecoded; null when there is none). */
        public final String query;
        public final Backend backend;
        public final JsonElement body;
        /** The request body as it came (binary bodies: gzip, msgpack). */
        public final byte[] raw;
        /** Headers a handler adds to its answer. */
        public final Map<String, String> answerHeaders = new HashMap<>();
        private final Map<String, String> params = new HashMap<>();
        private final HttpExchange ex;

        Call(HttpExchange ex, Backend backend) throws IOException {
            this.ex = ex;
            this.backend = backend;
            String p = ex.getRequestURI().getPath();
            this.path = p.replaceAll("^/+|/+$", "");
            this.query = ex.getRequestURI().getRawQuery();
            parse(query);
            this.raw = read(ex.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonElement b = null;
            if (type != null && type.contains("form-urlencoded")) {
                parse(text);
            } else if (!text.trim().isEmpty()) {
                try {
                    b = new JsonParser().parse(text);
                } catch (RuntimeException notJson) {
                    b = null;
                }
            }
            this.body = b != null ? b : new JsonObject();
            if (body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> en : body.getAsJsonObject().entrySet()) {
                    if (en.getValue().isJsonPrimitive()) {
                        params.putIfAbsent(en.getKey().toLowerCase(Locale.ROOT), en.getValue().getAsString());
                    }
                }
            }
        }

        /**
         * A parameter by name, case ignored: from the query, a form body or the top level of a JSON body.
         * Uploaded pictures' "/yyyyMMdd/name" paths (Uploader) come as full URLs of this server, which serves them under Uploads/.
         */
        public String param(String name) {
            String v = params.get(name.toLowerCase(Locale.ROOT));
            return v == null ? null : v.replaceAll("(^|,)/(\\d{8}/[^,/]+)(?=,|$)", "$1http://127.0.0.1:" + backend.port() + "/Uploads/$2");
        }

        public String param(String name, String fallback) {
            String v = param(name);
            return v != null ? v : fallback;
        }

        /** The JSON body as an object (empty when there is none). */
        public JsonObject json() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The signed-in user of the call: the "users" entry whose token the call's "token" header holds, or null. */
        public JsonObject user() {
            String token = header("token");
            return token == null ? null : backend.store.find("users", "token", token);
        }

        private void parse(String query) throws IOException {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                params.put(k.toLowerCase(Locale.ROOT), v);
            }
        }

        private static byte[] read(InputStream in) throws IOException {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return buf.toByteArray();
        }
    }
}
