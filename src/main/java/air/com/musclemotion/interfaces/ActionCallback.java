package air.com.musclemotion.interfaces;

/**
 * Called when an action has finished.
 */
public interface ActionCallback {

    void onResult();
}
