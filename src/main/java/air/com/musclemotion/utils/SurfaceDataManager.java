package air.com.musclemotion.utils;

/**
 * Process-wide holder for the 3D surface data.
 */
public class SurfaceDataManager {

    private static SurfaceDataManager surfaceDataManager;

    public static synchronized SurfaceDataManager getSurfaceDataManager() {
        if (surfaceDataManager == null) {
            surfaceDataManager = new SurfaceDataManager();
        }
        return surfaceDataManager;
    }
}
