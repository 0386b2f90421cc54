/*
 * Keeps the favorite API manager passed to its constructor in a final field and exposes nothing
 * else.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.network.api.FavoriteApiManager;

public class FavoritesCacheManager {

    private final FavoriteApiManager favoriteApiManager;

    public FavoritesCacheManager(FavoriteApiManager favoriteApiManager) {
        this.favoriteApiManager = favoriteApiManager;
    }
}
