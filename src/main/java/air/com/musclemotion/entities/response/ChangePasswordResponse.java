package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The server's answer to a password change: the codes of the fields it refused, by field
 * (for example "password": ["invalidpassword"]); none when the change was made.
 */
public class ChangePasswordResponse {

    @SerializedName("errors")
    private Map<String, List<String>> errorMap;

    public Map<String, List<String>> getErrorMap() {
        return errorMap;
    }
}
