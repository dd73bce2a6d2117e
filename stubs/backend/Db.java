// Replaces the shop maker's server-side data store: the backend replacement's in-memory state,
// seeded from seed.json and changed by the commands.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The server's state: named collections of JSON objects plus the files it holds. */
final class Db {
    static final long DAY = 24L * 3600 * 1000;
    private static final Pattern REL_TIME = Pattern.compile("^now([-+]\\d+)([dhm])$");

    final long started = System.currentTimeMillis();
    final JsonObject root;
    /** Stored files by path: uploads and the seed's pictures. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    /** Captcha texts by key, SMS codes by phone (the SMS gateway's outbox). */
    final Map<String, String> captchas = new ConcurrentHashMap<>();
    final Map<String, String> sms = new ConcurrentHashMap<>();
    private long seq;

    Db(JsonObject seed) {
        root = (JsonObject) resolveTimes(seed);
        seq = 1000;
    }

    /** Reads seed.json from the class path (resource backend/seed.json), else from stubs/backend/. */
    static JsonObject loadSeed() throws IOException {
        InputStream in = Db.class.getResourceAsStream("seed.json");
        if (in == null) {
            Path p = Paths.get("stubs", "backend", "seed.json");
            if (!Files.exists(p)) throw new IOException("seed.json not found on the class path nor in stubs/backend");
            in = Files.newInputStream(p);
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /** Seed times are written "now-3d" / "now+2h" / "now-30m": turned into epoch milliseconds. */
    private JsonElement resolveTimes(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> en : o.entrySet()) en.setValue(resolveTimes(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolveTimes(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = REL_TIME.matcher(e.getAsString());
            if (m.matches()) {
                long unit = m.group(2).equals("d") ? DAY : m.group(2).equals("h") ? 3600_000L : 60_000L;
                return new JsonPrimitive(started + Long.parseLong(m.group(1)) * unit);
            }
        }
        return e;
    }

    synchronized String newId(String prefix) {
        return prefix + (++seq);
    }

    JsonArray coll(String name) {
        JsonArray a = root.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            root.add(name, a);
        }
        return a;
    }

    JsonObject obj(String name) {
        JsonObject o = root.getAsJsonObject(name);
        if (o == null) {
            o = new JsonObject();
            root.add(name, o);
        }
        return o;
    }

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll(name)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) if (p.test(o)) out.add(o);
        return out;
    }

    JsonObject first(String name, Predicate<JsonObject> p) {
        for (JsonObject o : all(name)) if (p.test(o)) return o;
        return null;
    }

    JsonObject byId(String name, String id) {
        if (id == null) return null;
        return first(name, o -> id.equals(J.s(o, "id")));
    }

    JsonObject add(String name, JsonObject o) {
        coll(name).add(o);
        return o;
    }

    boolean remove(String name, JsonObject o) {
        return coll(name).remove(o);
    }
}
