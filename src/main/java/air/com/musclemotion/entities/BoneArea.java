package air.com.musclemotion.entities;

import air.com.musclemotion.model.SurfaceBoneArea;

/**
 * A tap area on a bone's video: what it opens (a muscle id, or empty for a part of the bone) and
 * where it lies.
 */
public class BoneArea {

    private final String id;
    private final String name;
    private final SurfaceBoneArea surfaceBoneArea;

    public BoneArea(String id, String name, SurfaceBoneArea surfaceBoneArea) {
        this.id = id;
        this.name = name;
        this.surfaceBoneArea = surfaceBoneArea;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public SurfaceBoneArea getSurfaceBoneArea() {
        return surfaceBoneArea;
    }
}
