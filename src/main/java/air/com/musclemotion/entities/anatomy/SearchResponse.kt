/*
 * Holds the result items that one search returns.
 */
package air.com.musclemotion.entities.anatomy

import unnamed.SearchResultItem

data class SearchResponse(val items: List<SearchResultItem>)
