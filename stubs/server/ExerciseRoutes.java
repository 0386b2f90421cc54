// Stand-in for the app's backend server (the real one is not available here);
// used by the tests and by the start command.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Exercise details under exercises/: the exercise, its videos (correct ones and common
 * mistakes), general info, active muscles, alternative exercises and enrichment videos. An
 * exercise that requires access is locked for an unpaid user: its videos come without address.
 */
public final class ExerciseRoutes implements RouteGroup {
    private JsonArray exercises;

    @Override
    public void register(StandInServer server) {
        exercises = StandInServer.readSeed("exercises.json").getAsJsonObject().getAsJsonArray("exercises");
        server.route("GET", "exercises/{id}", this::details);
    }

    private JsonObject find(String id) {
        for (JsonElement e : exercises) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private Reply details(Request req) {
        String id = req.param("id");
        JsonObject exercise = find(id);
        if (exercise == null) throw new ApiError(404, "exercise_not_found", "No exercise with id " + id);
        boolean locked = exercise.get("requiresAccess").getAsBoolean() && !req.user().paid;
        String media = req.server().baseUrl() + VideoRoutes.MEDIA_PATH + "/";
        JsonObject out = new JsonObject();
        out.addProperty("exerciseId", id);
        out.addProperty("name", exercise.get("name").getAsString());
        out.addProperty("description", exercise.get("description").getAsString());
        out.addProperty("requiresAccess", exercise.get("requiresAccess").getAsBoolean());
        out.addProperty("locked", locked);
        out.addProperty("lockedContentId", locked ? id : null);
        out.addProperty("baseVideoUrl", media);
        out.add("videos", videos(exercise.getAsJsonArray("videos"), media, locked));
        out.add("commonMistakes", videos(exercise.getAsJsonArray("commonMistakes"), media, locked));
        out.add("enrichmentVideos", videos(exercise.getAsJsonArray("enrichmentVideos"), media, false));
        out.add("generalInfo", exercise.get("generalInfo"));
        out.add("activeMuscles", exercise.get("activeMuscles"));
        JsonArray alternatives = new JsonArray();
        for (JsonElement alternativeId : exercise.getAsJsonArray("alternativeExercises")) {
            JsonObject alternative = find(alternativeId.getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("id", alternativeId.getAsString());
            item.addProperty("exerciseId", alternativeId.getAsString());
            item.addProperty("detailsKey", "exercise");
            item.addProperty("name", alternative.get("name").getAsString());
            alternatives.add(item);
        }
        out.add("alternativeExercises", alternatives);
        return Reply.ok(out);
    }

    private static JsonArray videos(JsonArray seed, String media, boolean locked) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed) {
            JsonObject video = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", video.get("id").getAsString());
            item.addProperty("title", video.get("title").getAsString());
            item.addProperty("label", video.get("label").getAsString());
            item.addProperty("videoUrl", locked ? null : media + video.get("file").getAsString());
            out.add(item);
        }
        return out;
    }
}
