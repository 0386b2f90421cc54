// Stand-in for the app's backend server (the real one is not available here);
// used by the tests and by the start command.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Sign-up, sign-in (email, Facebook, Google), session, profile and password endpoints under auth/. */
public final class AuthRoutes implements RouteGroup {
    private static final int MIN_PASSWORD = 6;

    @Override
    public void register(StandInServer server) {
        server.route("POST", "auth/login", this::login);
        server.route("POST", "auth/signup", this::signup);
        server.route("POST", "auth/facebook", this::facebook);
        server.route("POST", "auth/google", this::google);
        server.route("POST", "auth/reset-password", this::resetPassword);
        server.route("GET", "auth/user", req -> Reply.ok(req.user().toJson(req.token())));
        server.route("PUT", "auth/user", this::updateUser);
        server.route("POST", "auth/logout", this::logout);
        server.route("POST", "auth/change-password", this::changePassword);
    }

    /** The user response with a freshly issued session token. */
    private static JsonObject signedIn(Store store, User user) {
        return user.toJson(store.issueToken(user));
    }

    private static boolean looksLikeEmail(String s) {
        return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private Reply login(Request req) {
        String email = req.required("email");
        String password = req.str("password");
        User user = req.store().findUserByEmail(email);
        if (user == null) throw new ApiError(404, "user_not_found", "No account with this email");
        if (user.password == null || !user.password.equals(password)) {
            throw new ApiError(401, "incorrect_password", "Incorrect password");
        }
        return Reply.ok(signedIn(req.store(), user));
    }

    private Reply signup(Request req) {
        String email = req.required("email");
        String password = req.required("password");
        Store store = req.store();
        synchronized (store) {
            if (store.findUserByEmail(email) != null) {
                throw new ApiError(409, "email_taken", "This email is already registered");
            }
            User user = store.createUser(email, password, req.str("full_name"), req.str("language"));
            return Reply.created(signedIn(store, user));
        }
    }

    private Reply facebook(Request req) {
        String facebookId = req.required("facebook_id");
        String email = req.str("email");
        Store store = req.store();
        synchronized (store) {
            User user = store.findUserByFacebookId(facebookId);
            if (user == null && email != null) user = store.findUserByEmail(email);
            if (user == null) {
                user = store.createUser(email, null, null, req.str("language"));
                if (req.str("first_name") != null) user.firstName = req.str("first_name");
                if (req.str("last_name") != null) user.lastName = req.str("last_name");
            }
            user.facebookId = facebookId;
            return Reply.ok(signedIn(store, user));
        }
    }

    private Reply google(Request req) {
        String subject = req.required("id_token");
        String email = looksLikeEmail(subject) ? subject : null;
        Store store = req.store();
        synchronized (store) {
            User user = store.findUserByGoogleSubject(subject);
            if (user == null && email != null) user = store.findUserByEmail(email);
            if (user == null) user = store.createUser(email, null, null, req.str("language"));
            user.googleSubject = subject;
            return Reply.ok(signedIn(store, user));
        }
    }

    private Reply resetPassword(Request req) {
        String email = req.required("email");
        User user = req.store().findUserByEmail(email);
        if (user == null) throw new ApiError(404, "user_not_found", "No account with this email");
        req.store().recordPasswordReset(user);
        return Reply.message(200, "We sent a link to reset your password to " + user.email);
    }

    private Reply logout(Request req) {
        req.user();
        req.store().revokeToken(req.token());
        return Reply.empty();
    }

    private Reply updateUser(Request req) {
        User user = req.user();
        Store store = req.store();
        synchronized (store) {
            String email = req.str("email");
            if (email != null) {
                User other = store.findUserByEmail(email);
                if (other != null && other != user) {
                    throw new ApiError(409, "email_taken", "This email is already registered");
                }
                user.email = email;
            }
            if (req.str("full_name") != null) user.setFullName(req.str("full_name"));
            if (req.str("first_name") != null) user.firstName = req.str("first_name");
            if (req.str("last_name") != null) user.lastName = req.str("last_name");
            if (req.str("language") != null) user.language = req.str("language");
            if (req.str("avatar") != null) user.avatar = req.str("avatar");
        }
        return Reply.ok(user.toJson(req.token()));
    }

    private Reply changePassword(Request req) {
        User user = req.user();
        String oldPassword = req.str("old_password");
        if (user.password != null && !user.password.equals(oldPassword)) {
            // A refused field comes with its error codes, as the change-password screen reads them.
            Reply reply = Reply.error(400, "incorrect_password", "Incorrect password");
            JsonObject errors = new JsonObject();
            JsonArray codes = new JsonArray();
            codes.add("invalidpassword");
            errors.add("password", codes);
            reply.body().getAsJsonObject().add("errors", errors);
            return reply;
        }
        String newPassword = req.str("new_password");
        if (newPassword == null || newPassword.length() < MIN_PASSWORD) {
            throw new ApiError(400, "invalid_password", "The new password must have at least " + MIN_PASSWORD + " characters");
        }
        user.password = newPassword;
        return Reply.empty();
    }
}
