// Stand-in for the app's backend server (the real one is not available here);
// used by the tests and by the start command.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The Firebase tables the app reads (GET firebase/{table}, from seed/firebase.json: pricing plans,
 * store product ids, the one-time offer config) and the store-subscription updates the app sends
 * (auth/subscription, auth/subscription/cancel). An update is recorded as the server's note of the
 * user's store subscription; it never makes the user paid.
 */
public final class PaywallRoutes implements RouteGroup {

    @Override
    public void register(StandInServer server) {
        JsonObject tables = StandInServer.readSeed("firebase.json").getAsJsonObject();
        server.route("GET", "firebase/{table}", req -> table(tables, req.param("table")));
        server.route("POST", "auth/subscription", req -> subscription(req, true));
        server.route("POST", "auth/subscription/cancel", req -> subscription(req, false));
    }

    private static Reply table(JsonObject tables, String name) {
        JsonElement table = tables.get(name);
        if (table == null) throw new ApiError(404, "not_found", "No such table: " + name);
        return Reply.ok(table);
    }

    private static Reply subscription(Request req, boolean active) {
        User user = req.user();
        String data = req.required("data");
        req.store().recordSubscriptionUpdate(user, data, req.str("product_id"), active);
        JsonObject o = new JsonObject();
        o.addProperty("android_subscription", active);
        return Reply.ok(o);
    }
}
