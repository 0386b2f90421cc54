// Stand-in for the app's backend server (the real one is not available here);
// used by the tests and by the start command.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The book's chapters under book/, for signed-in users; read-only content from seed/book.json. */
public final class BookRoutes implements RouteGroup {

    @Override
    public void register(StandInServer server) {
        JsonArray chapters = StandInServer.readSeed("book.json").getAsJsonObject().getAsJsonArray("chapters");
        server.route("GET", "book/chapters", req -> {
            req.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : chapters) {
                JsonObject chapter = e.getAsJsonObject();
                JsonObject entry = new JsonObject();
                entry.add("id", chapter.get("id"));
                entry.add("title", chapter.get("title"));
                list.add(entry);
            }
            return Reply.ok(list);
        });
        server.route("GET", "book/chapters/{id}", req -> {
            req.user();
            for (JsonElement e : chapters) {
                if (e.getAsJsonObject().get("id").getAsString().equals(req.param("id"))) {
                    return Reply.ok(e.deepCopy());
                }
            }
            throw new ApiError(404, "chapter_not_found", "No such chapter");
        });
    }
}
