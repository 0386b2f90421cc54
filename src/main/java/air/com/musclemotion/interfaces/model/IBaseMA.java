package air.com.musclemotion.interfaces.model;

/**
 * A model of the older screens.
 */
public interface IBaseMA {

    /**
     * Drops the requests still running.
     */
    void clear();
}
