// Stand-in for the app's backend server (the real one is not available here);
// used by the tests and by the start command.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** In-memory state of the stand-in server: users, session tokens and password-reset requests. */
public final class Store {
    public record PasswordReset(int userId, String email, String created) {}
    /** A store-subscription update the app sent: its encrypted fields, the product, active or cancelled. */
    public record SubscriptionUpdate(int userId, String data, String productId, boolean active) {}

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new LinkedHashMap<>();
    private final List<PasswordReset> passwordResets = new ArrayList<>();
    private final List<SubscriptionUpdate> subscriptionUpdates = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    /** Loads users from the seed document {"users": [...]} (see seed/users.json). Seed users are always unpaid. */
    static Store fromSeed(JsonElement usersSeed) {
        Store store = new Store();
        for (JsonElement e : usersSeed.getAsJsonObject().getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("is_paid") && o.get("is_paid").getAsBoolean()) {
                throw new IllegalStateException("Seed users must be unpaid: " + o);
            }
            User u = new User(o.get("id").getAsInt(), text(o, "created", Instant.now().toString()));
            u.email = text(o, "email", null);
            u.password = text(o, "password", null);
            u.setFullName(text(o, "full_name", ""));
            if (o.has("first_name")) u.firstName = text(o, "first_name", "");
            if (o.has("last_name")) u.lastName = text(o, "last_name", "");
            u.language = text(o, "language", "en");
            u.facebookId = text(o, "facebook_id", null);
            u.googleSubject = text(o, "google_subject", null);
            store.users.put(u.id, u);
            store.nextId = Math.max(store.nextId, u.id + 1);
        }
        return store;
    }

    private static String text(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized User findUserById(int id) {
        return users.get(id);
    }

    /** Case-insensitive lookup; null when there is no such user. */
    public synchronized User findUserByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (email.trim().equalsIgnoreCase(u.email)) return u;
        return null;
    }

    public synchronized User findUserByFacebookId(String facebookId) {
        for (User u : users.values()) if (facebookId != null && facebookId.equals(u.facebookId)) return u;
        return null;
    }

    public synchronized User findUserByGoogleSubject(String subject) {
        for (User u : users.values()) if (subject != null && subject.equals(u.googleSubject)) return u;
        return null;
    }

    /** Creates a new, unpaid user. */
    public synchronized User createUser(String email, String password, String fullName, String language) {
        User u = new User(nextId++, Instant.now().toString());
        u.email = email == null ? null : email.trim();
        u.password = password;
        u.setFullName(fullName);
        if (language != null) u.language = language;
        users.put(u.id, u);
        return u;
    }

    /** Issues a new random session token for the user. */
    public synchronized String issueToken(User user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, user.id);
        return token;
    }

    /** The user signed in with this token, or null. */
    public synchronized User userForToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    /** Removes the user and every session token of theirs. */
    public synchronized void deleteUser(User user) {
        users.remove(user.id);
        tokens.values().removeIf(id -> id == user.id);
    }

    public synchronized void recordPasswordReset(User user) {
        passwordResets.add(new PasswordReset(user.id, user.email, Instant.now().toString()));
    }

    public synchronized List<PasswordReset> passwordResets() {
        return new ArrayList<>(passwordResets);
    }

    public synchronized void recordSubscriptionUpdate(User user, String data, String productId, boolean active) {
        subscriptionUpdates.add(new SubscriptionUpdate(user.id, data, productId, active));
    }

    public synchronized List<SubscriptionUpdate> subscriptionUpdates() {
        return new ArrayList<>(subscriptionUpdates);
    }
}
