// Stand-in for the app's backend server (the real one is not available here);
// used by the tests and by the start command.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Theory videos under videos/: one video, and the category (chapters, sections, videos) it belongs
 * to. The clips themselves are served from seed/media/ under media/ (TheoryRoutes' file route). A paid video's address
 * is given only to a paid user.
 */
public final class VideoRoutes implements RouteGroup {
    public static final String MEDIA_PATH = "media";

    private JsonArray categories;

    @Override
    public void register(StandInServer server) {
        categories = StandInServer.readSeed("videos.json").getAsJsonObject().getAsJsonArray("categories");
        server.route("GET", "videos/{id}", req -> Reply.ok(video(req, req.param("id"))));
        server.route("GET", "videos/{id}/category", this::category);
    }

    private JsonObject video(Request req, String id) {
        for (JsonElement category : categories) {
            for (JsonElement chapter : category.getAsJsonObject().getAsJsonArray("chapters")) {
                for (JsonElement section : chapter.getAsJsonObject().getAsJsonArray("sections")) {
                    for (JsonElement video : section.getAsJsonObject().getAsJsonArray("videos")) {
                        if (id.equals(video.getAsJsonObject().get("id").getAsString())) {
                            return describe(req, video.getAsJsonObject(), category.getAsJsonObject(), chapter.getAsJsonObject());
                        }
                    }
                }
            }
        }
        throw new ApiError(404, "video_not_found", "No video with id " + id);
    }

    private Reply category(Request req) {
        String id = req.param("id");
        for (JsonElement category : categories) {
            JsonObject c = category.getAsJsonObject();
            if (!holds(c, id)) continue;
            JsonArray chapters = new JsonArray();
            for (JsonElement chapter : c.getAsJsonArray("chapters")) {
                JsonArray sections = new JsonArray();
                for (JsonElement section : chapter.getAsJsonObject().getAsJsonArray("sections")) {
                    JsonArray videos = new JsonArray();
                    for (JsonElement video : section.getAsJsonObject().getAsJsonArray("videos")) {
                        videos.add(describe(req, video.getAsJsonObject(), c, chapter.getAsJsonObject()));
                    }
                    JsonObject s = new JsonObject();
                    s.addProperty("title", section.getAsJsonObject().get("title").getAsString());
                    s.add("videos", videos);
                    sections.add(s);
                }
                JsonObject ch = new JsonObject();
                ch.addProperty("title", chapter.getAsJsonObject().get("title").getAsString());
                ch.add("sections", sections);
                chapters.add(ch);
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", c.get("id").getAsString());
            out.addProperty("name", c.get("name").getAsString());
            out.add("chapters", chapters);
            return Reply.ok(out);
        }
        throw new ApiError(404, "category_not_found", "No category holds video " + id);
    }

    private static boolean holds(JsonObject category, String id) {
        for (JsonElement chapter : category.getAsJsonArray("chapters")) {
            for (JsonElement section : chapter.getAsJsonObject().getAsJsonArray("sections")) {
                for (JsonElement video : section.getAsJsonObject().getAsJsonArray("videos")) {
                    if (id.equals(video.getAsJsonObject().get("id").getAsString())) return true;
                }
            }
        }
        return false;
    }

    /** The video as the app receives it; the address is left out of a paid video for an unpaid user. */
    private static JsonObject describe(Request req, JsonObject video, JsonObject category, JsonObject chapter) {
        boolean paid = video.get("isPaid").getAsBoolean();
        JsonObject out = new JsonObject();
        out.addProperty("id", video.get("id").getAsString());
        out.addProperty("title", video.get("title").getAsString());
        out.addProperty("description", video.get("description").getAsString());
        out.addProperty("categoryName", category.get("name").getAsString());
        out.addProperty("subcategoryName", chapter.get("title").getAsString());
        out.addProperty("isPaid", paid);
        String url = req.server().baseUrl() + MEDIA_PATH + "/" + video.get("file").getAsString();
        out.addProperty("videoUrl", !paid || req.user().paid ? url : null);
        return out;
    }
}
