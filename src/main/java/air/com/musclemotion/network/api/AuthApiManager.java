/*
 * Builds the request bodies for sign-in, sign-up and account changes and forwards them to the
 * Retrofit AuthApi. Sign-in and sign-up bodies start from device, which adds the device id and
 * language, and each call then adds its own fields. Nothing is sent until the returned Rx type is
 * subscribed.
 */
package air.com.musclemotion.network.api;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.entities.response.MessageResponse;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AuthApiManager {

    private final AuthApi api;

    public AuthApiManager(Retrofit retrofit) {
        // retrofit.create builds the AuthApi implementation once, and every call below goes
        // through it.
        api = retrofit.create(AuthApi.class);
    }

    public Observable<Response<LoginResponse>> getUser() {
        return api.getUser();
    }

    public Completable logOut() {
        return api.logOut();
    }

    public Single<LoginResponse> login(String email, String password, String token, String deviceId, String language) {
        final Map<String, String> body = device(deviceId, language);
        body.put("email", email);
        body.put("password", password);
        // token is added only when it is given, so a plain login sends no token key.
        if (token != null) {
            body.put("token", token);
        }
        return api.login(body);
    }

    public Single<LoginResponse> loginWithFacebook(String facebookId, String email, String firstName, String lastName,
                                                   String accessToken, String deviceId, String language) {
        final Map<String, String> body = device(deviceId, language);
        body.put("facebook_id", facebookId);
        body.put("email", email);
        body.put("first_name", firstName);
        body.put("last_name", lastName);
        body.put("access_token", accessToken);
        return api.loginWithFacebook(body);
    }

    /**
     * Only the id token is sent for Google, while the Facebook sign-in sends profile fields as
     * well.
     */
    public Single<LoginResponse> loginWithGoogle(String idToken, String deviceId, String language) {
        final Map<String, String> body = device(deviceId, language);
        body.put("id_token", idToken);
        return api.loginWithGoogle(body);
    }

    public Single<LoginResponse> updateFullName(String fullName) {
        // Each update sends a one-field map, e.g. {"full_name": "..."}, through the same
        // updateUser endpoint that updateEmail and updateAvatar use.
        return api.updateUser(Collections.singletonMap("full_name", fullName));
    }

    public Single<LoginResponse> updateEmail(String email) {
        return api.updateUser(Collections.singletonMap("email", email));
    }

    /** The avatar as a base64 JPEG. */
    public Single<LoginResponse> updateAvatar(String avatar) {
        return api.updateUser(Collections.singletonMap("avatar", avatar));
    }

    public Completable deleteAccount() {
        return api.deleteUser();
    }

    public Completable changePassword(String oldPassword, String newPassword) {
        // No device fields here, unlike sign-in and sign-up: only the old and new password go in
        // the body.
        final Map<String, String> body = new HashMap<>();
        body.put("old_password", oldPassword);
        body.put("new_password", newPassword);
        return api.changePassword(body);
    }

    public Single<LoginResponse> signUp(String email, String password, String fullName, String deviceId, String language) {
        final Map<String, String> body = device(deviceId, language);
        body.put("email", email);
        body.put("password", password);
        body.put("full_name", fullName);
        return api.signUp(body);
    }

    /** Asks the server to mail a password reset link; its answer is the message for the user. */
    public Single<MessageResponse> resetPass(String email) {
        final Map<String, String> body = new HashMap<>();
        body.put("email", email);
        return api.resetPassword(body);
    }

    /**
     * Returns a new mutable HashMap on each call, which is why callers can put their own keys into
     * it. For example, login ends with device_id, language, email, password and, if one was given,
     * token.
     */
    private static Map<String, String> device(String deviceId, String language) {
        final Map<String, String> body = new HashMap<>();
        body.put("device_id", deviceId);
        body.put("language", language);
        return body;
    }
}
