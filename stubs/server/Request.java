// Stand-in for the app's backend server (the real one is not available here);
// used by the tests and by the start command.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** One incoming request, with helpers for the body, path/query parameters and the signed-in user. */
public final class Request {
    private final StandInServer server;
    private final HttpExchange exchange;
    private final Map<String, String> params;
    private JsonObject body;

    Request(StandInServer server, HttpExchange exchange, Map<String, String> params) {
        this.server = server;
        this.exchange = exchange;
        this.params = params;
    }

    public StandInServer server() { return server; }

    public Store store() { return server.store(); }

    public String method() { return exchange.getRequestMethod(); }

    /** Value of a {name} placeholder in the route's path pattern. */
    public String param(String name) { return params.get(name); }

    /** First value of a query-string parameter, or null. */
    public String query(String name) {
        return parseForm(exchange.getRequestURI().getRawQuery()).get(name);
    }

    public String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

    /** The JSON body as an object ({} when empty); form-encoded bodies are accepted too. 400 if malformed. */
    public JsonObject body() {
        if (body != null) return body;
        String text;
        try {
            text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            body = new JsonObject();
            parseForm(text).forEach(body::addProperty);
            return body;
        }
        if (text.isBlank()) return body = new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) throw new ApiError(400, "invalid_request", "Request body must be a JSON object");
            return body = e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new ApiError(400, "invalid_request", "Malformed JSON body");
        }
    }

    /** A body field as a trimmed string, or null when absent, JSON null or blank. */
    public String str(String field) {
        JsonElement e = body().get(field);
        if (e == null || !e.isJsonPrimitive()) return null;
        String s = e.getAsString().trim();
        return s.isEmpty() ? null : s;
    }

    /** A body field that must be present and non-blank (400 "invalid_request" otherwise). */
    public String required(String field) {
        String s = str(field);
        if (s == null) throw new ApiError(400, "invalid_request", "Missing field: " + field);
        return s;
    }

    /** The bare session token from the Authorization header, or null. */
    public String token() {
        String t = header("Authorization");
        return t == null || t.isBlank() ? null : t.trim();
    }

    /** The signed-in user; 401 "unauthorized" when the token is missing or unknown. */
    public User user() {
        String t = token();
        if (t == null) throw new ApiError(401, "unauthorized", "Missing session token");
        User u = store().userForToken(t);
        if (u == null) throw new ApiError(401, "unauthorized", "Invalid or expired session token");
        return u;
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new java.util.LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.putIfAbsent(k, v);
        }
        return out;
    }
}
