package air.com.musclemotion.common;

/**
 * Bound by AppModule; the Facebook sign-in itself runs in the login screens.
 */
public class FacebookHelper {
}
