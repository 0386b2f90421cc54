// Stand-in for the app's backend server (the real one is not available here);
// used by the tests and by the start command.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's folders under folders/: listed by collection type, created with a name, and
 * the videos saved into them. Seeded per user from seed/folders.json.
 */
public final class FolderRoutes implements RouteGroup {

    /** Each user's folders, by user id. */
    private final Map<Integer, List<JsonObject>> folders = new HashMap<>();
    private int nextId = 1;

    @Override
    public synchronized void register(StandInServer server) {
        // One instance serves every server started in this process: each starts from the seed.
        folders.clear();
        nextId = 1;
        JsonObject seed = StandInServer.readSeed("folders.json").getAsJsonObject().getAsJsonObject("folders");
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            User user = server.store().findUserByEmail(entry.getKey());
            if (user == null) continue;
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement folder : entry.getValue().getAsJsonArray()) list.add(folder.getAsJsonObject().deepCopy());
            folders.put(user.id, list);
        }
        server.route("GET", "folders", this::list);
        server.route("POST", "folders", this::create);
        server.route("POST", "folders/{id}/videos", this::addVideo);
    }

    private synchronized Reply list(Request req) {
        String type = req.query("type");
        JsonArray out = new JsonArray();
        for (JsonObject folder : foldersOf(req.user())) {
            if (type == null || type.equals(folder.get("type").getAsString())) out.add(describe(folder));
        }
        return Reply.ok(out);
    }

    /** A new folder; its name must not be blank nor taken by another folder of its type. */
    private synchronized Reply create(Request req) {
        String name = req.required("name");
        String type = req.str("type") == null ? "type_saved" : req.str("type");
        List<JsonObject> own = foldersOf(req.user());
        for (JsonObject folder : own) {
            if (type.equals(folder.get("type").getAsString()) && name.equalsIgnoreCase(folder.get("name").getAsString())) {
                throw new ApiError(409, "folder_exists", "A folder named " + name + " exists already");
            }
        }
        JsonObject folder = new JsonObject();
        folder.addProperty("id", "f-new-" + nextId++);
        folder.addProperty("name", name);
        folder.addProperty("type", type);
        folder.add("videos", new JsonArray());
        own.add(folder);
        return Reply.created(describe(folder));
    }

    /** Saves a video into one of the user's folders (once); answers the folder. */
    private synchronized Reply addVideo(Request req) {
        String videoId = req.required("video_id");
        for (JsonObject folder : foldersOf(req.user())) {
            if (!folder.get("id").getAsString().equals(req.param("id"))) continue;
            JsonArray videos = folder.getAsJsonArray("videos");
            for (JsonElement video : videos) {
                if (videoId.equals(video.getAsJsonObject().get("video_id").getAsString())) return Reply.ok(describe(folder));
            }
            JsonObject video = new JsonObject();
            video.addProperty("video_id", videoId);
            video.addProperty("item_id", req.str("item_id") == null ? "" : req.str("item_id"));
            video.addProperty("chapter", req.str("chapter") == null ? "" : req.str("chapter"));
            video.addProperty("section", req.str("section") == null ? "" : req.str("section"));
            videos.add(video);
            return Reply.ok(describe(folder));
        }
        throw new ApiError(404, "folder_not_found", "No folder " + req.param("id"));
    }

    private List<JsonObject> foldersOf(User user) {
        return folders.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    /** A folder as the app reads it: id, name, type and the ids of its videos. */
    private static JsonObject describe(JsonObject folder) {
        JsonObject out = new JsonObject();
        out.addProperty("id", folder.get("id").getAsString());
        out.addProperty("name", folder.get("name").getAsString());
        out.addProperty("type", folder.get("type").getAsString());
        JsonArray ids = new JsonArray();
        for (JsonElement video : folder.getAsJsonArray("videos")) ids.add(video.getAsJsonObject().get("video_id").getAsString());
        out.add("video_ids", ids);
        return out;
    }
}
