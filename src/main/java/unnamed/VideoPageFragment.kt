package unnamed

/** A player page of a video pager, under the name the exercise details use. */
typealias VideoPageFragment = VideoPlayerFragment
