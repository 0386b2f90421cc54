package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

/**
 * A server answer that is only a message for the user.
 */
public class MessageResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
