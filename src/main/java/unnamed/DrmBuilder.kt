package unnamed

/** The DRM settings of a media item being built: previews use none. */
class DrmBuilder
