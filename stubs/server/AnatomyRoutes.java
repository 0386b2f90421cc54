// Stand-in for the app's backend server (the real one is not available here);
// used by the tests and by the start command.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The anatomy content under anatomy/ (the 3D model's named areas, muscle and joint overviews) and
 * the search over muscles, joints and exercises, from seed/anatomy.json. A premium item is locked
 * for every user who has not paid.
 */
public final class AnatomyRoutes implements RouteGroup {
    static final int TOPIC_MUSCLES = 1;
    static final int TOPIC_JOINTS = 2;
    static final int TOPIC_EXERCISES = 3;

    private final Map<String, JsonObject> muscles = new LinkedHashMap<>();
    private final Map<String, JsonObject> bones = new LinkedHashMap<>();
    private final Map<String, JsonObject> joints = new LinkedHashMap<>();
    private final Map<String, JsonObject> exercises = new LinkedHashMap<>();
    private JsonObject searchConfig;

    @Override
    public void register(StandInServer server) {
        JsonObject seed = StandInServer.readSeed("anatomy.json").getAsJsonObject();
        index(seed, "muscles", muscles);
        index(seed, "bones", bones);
        index(seed, "joints", joints);
        index(seed, "exercises", exercises);
        searchConfig = seed.getAsJsonObject("search_config");
        server.route("GET", "anatomy/model", this::model);
        server.route("GET", "anatomy/items/{id}", this::item);
        server.route("GET", "anatomy/muscles/{id}", this::muscle);
        server.route("GET", "anatomy/joints/{id}", this::joint);
        server.route("GET", "search", this::search);
        server.route("GET", "search/config", req -> Reply.ok(searchConfig.deepCopy()));
    }

    private static void index(JsonObject seed, String key, Map<String, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            into.put(o.get("id").getAsString(), o);
        }
    }

    /** Whoever is not signed in, or signed in without paying, sees premium items locked. */
    private static boolean locked(Request req, JsonObject item) {
        if (!item.has("premium") || !item.get("premium").getAsBoolean()) return false;
        User user = req.store().userForToken(req.token());
        return user == null || !user.paid;
    }

    private static JsonObject area(JsonObject item, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("id", item.get("id").getAsString());
        o.addProperty("name", item.get("name").getAsString());
        o.addProperty("type", type);
        return o;
    }

    /** The named areas of one layer of the model: mode=muscles (the default) or mode=bones (bones and joints). */
    private Reply model(Request req) {
        String mode = req.query("mode");
        JsonArray areas = new JsonArray();
        if (mode == null || mode.equalsIgnoreCase("muscles")) {
            muscles.values().forEach(m -> areas.add(area(m, "muscle")));
        } else if (mode.equalsIgnoreCase("bones")) {
            bones.values().forEach(b -> areas.add(area(b, "bone")));
            joints.values().forEach(j -> areas.add(area(j, "joint")));
        } else {
            throw new ApiError(400, "invalid_request", "Unknown mode: " + mode);
        }
        JsonObject o = new JsonObject();
        o.add("areas", areas);
        return Reply.ok(o);
    }

    private Reply item(Request req) {
        String id = req.param("id");
        if (muscles.containsKey(id)) return Reply.ok(area(muscles.get(id), "muscle"));
        if (joints.containsKey(id)) return Reply.ok(area(joints.get(id), "joint"));
        if (bones.containsKey(id)) return Reply.ok(area(bones.get(id), "bone"));
        throw new ApiError(404, "not_found", "No anatomy item " + id);
    }

    private Reply muscle(Request req) {
        JsonObject m = muscles.get(req.param("id"));
        if (m == null) throw new ApiError(404, "not_found", "No muscle " + req.param("id"));
        JsonObject o = m.deepCopy();
        o.remove("premium");
        o.addProperty("locked", locked(req, m));
        JsonArray list = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("exercises")) {
            JsonObject ex = exercises.get(e.getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("id", ex.get("id").getAsString());
            item.addProperty("name", ex.get("name").getAsString());
            item.addProperty("locked", locked(req, ex));
            list.add(item);
        }
        o.add("exercises", list);
        return Reply.ok(o);
    }

    private Reply joint(Request req) {
        JsonObject j = joints.get(req.param("id"));
        if (j == null) throw new ApiError(404, "not_found", "No joint " + req.param("id"));
        JsonObject o = j.deepCopy();
        o.remove("premium");
        o.addProperty("locked", locked(req, j));
        return Reply.ok(o);
    }

    /** Items whose name holds the query (any case), sorted by title; topic narrows them to one kind. */
    private Reply search(Request req) {
        String q = req.query("q");
        if (q == null || q.isBlank()) throw new ApiError(400, "invalid_request", "Missing query");
        String needle = q.trim().toLowerCase(Locale.ROOT);
        String topicText = req.query("topic");
        int topic;
        try {
            topic = topicText == null || topicText.isEmpty() ? 0 : Integer.parseInt(topicText);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "invalid_request", "Topic must be a number");
        }
        List<JsonObject> found = new ArrayList<>();
        if (topic == 0 || topic == TOPIC_MUSCLES) {
            for (JsonObject m : muscles.values()) if (matches(m, needle)) found.add(result(req, m, "muscle_id", "anatomy", "muscles"));
        }
        if (topic == 0 || topic == TOPIC_JOINTS) {
            for (JsonObject j : joints.values()) if (matches(j, needle)) found.add(result(req, j, "joint_id", "anatomy", "joints"));
        }
        if (topic == 0 || topic == TOPIC_EXERCISES) {
            for (JsonObject e : exercises.values()) {
                if (matches(e, needle)) {
                    found.add(result(req, e, "exercise_id", e.get("section").getAsString(), e.get("subsection").getAsString()));
                }
            }
        }
        found.sort((a, b) -> a.get("title").getAsString().compareToIgnoreCase(b.get("title").getAsString()));
        JsonArray items = new JsonArray();
        found.forEach(items::add);
        JsonObject o = new JsonObject();
        o.add("items", items);
        return Reply.ok(o);
    }

    private static boolean matches(JsonObject item, String needle) {
        return item.get("name").getAsString().toLowerCase(Locale.ROOT).contains(needle);
    }

    private static JsonObject result(Request req, JsonObject item, String idKey, String section, String subsection) {
        JsonObject o = new JsonObject();
        o.addProperty("title", item.get("name").getAsString());
        o.addProperty(idKey, item.get("id").getAsString());
        o.addProperty("content_key", idKey.replace("_id", "") + ":" + item.get("id").getAsString());
        o.addProperty("is_paid", item.has("premium") && item.get("premium").getAsBoolean());
        o.addProperty("locked", locked(req, item));
        o.addProperty("section", section);
        o.addProperty("subsection", subsection);
        return o;
    }
}
