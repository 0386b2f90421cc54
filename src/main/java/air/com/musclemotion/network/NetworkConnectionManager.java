package air.com.musclemotion.network;

/**
 * Bound as a singleton for the screens that check connectivity.
 */
public class NetworkConnectionManager {
}
