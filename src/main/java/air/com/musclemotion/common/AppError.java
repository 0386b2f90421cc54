package air.com.musclemotion.common;

/**
 * An error the older screens show to the user.
 */
public class AppError {

    private final String message;

    public AppError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
