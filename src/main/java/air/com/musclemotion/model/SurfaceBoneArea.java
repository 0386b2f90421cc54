package air.com.musclemotion.model;

import android.graphics.Rect;

/**
 * Where an area lies on a grid of width x height laid over the video frame.
 */
public class SurfaceBoneArea {

    private final int width;
    private final int height;
    private final Rect bounds;

    public SurfaceBoneArea(int width, int height, Rect bounds) {
        this.width = width;
        this.height = height;
        this.bounds = bounds;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Rect getBounds() {
        return bounds;
    }
}
