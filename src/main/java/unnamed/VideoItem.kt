package unnamed

import air.com.musclemotion.entities.theory.TheoryItem

/**
 * A video as the lists show it: its chapter ([system] in analytics terms), lock and upgrade.
 */
data class VideoItem(
    val videoId: String,
    val title: String,
    val chapterId: String?,
    val chapterTitle: String?,
    val isLocked: Boolean,
    val videoUrl: String?,
    val thumbnail: String?,
    val upgradeType: String?,
) {
    val videoTitle: String get() = title

    val system: String? get() = chapterTitle

    companion object {
        @JvmStatic
        fun from(item: TheoryItem) = VideoItem(
            item.id, item.title.orEmpty(), item.chapterId, item.chapterName, item.isLocked, item.videoUrl,
            item.thumbnail, item.upgradeType
        )
    }
}
