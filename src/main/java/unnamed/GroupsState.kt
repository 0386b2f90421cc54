package unnamed

import air.com.musclemotion.entities.theory.ItemGroup

/** What a sub-category page shows: loading, its groups of items, or why they did not load. */
sealed class GroupsState {
    object Loading : GroupsState()

    data class Loaded(val groups: List<ItemGroup>) : GroupsState()

    data class Failed(val error: ErrorInfo) : GroupsState()
}
