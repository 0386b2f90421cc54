// Stand-in for the app's backend server (the real one is not available here);
// used by the tests and by the start command.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The home screen's content (seed/home.json): sections of videos, theory categories and anatomy
 * items. GET home gives each section with a preview of its items, GET home/{type} one section with
 * all of them. Premium items are locked for a user who has not paid.
 */
public final class HomeRoutes implements RouteGroup {
    /** How many items of a section the home lists; the section's own endpoint lists them all. */
    static final int PREVIEW_SIZE = 3;

    /** One item as the seed holds it. */
    public static final class Item {
        public String id;
        public String kind;
        public String title;
        public String mode;
        public boolean premium;

        JsonObject toJson(User user) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("kind", kind);
            o.addProperty("title", title);
            o.addProperty("mode", mode);
            o.addProperty("locked", premium && !user.paid);
            return o;
        }
    }

    /** One section as the seed holds it. */
    public static final class Section {
        public String type;
        public String title;
        public List<Item> items = new ArrayList<>();

        JsonObject toJson(User user, int limit) {
            JsonArray list = new JsonArray();
            for (Item item : items.subList(0, Math.min(limit, items.size()))) list.add(item.toJson(user));
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.addProperty("title", title);
            o.add("items", list);
            return o;
        }
    }

    private static final class Seed {
        List<Section> sections = new ArrayList<>();
    }

    private static final Map<StandInServer, List<Section>> SECTIONS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The sections a server serves; tests may change them (synchronize on the list). */
    public static List<Section> sections(StandInServer server) {
        return SECTIONS.get(server);
    }

    /** Puts a server's sections back as the seed has them. */
    public static void reset(StandInServer server) {
        List<Section> sections = sections(server);
        synchronized (sections) {
            sections.clear();
            sections.addAll(StandInServer.GSON.fromJson(StandInServer.readSeed("home.json"), Seed.class).sections);
        }
    }

    @Override
    public void register(StandInServer server) {
        SECTIONS.put(server, new ArrayList<>());
        reset(server);
        server.route("GET", "home", req -> home(req, sections(server)));
        server.route("GET", "home/{type}", req -> section(req, sections(server)));
    }

    /** The sections that have items, each with its first items. */
    private static Reply home(Request req, List<Section> sections) {
        User user = req.user();
        JsonArray list = new JsonArray();
        synchronized (sections) {
            for (Section s : sections) {
                if (!s.items.isEmpty()) list.add(s.toJson(user, PREVIEW_SIZE));
            }
        }
        JsonObject body = new JsonObject();
        body.add("sections", list);
        return Reply.ok(body);
    }

    private static Reply section(Request req, List<Section> sections) {
        User user = req.user();
        String type = req.param("type");
        synchronized (sections) {
            for (Section s : sections) {
                if (s.type.equals(type)) return Reply.ok(s.toJson(user, Integer.MAX_VALUE));
            }
        }
        throw new ApiError(404, "section_not_found", "This list is no longer available");
    }
}
