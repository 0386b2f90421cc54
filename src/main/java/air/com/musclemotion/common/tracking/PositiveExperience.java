package air.com.musclemotion.common.tracking;

/**
 * One of the tracked positive experiences (the moments that lead to a rating request).
 */
public interface PositiveExperience {

    /**
     * The key the experience's stored records are filed under.
     */
    String getKey();
}
