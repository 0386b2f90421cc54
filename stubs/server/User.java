// Stand-in for the app's backend server (the real one is not available here);
// used by the tests and by the start command.
package server;

import com.google.gson.JsonObject;

/** A user account held in the Store. Fields are mutable so tests can adjust a running server's state. */
public final class User {
    public final int id;
    public String email;
    /** Null for accounts created through Facebook/Google sign-in until a password is set. */
    public String password;
    public String firstName = "";
    public String lastName = "";
    public String language = "en";
    public String created;
    public String facebookId;
    public String googleSubject;
    /** The profile picture as base64 JPEG, or null. */
    public String avatar;
    /** Always false on the server; only test code may set it, directly on this object. */
    public volatile boolean paid;

    User(int id, String created) {
        this.id = id;
        this.created = created;
    }

    public String fullName() {
        return (firstName + " " + lastName).trim();
    }

    /** Splits a full name at the first space into first and last name. */
    public void setFullName(String fullName) {
        String n = fullName == null ? "" : fullName.trim();
        int sp = n.indexOf(' ');
        firstName = sp < 0 ? n : n.substring(0, sp);
        lastName = sp < 0 ? "" : n.substring(sp + 1).trim();
    }

    /** The user response: {"id","email","full_name","first_name","last_name","is_paid","language","avatar","token"}. */
    public JsonObject toJson(String token) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("email", email);
        o.addProperty("full_name", fullName());
        o.addProperty("first_name", firstName);
        o.addProperty("last_name", lastName);
        o.addProperty("is_paid", paid);
        o.addProperty("language", language);
        o.addProperty("avatar", avatar);
        o.addProperty("token", token);
        return o;
    }
}
