/*
 * Keeps search text per key in an in-memory HashMap: a later set replaces the earlier text, and an
 * unknown key returns null.
 */
package air.com.musclemotion.utils;

import java.util.HashMap;
import java.util.Map;

public class ScreenCacheManager
{
    private Map<String, String> searchTextMap;

    public ScreenCacheManager()
    {
        this.searchTextMap = new HashMap<>();
    }

    public String getSearchText( String key )
    {
        return searchTextMap.get( key );
    }

    public void setSearchText( String key, String searchText )
    {
        searchTextMap.put( key, searchText );
    }
}
