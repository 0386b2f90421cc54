package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.entities.theory.ItemGroup
import air.com.musclemotion.network.api.TheoryApiManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

/**
 * A chapter's screen: its sub-categories as tabs, the groups of items of each tab (loaded when the
 * tab is first shown) and the search over their titles.
 */
class SubCategoriesViewModel(
    savedStateHandle: SavedStateHandle,
    private val theoryApiManager: TheoryApiManager,
) : ViewModel() {

    private val categoryId: String? = savedStateHandle["categoryId"]

    /** The chapter's id names its kind ("kinesiology", "therapeutics", ...). */
    val categoryType: String? = categoryId

    val categoryName: String? = savedStateHandle["categoryName"]

    var isSearchOn = false
    var searchValue = ""
    var isSearchEdited = false

    private val query = MutableStateFlow("")
    private val tabsState = MutableStateFlow<List<SubCategoryTab>>(emptyList())
    val tabs: Flow<List<SubCategoryTab>> = tabsState

    private val groups = HashMap<String, MutableStateFlow<GroupsState>>()

    /** The user's paid state when the content (and its locks) was loaded. */
    private var loadedAsPremium = isPremium()

    init {
        loadTabs()
    }

    private fun isPremium() = App.getApp().isPremium

    private fun loadTabs() {
        val id = categoryId ?: return
        launchJob {
            try {
                val chapter = withContext(Dispatchers.IO) { theoryApiManager.getChapter(id).blockingGet() }
                tabsState.value = chapter.subcategories.map { SubCategoryTab(it.id, it.name) }
            } catch (e: Exception) {
                App.getApp().logger.error(TAG, "loadTabs($id) -> " + ErrorInfo.from(e).message, e)
            }
        }
    }

    /** The groups of [tab], with only the items whose title holds the search text. */
    fun loadGroups(tab: SubCategoryTab): Flow<GroupsState> {
        val state = groups.getOrPut(tab.id) { MutableStateFlow<GroupsState>(GroupsState.Loading).also { loadGroups(tab.id, it) } }
        return combine(state, query) { groupsState, text -> filter(groupsState, text) }
    }

    private fun loadGroups(subCategoryId: String, state: MutableStateFlow<GroupsState>) {
        val id = categoryId ?: return
        launchJob {
            state.value = GroupsState.Loading
            state.value = try {
                GroupsState.Loaded(withContext(Dispatchers.IO) { theoryApiManager.getSubCategoryById(id, subCategoryId).blockingGet() }.groups)
            } catch (e: Exception) {
                GroupsState.Failed(ErrorInfo.from(e))
            }
        }
    }

    private fun filter(state: GroupsState, text: String): GroupsState {
        if (state !is GroupsState.Loaded || text.isEmpty()) return state
        return GroupsState.Loaded(state.groups.mapNotNull { group ->
            val items = group.items.filter { it.title.orEmpty().contains(text, ignoreCase = true) }
            if (items.isEmpty()) null else ItemGroup(group, items)
        })
    }

    fun search(text: String) {
        query.value = text.trim()
    }

    /** When the user's paid state changed since the content loaded, its locks are stale: it loads again. */
    fun verifyUserAccess() {
        val premium = isPremium()
        if (premium == loadedAsPremium) return
        loadedAsPremium = premium
        groups.forEach { (subCategoryId, state) -> loadGroups(subCategoryId, state) }
    }

    private companion object {
        const val TAG = "SubCategoriesViewModel"
    }
}
