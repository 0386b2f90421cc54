package unnamed

/** The two tabs of an exercise's videos. */
enum class VideoTab { CORRECT_VIDEOS, COMMON_MISTAKES }
