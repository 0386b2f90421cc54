/*
 * Gson fills each field from the JSON key named in its SerializedName, so the Java names can
 * differ from the server's keys; the getters hand the stored values on unchanged.
 */
package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the server returns it.
 */
public class LoginResponse {

    @SerializedName("id")
    private String id;
    @SerializedName("token")
    private String token;
    @SerializedName("email")
    private String email;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("language")
    private String language;
    /**
     * Gson leaves this false when the answer has no is_paid key.
     */
    @SerializedName("is_paid")
    private boolean paid;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public boolean isPaid() {
        return paid;
    }
}
