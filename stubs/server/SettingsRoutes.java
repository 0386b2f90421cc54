// Stand-in for the app's backend server (the real one is not available here);
// used by the tests and by the start command.
package server;

import com.google.gson.JsonElement;

/** The settings screens' endpoints: the remote configuration's sister apps and account deletion. */
public final class SettingsRoutes implements RouteGroup {

    @Override
    public void register(StandInServer server) {
        JsonElement moreApps = StandInServer.readSeed("more_apps.json").getAsJsonObject().get("more_apps");
        server.route("GET", "config/more-apps", req -> Reply.ok(moreApps.deepCopy()));
        server.route("DELETE", "auth/user", this::deleteUser);
    }

    /** Deletes the signed-in user's account and ends all its sessions. */
    private Reply deleteUser(Request req) {
        req.store().deleteUser(req.user());
        return Reply.empty();
    }
}
