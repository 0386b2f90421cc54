// Stand-in for the app's backend server (the real one is not available here);
// used by the tests and by the start command.
package server;

/** A group of related endpoints; each group registers its routes with server.route(...). */
public interface RouteGroup {
    void register(StandInServer server);
}
