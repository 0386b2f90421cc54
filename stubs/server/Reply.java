// Stand-in for the app's backend server (the real one is not available here);
// used by the tests and by the start command.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A JSON response with its HTTP status code. */
public record Reply(int status, JsonElement body) {
    public static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    public static Reply created(JsonElement body) {
        return new Reply(201, body);
    }

    /** 200 with an empty object {}. */
    public static Reply empty() {
        return ok(new JsonObject());
    }

    public static Reply message(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return new Reply(status, o);
    }

    public static Reply error(int status, String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return new Reply(status, o);
    }
}
