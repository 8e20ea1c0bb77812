/*
 * Part of the backend stand-in (see Backend): the services' calls. The message centre
 * (api/mp/appMessage/*: types with unread counts, messages of a type, read acknowledgement, delete)
 * on the seed's "messageTypes" and "appMessages"; the offline H5 packages, zipped on start from the
 * "files" of each "h5Configs" entry and served at its filePath, with their MD5 put into the entry
 * that api/app/config/getConfig answers; and the OTA check on the seed's "appVersion", whose
 * package ("file", a path from the working directory) is served at its downloadUrl; the pictures
 * that the seeds name under /img/ (plain placeholders: the files of stubs/backend/img).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class ServicesHandlers {

    static void register(final Backend b) {
        final Store s = b.store;

        // {} -> BaseV2Resp<List<{messageType, messageTypeDesc, unreadCount, updateTime, messageTitle, messageContent}>>
        b.post("api/mp/appMessage/getMessageRecordTypeInfo", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject type : s.where("messageTypes", null, null)) {
                JsonObject t = type.deepCopy();
                List<JsonObject> messages = messages(s, Store.str(type, "messageType"));
                int unread = 0;
                for (JsonObject m : messages) {
                    unread += "0".equals(Store.str(m, "unread")) ? 1 : 0;
                }
                t.addProperty("unreadCount", unread);
                if (!messages.isEmpty()) {
                    t.add("updateTime", messages.get(0).get("updateTime"));
                    t.add("messageTitle", messages.get(0).get("messageTitle"));
                    t.add("messageContent", messages.get(0).get("messageContent"));
                }
                out.add(t);
            }
            return Backend.okV2(out);
        });

        // {messageType, pageNum, pageSize} -> BaseV2Resp<List<MessageListItem>>, newest first
        b.post("api/mp/appMessage/pageMessage", c -> Backend.okV2(
                Store.pageIndex(messages(s, c.param("messageType")), c.param("pageNum"), c.param("pageSize"))));

        // {messageType} -> the type's messages are read (unread 1)
        b.post("api/mp/appMessage/pageMessageACK", c -> {
            for (JsonObject m : s.where("appMessages", "messageType", c.param("messageType"))) {
                m.addProperty("unread", 1);
            }
            return Backend.okV2(null);
        });

        // {messageId} -> the message is gone
        b.post("api/mp/appMessage/deleteMessage", c -> s.remove("appMessages", "messageId", c.param("messageId"))
                ? Backend.okV2(null) : Backend.fail("404", "no such message"));

        // {appVersion, osType} -> BaseV2Resp<{hasNewVersion, versionName, description, downloadUrl, forceUpdate}>
        b.post("api/app/version/checkUpdate", c -> {
            JsonObject latest = s.obj("appVersion").deepCopy();
            String name = Store.str(latest, "versionName");
            latest.addProperty("hasNewVersion", name != null && newer(name, c.param("appVersion", "0")));
            return Backend.okV2(latest);
        });

        // the update package: the seed's appVersion.file, served at the path of its downloadUrl
        JsonObject version = s.obj("appVersion");
        if (version.has("file") && version.has("downloadUrl")) {
            final Path file = Paths.get(Store.str(version, "file"));
            b.get(URI.create(Store.str(version, "downloadUrl")).getPath().replaceAll("^/+|/+$", ""),
                    c -> Files.readAllBytes(file));
        }

        b.get("img/*", c -> Files.readAllBytes(Paths.get("stubs/backend/img", c.path.substring("img/".length()))));

        for (JsonObject h5 : s.where("h5Configs", null, null)) {
            if (h5.has("files")) {
                final byte[] zip = zip(h5.getAsJsonObject("files"));
                h5.addProperty("md5", md5(zip));
                b.get(URI.create(Store.str(h5, "filePath")).getPath().replaceAll("^/+|/+$", ""), c -> zip);
            }
        }
    }

    private static List<JsonObject> messages(Store s, String type) {
        List<JsonObject> out = s.where("appMessages", "messageType", type);
        out.sort((x, y) -> Long.compare(x.get("updateTime").getAsLong(), y.get("updateTime").getAsLong()) * -1);
        return out;
    }

    /** Whether version a ("1.2.10") is above b, number by number. */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }

    private static byte[] zip(JsonObject files) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(buf)) {
            for (Map.Entry<String, JsonElement> f : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(f.getKey()));
                zip.write(f.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return buf.toByteArray();
    }

    private static String md5(byte[] data) {
        StringBuilder hex = new StringBuilder();
        try {
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", x & 0xff));
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return hex.toString();
    }
}
