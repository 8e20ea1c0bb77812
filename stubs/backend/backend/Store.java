/*
 * Part of the backend stand-in (see Backend): the seed data and what calls sent, as JSON, in memory
 * for the server's life. The seed file's top-level keys are the collections (arrays of objects) and
 * settings (objects); several seed files merge (arrays join, objects merge key by key).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Store {
    private final JsonObject root = new JsonObject();

    static Store load(String... files) throws IOException {
        Store s = new Store();
        for (String f : files) {
            if (f == null) {
                continue;
            }
            try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(f)), StandardCharsets.UTF_8)) {
                merge(s.root, new JsonParser().parse(r).getAsJsonObject());
            }
        }
        return s;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> en : from.entrySet()) {
            JsonElement old = into.get(en.getKey());
            if (old != null && old.isJsonArray() && en.getValue().isJsonArray()) {
                old.getAsJsonArray().addAll(en.getValue().getAsJsonArray());
            } else if (old != null && old.isJsonObject() && en.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), en.getValue().getAsJsonObject());
            } else {
                into.add(en.getKey(), en.getValue());
            }
        }
    }

    /** The collection (made empty when the seed has none); changes to it stay. */
    public JsonArray list(String name) {
        if (!root.has(name) || !root.get(name).isJsonArray()) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The settings object (made empty when the seed has none). */
    public JsonObject obj(String name) {
        if (!root.has(name) || !root.get(name).isJsonObject()) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    /** Appends item to the collection; when idField is given and item lacks it, sets it to the next number. */
    public JsonObject add(String name, String idField, JsonObject item) {
        if (idField != null && !item.has(idField)) {
            long max = 0;
            for (JsonObject o : where(name, null, null)) {
                try {
                    max = Math.max(max, Long.parseLong(str(o, idField)));
                } catch (NumberFormatException notNumber) {
                    // ids that are not numbers don't count
                }
            }
            item.addProperty(idField, String.valueOf(max + 1));
        }
        list(name).add(item);
        return item;
    }

    /** The items whose field equals value as text (all items when field is null). */
    public List<JsonObject> where(String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (e.isJsonObject() && (field == null || value != null && value.equals(str(e.getAsJsonObject(), field)))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public JsonObject find(String name, String field, String value) {
        List<JsonObject> l = where(name, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Removes the items whose field equals value; true when there was one. */
    public boolean remove(String name, String field, String value) {
        List<JsonObject> gone = where(name, field, value);
        for (JsonObject o : gone) {
            list(name).remove(o);
        }
        return !gone.isEmpty();
    }

    /** A field as text (null when absent or null). */
    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Paging by top/dtop: skips dtop items (what the list holds already) and gives the next top (all when absent). */
    public static JsonArray page(List<JsonObject> items, String top, String dtop) {
        int skip = num(dtop, 0);
        int size = num(top, items.size());
        JsonArray out = new JsonArray();
        for (int i = skip; i < items.size() && i < skip + size; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    /** Paging by page number (from 1) and page size. */
    public static JsonArray pageIndex(List<JsonObject> items, String page, String pageSize) {
        int size = num(pageSize, items.size());
        return page(items, String.valueOf(size), String.valueOf((Math.max(num(page, 1), 1) - 1) * size));
    }

    private static int num(String s, int fallback) {
        try {
            return s == null || s.isEmpty() ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
