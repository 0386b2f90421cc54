package air.com.musclemotion.network;

public final class NetworkConstants {

    private static final String DEFAULT_SERVER_URL = "https://api.vendor.example/";

    private NetworkConstants() {
    }

    public static String getDefaultServerUrl() {
        return DEFAULT_SERVER_URL;
    }
}
