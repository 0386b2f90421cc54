// Stand-in for the Firebase Realtime Database (not served here): only the members the app calls. A
// database URL is read over HTTP as JSON (the stand-in server serves the tables at firebase/<table>).
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The data at one location: a JSON value, read into classes by field name. */
public final class DataSnapshot {
    private static final Gson GSON = new Gson();

    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value == null || value.isJsonNull() ? null : value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    /** The location at a relative path such as "pricing/tariff"; it may hold no data. */
    public DataSnapshot child(String path) {
        JsonElement current = value;
        String name = key;
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            name = part;
            if (current != null && current.isJsonObject()) {
                current = current.getAsJsonObject().get(part);
            } else if (current != null && current.isJsonArray() && part.matches("\\d+")
                    && Integer.parseInt(part) < current.getAsJsonArray().size()) {
                current = current.getAsJsonArray().get(Integer.parseInt(part));
            } else {
                current = null;
            }
        }
        return new DataSnapshot(name, current);
    }

    /** The direct children in order; a list's children are keyed "0", "1", ... */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) value).entrySet()) {
                children.add(new DataSnapshot(e.getKey(), e.getValue()));
            }
        } else if (value != null && value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                children.add(new DataSnapshot(String.valueOf(i), array.get(i)));
            }
        }
        return children;
    }

    /** The data read into the class, or null when there is none. */
    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : GSON.fromJson(value, valueType);
    }
}
