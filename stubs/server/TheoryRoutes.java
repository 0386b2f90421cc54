// Stand-in for the app's backend server (the real one is not available here);
// used by the tests and by the start command.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Theory content under theory/: chapters, their preview items, sub-categories with groups of items,
 * the most viewed videos, and the clip, sound, subtitle and thumbnail files under media/.
 * Premium items are locked for a user who has not paid (or sends no session token).
 */
public final class TheoryRoutes implements RouteGroup {
    private static final Map<StandInServer, Content> CONTENT = new WeakHashMap<>();
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    /** The theory state of one server: the chapters and the items by id, as loaded from seed/theory.json. */
    public static final class Content {
        public final JsonArray chapters;
        public final Map<String, JsonObject> items = new LinkedHashMap<>();

        Content(JsonObject seed) {
            chapters = seed.getAsJsonArray("chapters");
            for (JsonElement e : seed.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                items.put(item.get("id").getAsString(), item);
            }
        }

        /** The chapter with this id, or null. */
        public synchronized JsonObject chapter(String id) {
            for (JsonElement e : chapters) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
            }
            return null;
        }
    }

    /** The theory content of a running server; tests may change it. */
    public static synchronized Content content(StandInServer server) {
        return CONTENT.get(server);
    }

    @Override
    public void register(StandInServer server) {
        Content content = new Content(StandInServer.readSeed("theory.json").getAsJsonObject());
        synchronized (TheoryRoutes.class) {
            CONTENT.put(server, content);
        }
        server.route("GET", "theory/chapters", req -> chapters(req, content));
        server.route("GET", "theory/previews", req -> previews(req, content));
        server.route("GET", "theory/chapters/{id}", req -> chapter(req, content));
        server.route("GET", "theory/chapters/{id}/subcategories/{subId}", req -> subCategory(req, content));
        server.route("GET", "theory/most-viewed", req -> mostViewed(req, content));
        server.context("/media/", TheoryRoutes::media);
    }

    /** Whether the caller has paid; a missing or unknown token counts as unpaid. */
    private static boolean paid(Request req) {
        User user = req.token() == null ? null : req.store().userForToken(req.token());
        return user != null && user.paid;
    }

    private static JsonObject chapterSummary(JsonObject chapter) {
        JsonObject o = new JsonObject();
        for (String key : new String[] {"id", "name", "type", "section"}) o.add(key, chapter.get(key));
        return o;
    }

    /** An item as the app reads it: media paths become full URLs and premium items are locked for unpaid users. */
    private static JsonObject itemJson(Request req, Content content, String id, JsonObject chapter) {
        JsonObject item = content.items.get(id);
        if (item == null) throw new IllegalStateException("Unknown item in seed: " + id);
        boolean locked = item.get("premium").getAsBoolean() && !paid(req);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("type", item.get("type"));
        o.add("title", item.get("title"));
        o.add("chapter_id", chapter.get("id"));
        o.add("chapter_name", chapter.get("name"));
        o.add("section", chapter.get("section"));
        for (String key : new String[] {"video_url", "audio_url", "subtitle_url", "thumbnail"}) {
            JsonElement path = item.get(key);
            o.addProperty(key, path == null || path.isJsonNull() ? null : req.server().baseUrl() + path.getAsString());
        }
        o.add("duration_ms", item.get("duration_ms"));
        o.addProperty("is_locked", locked);
        o.addProperty("upgrade_type", locked ? "premium" : null);
        return o;
    }

    private static JsonArray itemsJson(Request req, Content content, JsonArray ids, JsonObject chapter) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) out.add(itemJson(req, content, id.getAsString(), chapter));
        return out;
    }

    /** GET theory/chapters[?section=]: the chapters, in order, optionally of one section. */
    private Reply chapters(Request req, Content content) {
        String section = req.query("section");
        JsonArray out = new JsonArray();
        synchronized (content) {
            for (JsonElement e : content.chapters) {
                JsonObject chapter = e.getAsJsonObject();
                if (section == null || section.equals(chapter.get("section").getAsString())) out.add(chapterSummary(chapter));
            }
        }
        return Reply.ok(out);
    }

    /** GET theory/previews?section=: the preview items of each chapter of the section. */
    private Reply previews(Request req, Content content) {
        String section = req.query("section");
        if (section == null || section.isBlank()) throw new ApiError(400, "invalid_request", "Missing query parameter: section");
        JsonArray out = new JsonArray();
        synchronized (content) {
            for (JsonElement e : content.chapters) {
                JsonObject chapter = e.getAsJsonObject();
                if (!section.equals(chapter.get("section").getAsString())) continue;
                JsonObject o = new JsonObject();
                o.add("chapter_id", chapter.get("id"));
                o.add("items", itemsJson(req, content, chapter.getAsJsonArray("preview"), chapter));
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    private static JsonObject requireChapter(Content content, String id) {
        JsonObject chapter = content.chapter(id);
        if (chapter == null) throw new ApiError(404, "not_found", "No such chapter: " + id);
        return chapter;
    }

    /** GET theory/chapters/{id}: the chapter with its sub-categories (no items). */
    private Reply chapter(Request req, Content content) {
        synchronized (content) {
            JsonObject chapter = requireChapter(content, req.param("id"));
            JsonObject o = chapterSummary(chapter);
            JsonArray subs = new JsonArray();
            for (JsonElement e : chapter.getAsJsonArray("subcategories")) {
                JsonObject sub = new JsonObject();
                sub.add("id", e.getAsJsonObject().get("id"));
                sub.add("name", e.getAsJsonObject().get("name"));
                subs.add(sub);
            }
            o.add("subcategories", subs);
            return Reply.ok(o);
        }
    }

    /** GET theory/chapters/{id}/subcategories/{subId}: the groups of a sub-category with their items. */
    private Reply subCategory(Request req, Content content) {
        synchronized (content) {
            JsonObject chapter = requireChapter(content, req.param("id"));
            String subId = req.param("subId");
            for (JsonElement e : chapter.getAsJsonArray("subcategories")) {
                JsonObject sub = e.getAsJsonObject();
                if (!sub.get("id").getAsString().equals(subId)) continue;
                JsonObject o = new JsonObject();
                o.add("id", sub.get("id"));
                o.add("name", sub.get("name"));
                JsonArray groups = new JsonArray();
                for (JsonElement g : sub.getAsJsonArray("groups")) {
                    JsonObject group = new JsonObject();
                    group.add("id", g.getAsJsonObject().get("id"));
                    group.add("name", g.getAsJsonObject().get("name"));
                    group.add("items", itemsJson(req, content, g.getAsJsonObject().getAsJsonArray("items"), chapter));
                    groups.add(group);
                }
                o.add("groups", groups);
                return Reply.ok(o);
            }
            throw new ApiError(404, "not_found", "No such sub-category: " + subId);
        }
    }

    /** GET theory/most-viewed[?query=]: viewed videos, most views first, optionally whose title holds the query. */
    private Reply mostViewed(Request req, Content content) {
        String query = req.query("query");
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        synchronized (content) {
            List<JsonObject> viewed = new ArrayList<>();
            Map<String, JsonObject> chapterOf = new LinkedHashMap<>();
            for (JsonElement e : content.chapters) {
                JsonObject chapter = e.getAsJsonObject();
                for (JsonElement s : chapter.getAsJsonArray("subcategories")) {
                    for (JsonElement g : s.getAsJsonObject().getAsJsonArray("groups")) {
                        for (JsonElement id : g.getAsJsonObject().getAsJsonArray("items")) chapterOf.putIfAbsent(id.getAsString(), chapter);
                    }
                }
            }
            for (JsonObject item : content.items.values()) {
                boolean isVideo = "video".equals(item.get("type").getAsString());
                if (isVideo && item.get("views").getAsInt() > 0 && chapterOf.containsKey(item.get("id").getAsString())
                        && item.get("title").getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
                    viewed.add(item);
                }
            }
            viewed.sort(Comparator.comparingInt((JsonObject i) -> i.get("views").getAsInt()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject item : viewed) {
                String id = item.get("id").getAsString();
                out.add(itemJson(req, content, id, chapterOf.get(id)));
            }
            return Reply.ok(out);
        }
    }

    /** GET media/NAME: a file of seed/media/, with byte ranges (the player asks for parts of a clip). */
    private static void media(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/media/".length());
        Path mediaDir = StandInServer.SEED_DIR.resolve("media");
        Path file = mediaDir.resolve(name).normalize();
        if (!"GET".equals(ex.getRequestMethod()) || !file.startsWith(mediaDir) || !Files.isRegularFile(file)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        int start = 0;
        int end = bytes.length - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        boolean partial = m != null && m.matches() && !m.group(1).isEmpty();
        if (partial) {
            start = Integer.parseInt(m.group(1));
            if (!m.group(2).isEmpty()) end = Math.min(end, Integer.parseInt(m.group(2)));
            if (start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                ex.sendResponseHeaders(416, -1);
                ex.close();
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
        }
        ex.getResponseHeaders().set("Content-Type", contentType(name));
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.sendResponseHeaders(partial ? 206 : 200, end - start + 1);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes, start, end - start + 1);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".m4a")) return "audio/mp4";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".srt")) return "application/x-subrip";
        return "application/octet-stream";
    }
}
