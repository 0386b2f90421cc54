// Stand-in for the app's backend server (the real one is not available here);
// used by the tests and by the start command.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Small in-memory HTTP server standing in for the app's backend.
 * Usage: {@code StandInServer s = StandInServer.start(); s.baseUrl(); ...; s.stop();}
 * or alone: {@code java -cp <classes>:<gson.jar> server.StandInServer} (run from the project root).
 */
public final class StandInServer {
    /** Endpoint groups registered by start(); add one line per new group. */
    private static final RouteGroup[] GROUPS = {
        new AuthRoutes(),
        new HomeRoutes(),
        new PaywallRoutes(),
        new AnatomyRoutes(),
        new SettingsRoutes(),
        new BookRoutes(),
        new VideoRoutes(),
        new ExerciseRoutes(),
        new TheoryRoutes(),
        new FolderRoutes(),
    };

    /** Seed files are read from here, relative to the working directory (the project root). */
    public static final Path SEED_DIR = Path.of("stubs", "server", "seed");
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Handles one request; throw ApiError to answer with an error body. */
    public interface Handler {
        Reply handle(Request req);
    }

    private record Route(String method, String[] parts, Handler handler) {
        Map<String, String> match(String[] path) {
            if (path.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    params.put(p.substring(1, p.length() - 1), URLDecoder.decode(path[i], StandardCharsets.UTF_8));
                } else if (!p.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final HttpServer http;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts a server on 127.0.0.1 and a free port, with state loaded from the seed files. */
    public static StandInServer start(RouteGroup... extraGroups) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            StandInServer server = new StandInServer(http, Store.fromSeed(readSeed("users.json")));
            for (RouteGroup g : GROUPS) g.register(server);
            for (RouteGroup g : extraGroups) g.register(server);
            http.createContext("/", ex -> server.dispatch(ex));
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** "http://127.0.0.1:PORT/" (with trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The in-memory state; tests may read and change it directly (e.g. a user's paid flag). */
    public Store store() {
        return store;
    }

    /** Registers a handler; path is relative to the base URL and may hold {name} placeholders. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method.toUpperCase(), segments(path), handler));
    }

    /** Registers a raw handler for every path under prefix (e.g. "/media/" for files); JSON routes stay under "/". */
    public void context(String prefix, com.sun.net.httpserver.HttpHandler handler) {
        http.createContext(prefix, handler);
    }

    /** Reads a seed file from stubs/server/seed/, falling back to the classpath resource /server/seed/. */
    public static JsonElement readSeed(String name) {
        Path file = SEED_DIR.resolve(name);
        try {
            if (Files.isRegularFile(file)) return JsonParser.parseString(Files.readString(file));
            try (InputStream in = StandInServer.class.getResourceAsStream("/server/seed/" + name)) {
                if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new IllegalStateException("Seed file not found: " + file.toAbsolutePath() + " (run from the project root)");
    }

    private static String[] segments(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/+");
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = find(ex);
        } catch (ApiError e) {
            reply = e.reply();
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, "server_error", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply find(HttpExchange ex) {
        String[] path = segments(ex.getRequestURI().getRawPath());
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> params = r.match(path);
            if (params == null) continue;
            pathKnown = true;
            if (r.method.equalsIgnoreCase(ex.getRequestMethod())) return r.handler.handle(new Request(this, ex, params));
        }
        String what = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        throw pathKnown ? new ApiError(405, "method_not_allowed", "Method not allowed: " + what)
                        : new ApiError(404, "not_found", "No such endpoint: " + what);
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer server = start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }
}
