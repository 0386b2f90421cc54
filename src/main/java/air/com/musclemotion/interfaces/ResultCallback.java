package air.com.musclemotion.interfaces;

import androidx.annotation.Nullable;

/**
 * Receives the result of an action.
 */
public interface ResultCallback<T> {

    void onResult(@Nullable T result);
}
