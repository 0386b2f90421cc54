package air.com.musclemotion.utils;

import air.com.musclemotion.model.SurfaceBoneArea;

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

    /**
     * Whether the point, in the area's own grid, lies inside the area.
     */
    public static boolean isPointInView(SurfaceBoneArea area, int x, int y) {
        return area.getBounds().contains(x, y);
    }
}
